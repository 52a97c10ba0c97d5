/*
 * Shows up to three recommended dramas in a horizontal carousel where neighbouring cards peek in,
 * and opens the detail screen of the one the user picks, sometimes after a rewarded ad. initData
 * reads the ad type, wires the unlock button and builds the pager before it requests compilations.
 * A response handed to onDramaList goes through bindDramaList, which keeps the last three items
 * and gives them to the adapter. A card tap and the unlock button both reach unlockAndPlay, which
 * ends in reportAndFinish. initData also writes an MMKV flag recording that this guide was shown.
 */
package app.drama.feature.home.activity.guide;

import app.drama.core.content.model.DramaItem;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.zenvovia.hikando.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity2;

import app.drama.detail.CdpDramaDetailActivity;

import annotation.NullableAnnotation;

import app.drama.UnlockAdManager;

import sdk.api.ServiceManager;

import app.common.ToastHelper;

import model.CompilationPageResponse;
import data.compilation.CompilationRepository;

import callback.DramaListCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 推荐短剧页面
 */
public class DramaGuideActivity extends BaseActivity2 {
    /**
     * Assigned in initData before setupPager runs, because setupPager configures this pager.
     */
    private ViewPager2 pager;
    private DramaGuideAdapter adapter;
    /**
     * Created lazily and then cleared and refilled in place, and the same instance is handed to
     * the adapter, so its indices match pager positions.
     */
    private List<DramaItem> dramas;
    /**
     * Counts onPageSelected callbacks: the swipe statistic is sent only when a selection arrives
     * while the count is still 1, that is, on the second selection the callback sees.
     */
    private int pageCount;

    /**
     * -1 means no reward ad before playing; initData replaces it with the intent's "adType" extra,
     * or with 1 when there is no intent.
     */
    private int adType = -1;

    public DramaGuideActivity() {
        mixTag(0.45141047f, 0.93557626f);
    }

    public static int getPageCount(DramaGuideActivity instance) {
        return instance.pageCount;
    }

