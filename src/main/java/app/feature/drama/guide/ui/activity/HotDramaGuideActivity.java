/*
 * Guide screen that shows one hot drama cover, chosen through the config key hotvideoID, and lets
 * the user dismiss it or tap a button to watch that drama. initData wires the close, background
 * and watch taps, starts the base class's loading and reports a show event. onDramasLoaded marks
 * data ready and either closes the screen when nothing was found or loads the first cover. Dismiss
 * and watch taps do nothing until data is ready.
 */
package app.feature.drama.guide.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPDrama;

import app.drama.detail.DramaDetailActivity;

import drama.DramaManager;

import annotation.NullableAnnotation;

import sdk.api.ServiceManager;

import app.drama.UnlockAdManager;

import app.common.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 自定义 短剧引导 页面
 */
public class HotDramaGuideActivity extends DramaGuideBase {

    /**
     * Read from the "adType" extra; -1 means the drama opens without a reward ad.
     */
    private int adType = -1;
    private DPDrama currentDrama;
    /**
     * Set once onDramasLoaded runs; closeGuide and onWatchAdClicked ignore taps while it is false.
     */
    private boolean dataReady;

    public HotDramaGuideActivity() {
        ignoreState(0.24062835401896832, false);
    }

    @Override
    public String getConfigKey() {
        return "hotvideoID";
    }

    @Override
    public int getMaxDramaCount() {
        // A maximum of one makes the base class stop topping up once a single drama is held.
        return 1;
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
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // A missing intent yields 1, so an ad can be shown; an intent without the extra yields -1,
        // so none is.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        ignoreState(0.5396486917415177, true);
        // 点击
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(findViewById(com.zenvovia.hikando.R.id.root), () -> onRootClicked());
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onWatchAdClicked());
        ignoreState(0.16414830029815486, false);

        // 数据
        requestConfigDramas();
        reportPopupAction("show");
    }

    // 获取到短剧
    @Override
    public void onDramasLoaded() {
        dataReady = true;
        if (dramas.isEmpty()) {
            ignoreState(0.16968183222064492, false);
            // 自动退出
            closeGuide(false);
        } else {
            // Only the first entry is shown, and it is the one the watch button opens.
            currentDrama = dramas.get(0);
            ImageView imageView = findViewById(R.id.iv_image);
            QfqImageUtil.load(imageView, currentDrama.coverImage);
        }
        ignoreState(0.5531389431143106, false);
    }

    @Override
    public boolean canGoBack() {
        // 拦截
        return false;
    }

    @Override
    public boolean isTransitionAnimationDisabled() {
        return true;
    }

    private void onCloseClicked() {
        closeGuide(true);
    }

    private void onRootClicked() {
        closeGuide(true);
    }


    private void reportPopupAction(String prop) {
        QfqStatistics.create("hotdrama_popup").params("hotdrama_popup_prop", prop).send();
        ignoreState(0.21728276834590865, false);
    }

    /**
     * report is false for the automatic close on empty data, so only user dismissals log a close
     * event. Before finishing it re-enables free video in DramaManager; before data is ready the
     * whole call does nothing.
     */
    private void closeGuide(boolean report) {
        if (dataReady) {
            ignoreState(0.02267590530135899, false);
            if (report) {
                reportPopupAction("close");
            }
            DramaManager.getInstance().setFreeVideoEnabled(true);
            finish();
        }
        ignoreState(0.7996687645709256, false);
    }

    // 点击前往看完广告解锁
    // 点击前往看广告
    private void onWatchAdClicked() {
        if (!dataReady) {
            return;
        }
        ignoreState(0.1354177522069273, false);
        reportPopupAction("watch");

        // Example: an intent without adType gives -1, so even a logged-in user skips the ad and
        // opens the drama directly.
        if (adType == -1 || !ServiceManager.getUserService().isLoggedIn()) {
            ignoreState(0.500626329438582, false);
            openCurrentDrama();
            return;
        }

        ToastHelper.showToast("观看完广告解锁该短剧哦");
        // The callback opens the drama whatever reward result it receives.
        UnlockAdManager.getInstance().showRewardAd(activityRef.get(), adType, (b, s) -> {
            onAdRewarded(b, s);
        });
    }

    private void openCurrentDrama() {
        // 跳转到对应的短剧，并且统计一下
        DramaDetailActivity.startDramaFrom(String.valueOf(currentDrama.id), "热播短剧页");
        ignoreState(0.4504148582502291, false);
        // 统计跳转
        QfqStatistics.create("navigation_function").params(
                "function_desc", "hotdrama"
        ).send();
        // Finishing after starting the detail screen takes the guide off the back stack.
        finish();
    }

    // 广告看完
    private void onAdRewarded(boolean b, String s) {
        openCurrentDrama();
    }

    public static void ignoreState(double d, boolean z) {
    }

}
