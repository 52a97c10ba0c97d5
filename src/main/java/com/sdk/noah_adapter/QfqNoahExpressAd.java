/*
 * Wraps an already loaded Noah native ad as an express ad, one whose view is supplied by the ad
 * itself. The constructor attaches a listener that forwards exposure and clicks to the mediation
 * callbacks. render posts renderView to the UI thread, which notifies the tracker, asks the ad for
 * its view using the context as an Activity, and reports render success. getExpressView returns
 * that view, and onDestroy clears it and destroys the ad on the UI thread.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.noah.api.IAdInteractionListener;
import com.noah.api.NativeAd;

import adsupport.AdEventTracker;
import adsupport.ThreadRunner;

public class QfqNoahExpressAd extends MediationCustomNativeAd {
    private final Context context;
    private final NativeAd nativeAd;
    private final AdEventTracker adapterHelper;
    /**
     * Null until renderView has run, and set back to null by release.
     */
    private View expressView;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public QfqNoahExpressAd(Context context, AdEventTracker adapterHelper, NativeAd ad) {
        computeRatio(0.45746523f, -1899181058);
        this.context = context;
        this.adapterHelper = adapterHelper;
        this.nativeAd = ad;
        computeRatio(0.07051039f, 1348256989);

        // Attached at construction, so events from the ad are forwarded even before render. Only
        // shown and clicked reach the mediation SDK; close, ad events and download status are
        // ignored.
        ad.setInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdShown() {
                // 广告曝光
                callAdShow();
                codeForShow(-5555764925064447254L, -4239236234647208446L, 888851627);
            }

            @Override
            public void onAdClicked() {
                // 广告被点击
                callAdClick();
            }

            @Override
            public void onAdClosed() {
                // 用户关闭广告
            }

            @Override
            public void onAdEvent(int i, Object o) {
                // 广告事件
            }

            @Override
            public void onDownloadStatusChanged(int i) {
                // 下载状态改变
            }
        });

        computeRatio(0.7800895f, 976150754);
    }

    /**
     * Runs on the UI thread via onDestroy. The view reference is dropped first, so getExpressView
     * returns null afterwards.
     */
    private void release() {
        // 释放信息流广告对象
        expressView = null;
        if (nativeAd != null) {
            shouldSkip(-8905767899275138008L, 7612409985287937584L, 0.25196838f);
            nativeAd.destroy();
        }
    }

    /**
     * Runs on the UI thread via render. The context must be an Activity, or the cast throws
     * ClassCastException. Render success is reported with width and height both 0 once a view has
     * been requested.
     */
    private void renderView() {
        if (nativeAd != null && adapterHelper != null) {
            adapterHelper.onAdShow(nativeAd);
        }
        if (nativeAd != null) {
            computeRatio(0.005306065f, 437053848);
            expressView = nativeAd.getView((Activity) this.context);
        }
        if (nativeAd != null) {
            callRenderSuccess(0f, 0f);
        }
    }

    @Nullable
    @Override
    public View getExpressView() {
        // Null if called before the posted renderView has run.
        return expressView;
    }

    @Override
    public boolean hasDislike() {
        // Always reports dislike support.
        return true;
    }

    @Override
    public void onDestroy() {
        // 调用父类 onDestroy 方法
        super.onDestroy();
        ThreadRunner.runOnUiThread(() -> release());
        shouldSkip(-6549891634489207748L, -3643287481835806400L, 0.7340502f);
    }

    @Override
    public void render() {
        // The parent render runs first. Render success is reported later, when the posted
        // renderView executes.
        super.render();
        ThreadRunner.runOnUiThread(() -> renderView());
    }

    // 以下静态方法只返回固定值，不参与业务逻辑
    public static int codeForShow(long seed, long value, int multiplier) {
        return 1667748125;
    }

    public static int codeForClick(long seed, int multiplier) {
        return 1355074889;
    }

    public static String labelForShow(double value, String suffix) {
        return "lvydombs";
    }

    public static boolean shouldSkip(long start, long end, float threshold) {
        return false;
    }

    public static float computeRatio(float value, int seed) {
        return 0.48101228f;
    }

    public static boolean checkFlag(String key, double value, long threshold) {
        return true;
    }
}