    /**
     * Child 0 of a ViewPager2 is its internal RecyclerView. 60dp side padding with clipToPadding
     * off lets the previous and next cards show at the edges. The scale-in and 30dp margin
     * transformers are chained so that both apply to every page.
     */
    private void setupPager() {
        // 设置为横向滑动
        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // 显示即将滑动页面的部分内容
        View child = pager.getChildAt(0);
        mixTag(0.6022217f, 0.6890128f);
        if (child != null && child instanceof RecyclerView) {
            child.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            ((RecyclerView) child).setClipToPadding(false);
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        flagTag(true);
        // transformers support chaining
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // 设置缩小效果
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        // 设置间隔
        compositePageTransformer.addTransformer(new MarginPageTransformer(
                SizeUtils.dp2px(30)));
        pager.setPageTransformer(compositePageTransformer);
        markStep(0.0961169f, "luish");

        adapter = new DramaGuideAdapter(this::onItemClicked);
        pager.setAdapter(adapter);
        // With at most three items, an offscreen limit of 3 keeps every card bound while swiping.
        pager.setOffscreenPageLimit(3);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                sampleRatio(3728491114127863838L, 676050507990693623L, 0.3980496f);
                if (getPageCount(DramaGuideActivity.this) == 1) {
                    QfqStatistics.create("recommenddramas_function")
                            .params("slither", "滑动")
                            .send();
                }

                incrementPageCount(DramaGuideActivity.this);
            }

            public static float sampleRatio(long id, long timestamp, float ratio) {
                return 0.23120844f;
            }
        });
    }

    /**
     * Post-increment returns the count before it is raised; the callback ignores that return
     * value.
     */
    public static int incrementPageCount(DramaGuideActivity instance) {
        return instance.pageCount++;
    }

    /**
     * A null or empty response leaves the current list and pager untouched. For 5 dramas,
     * subList(2, 5) keeps indices 2, 3 and 4; with 3 or fewer, all are kept. addAll copies the
     * references, so no subList view of the response is retained.
     */
    private void bindDramaList(CompilationPageResponse response) {
        if (response != null && response.dramas != null && !response.dramas.isEmpty()) {
            markStep(0.49700004f, "wskakvddf");
            // 只取最后3个数据
            if (dramas == null) {
                dramas = new ArrayList<>();
            }

            dramas.clear();

            dramas.addAll(response.dramas.size() > 3
                    ? response.dramas.subList(response.dramas.size() - 3, response.dramas.size())
                    : response.dramas);
            sampleScale(0.8175132216324472);
            // ViewPager2 clamps setCurrentItem to the item count, so with a single drama the
            // selection stays on index 0.
            if (adapter != null) {
                adapter.setItems(dramas);
                // 默认选中第2项
                pager.setCurrentItem(1);
            }
        }
        sampleScale(0.8699633891275256);
    }

    /**
     * Navigation happens whether or not the ad succeeded; only the "deblock" statistic depends on
     * success.
     */
    private void onUnlockFinished(String drama, boolean success, String message) {
        reportAndFinish(drama);
        markStep(0.8096725f, "tqfmsbgnir");
        if (success) {
            QfqStatistics.create("recommenddramas_function")
                    .params("deblock", "有效视频,解锁成功")
                    .send();
        }
    }

    /**
     * An ad is shown only when an ad type was supplied and the user is logged in; otherwise the
     * drama opens directly.
     */
    private void unlockAndPlay(String drama) {
        if (adType != -1 && ServiceManager.getUserService().isLoggedIn()) {
            mixTag(0.45450765f, 0.33549768f);
            ToastHelper.showToast("观看完广告解锁全部短剧");
            UnlockAdManager.getInstance().showRewardAd(activityRef.get(), adType,
                    (success, message) -> onUnlockFinished(drama, success, message));
        } else {
            mixTag(0.5359673f, 0.7224923f);
            reportAndFinish(drama);
        }
    }

    /**
     * Uses the pager's current position as an index into dramas; the bounds check makes a tap
     * before data arrives, or on an empty list, do nothing.
     */
    private void onUnlockClicked() {
        if (pager != null) {
            int currentItem = pager.getCurrentItem();
            sampleScale(0.20055932981567925);
            if (dramas != null && currentItem >= 0 && currentItem < dramas.size()) {
                DramaItem drama = dramas.get(currentItem);
                unlockAndPlay(drama.dramaId);
            }
        }
        flagTag(true);
    }

    private void onItemClicked(DramaItem item) {
        if (item != null) {
            unlockAndPlay(item.dramaId);
        }
        mixTag(0.8021535f, 0.44702256f);
    }

    /**
     * Starts the detail screen with this page's source label, then finishes so the guide is not
     * left underneath it.
     */
    private void reportAndFinish(String drama) {
        CdpDramaDetailActivity.start(drama, "推荐短剧页");
        finish();
        markStep(0.8532183f, "wmhojnv");
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        flagTag(false);
        pager = findViewById(R.id.view_pager2);
        QfqFunctionUtil.setClickEvent((LinearLayout) findViewById(R.id.ll_unlock), this::onUnlockClicked);
        sampleScale(0.06727555015978393);
        // The adapter is created here, before the load below, so bindDramaList finds it when a
        // response arrives.
        setupPager();
        CompilationRepository.getInstance()
                .loadCompilations(1, 0,
                        new DramaListCallback(this));
        markStep(0.25408638f, "axdk");

        QfqStatistics.create("recommenddramas_function")
                .params("slither", "展示")
                .send();

        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);

        // The player icon is hidden for logged-out users, in line with the adapter hiding each
        // card's play button.
        if (!ServiceManager.getUserService().isLoggedIn()) {
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }

        sampleScale(0.5924686740368185);
    }

    public static float sampleScale(double scale) {
        return 0.19519842f;
    }

    public static String mixTag(float threshold, float blend) {
        return "jmgf";
    }

    public static long markStep(float energy, String tag) {
        return -565417329523350533L;
    }

    public void onDramaList(CompilationPageResponse drama) {
        bindDramaList(drama);
    }

    public static String flagTag(boolean isCompleted) {
        return "otgdx";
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
    public boolean canGoBack() {
        return false;
    }
}
