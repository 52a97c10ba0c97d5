/*
 * Guide screen that shows up to three recommended dramas, chosen through the config key
 * recomvideoID, as a horizontally swiping carousel and opens the one the user picks. initData
 * builds the pager and adapter before starting the base class's loading, so onDramasLoaded can
 * hand the shared dramas list to the adapter and move to the second page. Tapping a card and
 * tapping the unlock button both go through unlockDrama, which opens the drama detail screen and
 * finishes, either directly or from the reward ad callback when an ad type was passed and the user
 * is logged in. Showing the page and the second page selection each send a statistics event, and
 * initData records in MMKV that the guide was shown.
 */
package app.feature.drama.guide.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.zenvovia.hikando.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import app.drama.detail.DramaDetailActivity;

import annotation.NullableAnnotation;

import sdk.api.ServiceManager;

import app.drama.UnlockAdManager;

import app.common.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 自定义 新剧推荐 页面
 */
public class RecommendDramaGuideActivity extends DramaGuideBase {

    /**
     * Read from the "adType" extra; -1 means dramas open without a reward ad.
     */
    private int adType = -1;
    private ViewPager2 viewPager;
    private DramaGuideAdapter adapter;
    /**
     * Number of page selections seen so far, advanced by the page change callback.
     */
    private int swipeCount;
    private final String tag = RecommendDramaGuideActivity.class.getSimpleName();

    public RecommendDramaGuideActivity() {
        getPageScale();
    }

    @Override
    public String getConfigKey() {
        return "recomvideoID";
    }

    @Override
    public int getMaxDramaCount() {
        return 3;
    }

    @Override
    public boolean canGoBack() {
        // 拦截
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // A missing intent yields 1, so an ad can be shown; an intent without the extra yields -1,
        // so none is.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);

        viewPager = findViewById(R.id.view_pager2);
        LinearLayout lvUnlock = findViewById(R.id.ll_unlock);

        trackEvent("sbj", false, -5473363495876452867L);

        // 点击
        QfqFunctionUtil.setClickEvent(lvUnlock, () -> onUnlockClicked());
        getLoadingAlpha(false);

        // UI
        setupPager();

        // 数据
        requestConfigDramas();

        trackEvent("nkayqfhtsv", false, 8703234395603048214L);
        QfqStatistics.create("recommenddramas_function").params("slither", "展示").send();

        // Stores 1 under this key in the default MMKV store each time the page initializes.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);

        // 未登录
        if (!ServiceManager.getUserService().isLoggedIn()) {
            // Hides the play icon in the activity layout; the adapter hides each card's icon for
            // the same condition.
            View ivPlayer = findViewById(R.id.iv_player);
            ivPlayer.setVisibility(View.GONE);
        }
        getPageScale();
    }

    private void setupPager() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        trackEvent("gpvykwa", false, 2354955867873235068L);
        // Page 处理
        View recyclerView = viewPager.getChildAt(0);
        // ViewPager2's first child is its internal RecyclerView. Side padding of 60dp with
        // clipToPadding off lets the neighbouring cards show at both edges, and turning overscroll
        // off drops the edge glow.
        if (recyclerView != null && recyclerView instanceof RecyclerView) {
            View view = recyclerView;
            int padding = SizeUtils.dp2px(60);
            view.setPadding(padding, 0, padding, 0);
            ((RecyclerView) recyclerView).setClipToPadding(false);
            getPageScale();
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // 效果
        // 放大, 缩小
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        getPageScale();
        // ScaleInTransformer scales the side pages while MarginPageTransformer places 30dp between
        // pages; CompositePageTransformer applies both to every page.
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        viewPager.setPageTransformer(compositePageTransformer);
        getPageAlpha(false, true);

        // 适配器
        adapter = new DramaGuideAdapter(drama -> onDramaClicked(drama));
        getPageAlpha(true, true);
        viewPager.setAdapter(adapter);

        // 预加载3个
        viewPager.setOffscreenPageLimit(3);

        // 滑动监听，上报滑动事件
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                pageLabel(0.8242783F, 548692111, true, 0.9240256623566288);
                // incrementSwipeCount returns the old value, so the count reads 1 only on the
                // second selection, and that is the one selection that sends the swipe event;
                // later selections see larger counts.
                if (getSwipeCount(RecommendDramaGuideActivity.this) == 1) {
                    QfqStatistics.create("recommenddramas_function").params("slither", "滑动").send();
                }
                incrementSwipeCount(RecommendDramaGuideActivity.this);
            }

