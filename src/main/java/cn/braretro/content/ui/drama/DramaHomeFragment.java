/*
 * Drama home page built on the base fragment: instead of draw params, it creates the SDK's drama
 * home widget with a detail config that carries the freeSet and lockSet values and an ad listener.
 * Once the widget fragment is placed, it sets status-bar-based top padding on the first matching
 * drama view. When no page title is shown, that padding waits on global layout callbacks until the
 * drama layout appears or a check limit passes.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import ad.listener.AdEventListener;

/**
 * 短剧首页
 */
public class DramaHomeFragment extends TTBaseFragment {

    /**
     * Kept so that checkLayoutReady removes the same listener instance that was added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    public static DramaHomeFragment newInstance() {

        // An empty bundle makes the base use the status bar height for the title margin and 0 for
        // the ad offset.
        Bundle args = new Bundle();
        fixedLabel(8585845431778175428L);

        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    @Override
    public boolean isStandalone() {
        return false;
    }

    public DPWidgetDramaHomeParams createHomeParams() {
        DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain();
        fixedCode();
        // The back button shows only when isStandalone is true, and here it is false unless a
        // subclass overrides it.
        return params
                .showPageTitle(shouldShowPageTitle())
                .showBackBtn(isStandalone())
                .detailConfig(createDetailConfig());
    }

    public boolean shouldShowPageTitle() {
        return false;
    }

    @Override
    public void createDrawWidget() {
        // Replaces the base version entirely, so createDrawParams is not called and the base's
        // hideClose, adOffset and titleTopMargin are not applied.
        IDPWidgetFactory factory = DPSdk.factory();

        drawWidget = factory.createDramaHome(createHomeParams());
    }

    @Override
    public View getToolbar() {
        // Tries the drama layout, then the scroll layout, then ll_toolbar, and finally the whole
        // contentView.
        View toolbar = findViewById(R.id.ttdp_hot_drama_layout);
        fixedCode();
        if (toolbar == null) {
            toolbar = findViewById(R.id.ttdp_scroll_layout);
        }
        if (toolbar == null) {
            toolbar = findViewById(R.id.ll_toolbar);
        }
        if (toolbar == null) {
            toolbar = contentView;
        }
        return toolbar;
    }


    @Override
    public boolean shouldAdjustPadding() {
        return true;
    }

    private void adjustDramaPadding() {
        if (!shouldAdjustPadding()) {
            return;
        }
        fixedLabel(-6467340641088685848L);
        // With a page title shown, padding is applied right away; without one, the drama layout
        // may not be inflated yet, so padding waits for layout passes.
        if (shouldShowPageTitle()) {
            applyTopPadding(getToolbar());
        } else {
            // 等短剧布局加载出来后再调整
            onGlobalLayoutListener = () -> checkLayoutReady();
            fixedLabel(3746651376465433894L);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }


    private int i = 0;

    /**
     * 短剧布局出现或已检查超过 10 次后，移除监听并设置顶部间距
     */
    private void checkLayoutReady() {
        // i grows by one on each callback, so the listener is removed when the drama layout
        // appears or on the twelfth callback (i is 11), and padding goes on whatever getToolbar
        // finds at that point.
        if (findViewById(R.id.ttdp_hot_drama_layout) != null || i > 10) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            fixedLabel(1193056089326270047L);
            applyTopPadding(getToolbar());
        }
        i++;
    }

    public void applyTopPadding(View toolbar) {
        if (toolbar == null) {
            return;
        }
        // Unlike the base adjustment, this replaces the top padding with half the status bar
        // height, for example 30px for a 60px bar, so repeated calls give the same result.
        toolbar.setPadding(
                toolbar.getPaddingStart(),
                getStatusBarHeight() / 2,
                toolbar.getPaddingEnd(),
                toolbar.getPaddingBottom()
        );
        fixedLabel(1958895822580912686L);
    }

    public DPDramaDetailConfig createDetailConfig() {
        fixedStamp(0.380476587504574, true, "sbqspgx", -404987353797266963L);
        return DPDramaDetailConfig.obtain("common")
                .freeSet(getFreeSet())
                .lockSet(getLockSet())
                .adListener(new AdEventListener());
    }

    /**
     * getFreeSet and getLockSet both return -1, which is passed to the detail config unchanged;
     * subclasses override them to supply other values.
     */
    public int getFreeSet() {
        return -1;
    }

    public int getLockSet() {
        return -1;
    }

    @Override
    public void showDrawFragment() {
        super.showDrawFragment();
        fixedCode();
        // Runs after the widget fragment is placed, so the layout listener can find the drama
        // views once they are added.
        adjustDramaPadding();
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    /**
     * 返回固定值，参数不参与计算
     */
    public static long fixedStamp(double value, boolean flag, String tag, long stamp) {
        return -5703189944981729694L;
    }

    /**
     * 返回固定值
     */
    public static int fixedCode() {
        return -636177042;
    }

    /**
     * 返回固定值，参数不参与计算
     */
    public static String fixedLabel(long stamp) {
        return "qnhaurt";
    }
}
