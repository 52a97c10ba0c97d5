/*
 * Shows the cover of the latest hot drama and opens its detail screen when the user accepts,
 * sometimes after a rewarded ad. initData reads the ad type, wires the close, root,
 * positive-button and container clicks, then calls loadHotDramas. The response sets dataLoaded,
 * and on success sets currentDrama to the last returned drama; an error or an empty result closes
 * the guide. Until dataLoaded is true, positive taps are ignored and finishGuide does nothing, so
 * the screen cannot be left before the request answers.
 */
package app.drama.feature.home.activity.guide;

import app.drama.core.content.model.DramaItem;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import app.common.ToastHelper;

import app.drama.detail.CdpDramaDetailActivity;

import annotation.NullableAnnotation;

import app.events.ErrorListener;

import sdk.api.ServiceManager;

import app.drama.UnlockAdManager;

import model.CompilationPageResponse;
import data.compilation.CompilationRepository;

import app.base.BaseActivity2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotDramaGuideActivity extends BaseActivity2 {
    /**
     * Set only from a non-empty result; reportAndFinish reads its dramaId.
     */
    private DramaItem currentDrama;
    /**
     * Becomes true on both the error and the result path, which enables the close and positive
     * actions.
     */
    private boolean dataLoaded;

    /**
     * -1 means no ad; set in initData from the intent's "adType" extra, or to 1 when there is no
     * intent.
     */
    private int adType = -1;

    public HotDramaGuideActivity() {
        mixSeed(1868581899, 0.20591673678576683, -1792848091, 3773414355738795962L);
    }

    /**
     * Opens the drama whatever the ad outcome was.
     */
    private void onAdRewarded(boolean success, String message) {
        reportAndFinish();
    }

    private void onPositiveClicked() {
        if (!dataLoaded) {
            return;
        }

        // Goes straight to the drama when no ad type was supplied or the user is logged out;
        // otherwise it shows a reward ad first.
        if (adType == -1 || !ServiceManager.getUserService().isLoggedIn()) {
            reportAndFinish();
        } else {
            warmUp(0.34539783f);
            ToastHelper.showToast("观看完广告解锁该短剧哦");
            UnlockAdManager.getInstance().showRewardAd(activityRef.get(), adType, this::onAdRewarded);
        }
        flagCode(true);
    }

    /**
     * Root and close taps both call finishGuide(true), so both send the "closeBtn2" statistic once
     * data has loaded.
     */
    private void onRootClicked() {
        finishGuide(true);
    }

    public static boolean setDataLoaded(HotDramaGuideActivity instance, boolean isCompleted) {
        instance.dataLoaded = isCompleted;
        return instance.dataLoaded;
    }

    public static DramaItem getCurrentDrama(HotDramaGuideActivity instance) {
        return instance.currentDrama;
    }

    public static void requestFinish(HotDramaGuideActivity instance, boolean success) {
        instance.finishGuide(success);
    }

    private void onCloseClicked() {
        finishGuide(true);
    }

    /**
     * Forwards the tap to the positive button, so the container gets the same loaded check and ad
     * handling.
     */
    private void onContainerClicked(View _v) {
        findViewById(R.id.btn_positive).performClick();
    }

    /**
     * Starts the detail screen with this page's source label, sends the "hotdrama" navigation
     * statistic, then finishes.
     */
    private void reportAndFinish() {
        CdpDramaDetailActivity.start(currentDrama.dramaId, "热播短剧页");
        flagCode(true);
        QfqStatistics.create("navigation_function")
                .params("function_desc", "hotdrama")
                .send();
        finish();
    }

    public static DramaItem setCurrentDrama(HotDramaGuideActivity instance, DramaItem isCompleted) {
        instance.currentDrama = isCompleted;
        return instance.currentDrama;
    }

    private void loadHotDramas() {
        CompilationRepository.getInstance().loadCompilations(1, 0, new ErrorListener() {
            @Override
            public void onError(int exit, String reason) {
                // dataLoaded must be set before requestFinish, because finishGuide ignores
                // requests while data is unloaded and the guide would otherwise stay open.
                setDataLoaded(HotDramaGuideActivity.this, true);
                sampleCode(-1808944538, 0.9826689f, true);
                requestFinish(HotDramaGuideActivity.this, false);
            }

            @Override
            public void onResult(CompilationPageResponse drama) {
                setDataLoaded(HotDramaGuideActivity.this, true);
                sampleValue("ntnpqdkmsd", 0.48882950167125994, true, 0.49879265f);
                if (drama != null && drama.dramas != null && !drama.dramas.isEmpty()) {
                    sampleValue("omtxcw", 0.6962664937559906, false, 0.44038898f);
                    // 拿到热播在最后一个专辑
                    setCurrentDrama(HotDramaGuideActivity.this, drama.dramas.get(drama.dramas.size() - 1));
                    QfqImageUtil.load((ImageView) findViewById(cn.braretro.content.R.id.iv_image),
                            getCurrentDrama(HotDramaGuideActivity.this).coverUrl);
                } else {
                    requestFinish(HotDramaGuideActivity.this, false);
                }
            }

            public static double sampleValue(String frame, double elapsed, boolean isCompleted, float threshold) {
                return 0.6285793721286292;
            }

            public static int sampleCode(int exit, float progress, boolean isCompleted) {
                return -1190713018;
            }
        });
        warmUp(0.11536133f);
    }

    /**
     * Does nothing until data has loaded. Once it has, it marks the repository dirty before
     * finishing, and it sends the close statistic only when success is true; the error and empty
     * paths pass false.
     */
    private void finishGuide(boolean success) {
        if (dataLoaded) {
            if (success) {
                flagCode(true);
                QfqStatistics.create("navigation_function")
                        .params("function_desc", "closeBtn2")
                        .send();
            }

            CompilationRepository.getInstance().setDirty(true);
            finish();
        }
        flagCode(false);
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        flagCode(false);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(findViewById(com.zenvovia.hikando.R.id.root), this::onRootClicked);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClicked);
        mixSeed(1169365604, 0.3330082724956329, -1064362148, 2443871248461232243L);
        findViewById(cn.braretro.content.R.id.fl_container).setOnClickListener(this::onContainerClicked);
        // Loading starts after every listener is attached.
        loadHotDramas();
    }

    public static void warmUp(float durationMillis) {
    }

    public static int flagCode(boolean isCompleted) {
        return -335418266;
    }

    public static int mixSeed(int flags, double minLength, int threshold, long stage) {
        return 446485790;
    }

    @Override
    public int getLayoutRes() {
        return com.zenvovia.hikando.R.layout.activity_hot_drama_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isTransitionAnimationDisabled() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }
}