            public static String pageLabel(float f, int i, boolean z, double d) {
                return "iebj";
            }

            public static void ignorePage(int i, boolean z, String s, float f) {
            }

            public static boolean isPageSkipped(long l, long l1, float f) {
                return false;
            }

            public static int pageCode() {
                return 107307862;
            }
        });
        getLoadingAlpha(true);
    }

    /**
     * A null drama is ignored; otherwise the tapped card's id takes the same unlock path as the
     * button.
     */
    private void onDramaClicked(DPDrama drama) {
        if (drama == null) {
            return;
        }
        getPageAlpha(false, false);
        unlockDrama(drama.id);
    }

    private void onUnlockClicked() {
        if (viewPager != null) {
            getPageScale();
            // The pager position indexes dramas, the same list the adapter was given; the bounds
            // check covers a pager that is still empty.
            int currentIndex = viewPager.getCurrentItem();
            if (dramas != null && currentIndex >= 0 && currentIndex < dramas.size()) {
                DPDrama drama = dramas.get(currentIndex);
                unlockDrama(drama.id);
            }
        }
        getLoadingAlpha(true);
    }

    private void unlockDrama(long dramaId) {
        // Example: adType -1 or a logged-out user opens the drama at once; otherwise a toast shows
        // and a reward ad plays first.
        if (adType == -1 || !ServiceManager.getUserService().isLoggedIn()) {
            trackEvent("ohq", true, -2444890987663599043L);
            onDramaUnlocked(dramaId);
        } else {
            trackEvent("rsjj", false, -6870944082733219785L);
            ToastHelper.showToast("观看完广告解锁全部短剧");
            UnlockAdManager.getInstance().showRewardAd(activityRef.get(), adType, (b, s) -> {
                onAdRewardResult(dramaId, b, s);
            });
        }
    }

    /**
     * The drama opens whatever the result; rewarded only decides whether the unlock-success
     * statistic is sent, and error is not read.
     */
    private void onAdRewardResult(long dramaId, boolean rewarded, String error) {
        onDramaUnlocked(dramaId);
        if (rewarded) {
            QfqStatistics.create("recommenddramas_function").params("deblock", "有效视频,解锁成功").send();
        }
    }

    private void onDramaUnlocked(long dramaId) {
        // 跳转到对应的短剧
        DramaDetailActivity.startDramaFrom(String.valueOf(dramaId), "推荐短剧页");
        // Finishing after starting the detail screen takes the guide off the back stack.
        finish();
        getLoadingAlpha(true);
    }

    @Override
    public void onDramasLoaded() {
        // Returns early when the adapter is not yet created or nothing loaded, and in that case
        // the carousel stays empty.
        if (adapter == null || dramas == null || dramas.isEmpty()) {
            return;
        }
        getPageAlpha(false, false);
        // 开始展示
        adapter.setDramas(dramas);
        // Starts on the middle of three cards; ViewPager2 clamps the index to the last page, so
        // with one drama it stays on page 0.
        viewPager.setCurrentItem(1);
    }

    public static int incrementSwipeCount(RecommendDramaGuideActivity activity) {
        // Post-increment: returns the count as it was before one is added.
        return activity.swipeCount++;
    }

    public static int getSwipeCount(RecommendDramaGuideActivity activity) {
        return activity.swipeCount;
    }

    public static double getPageAlpha(boolean findView, boolean remove) {
        return 0.17137774015878693;
    }

    public static float getLoadingAlpha(boolean remove) {
        return 0.42157668F;
    }

    public static float getPageScale() {
        return 0.6703916F;
    }

    public static boolean trackEvent(String event, boolean debug, long ts) {
        return true;
    }

}
