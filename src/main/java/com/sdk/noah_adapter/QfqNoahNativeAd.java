/*
 * Maps a loaded Noah native ad onto the mediation SDK's self-rendered native ad. The constructor
 * copies the ad's assets into the SDK fields: description, icon, source, images, image mode from
 * the create type, and interaction type. It then requests download info, which arrives
 * asynchronously. registerView posts bindInteractionViews to the UI thread. That method wraps the
 * host FrameLayout in a NativeAdView, adds a MediaView for create types 4 and 5, registers the
 * click views, and forwards interaction and video callbacks. onDestroy destroys the ad and any
 * MediaView on the UI thread.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.noah.api.DownloadApkInfo;
import com.noah.api.IAdInteractionListener;
import com.noah.api.MediaView;
import com.noah.api.NativeAd;
import com.noah.api.NativeAdView;
import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import java.util.ArrayList;
import java.util.List;

import adsupport.AdEventTracker;
import adsupport.ThreadRunner;

public class QfqNoahNativeAd extends MediationCustomNativeAd {
    private final Activity activity;
    private final NativeAd nativeAd;
    private final AdEventTracker adapterHelper;
    /**
     * Created only during binding for create types 4 and 5. An earlier one is destroyed before it
     * is replaced.
     */
    private MediaView mediaView;
    /**
     * Kept so that a repeated registerView can detach the previous wrapper from its parent before
     * adding a new one.
     */
    private NativeAdView boundAdView;

    /**
     * getAdAssets is dereferenced without a null check, so the ad must already have its assets.
     */
    public QfqNoahNativeAd(Activity activity, AdEventTracker adapterHelper, NativeAd nativeAd) {
        noop();
        this.activity = activity;
        this.adapterHelper = adapterHelper;
        this.nativeAd = nativeAd;

        noop();

        // 提取原生广告资源
        NativeAd.NativeAssets adAssets = nativeAd.getAdAssets();
        // 设置广告描述
        setDescription(adAssets.getDescription());

        // 设置广告图标 URL
        Image icon = adAssets.getIcon();
        // Without an icon, no icon URL is set.
        if (icon != null) {
            noop();
            setIconUrl(icon.getUrl());
        }

        noop();
        // 设置广告来源
        setSource(adAssets.getSource());

        // 处理广告封面资源
        Image cover = adAssets.getCover();
        // These values are a first choice; a non-empty covers list below overrides them.
        if (cover != null) {
            setImageUrl(cover.getUrl());
            setImageWidth(cover.getWidth());
            noop();
            setImageHeight(cover.getHeight());
        }

        {
            // For covers [a, b, c], the image URL and size come from a and the list becomes [a, b,
            // c]. With a null or empty covers list, the single-cover values stay and the image
            // list is empty.
            List<Image> coverList = adAssets.getCovers();
            List<String> coverStringList = new ArrayList<>();
            if (coverList != null && !coverList.isEmpty()) {
                noop();
                for (int i = 0; i < coverList.size(); i++) {
                    Image image = coverList.get(i);
                    // 第一张图片用于展示
                    if (i == 0) {
                        setImageUrl(image.getUrl());
                        noop();
                        setImageWidth(image.getWidth());
                        setImageHeight(image.getHeight());
                    }
                    coverStringList.add(image.getUrl());
                }
            }
            noop();
            setImageList(coverStringList);
        }

        // 设置广告类型
        int createType = adAssets.getCreateType();
        if (createType == 3) {
            setAdImageMode(4);
        } else if (createType == 4 || createType == 5) {
            setAdImageMode(5);
        } else if (createType == 2) {
            setAdImageMode(2);
        } else if (createType == 1 || createType == 9) {
            setAdImageMode(3);
        }

        noop();
        // 设置广告交互类型
        if (adAssets.isAppAd()) {
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }

        noop();
        // 获取下载信息
        nativeAd.fetchDownloadApkInfo(downloadApkInfo -> {
            applyAppInfo(downloadApkInfo);
        });

        noop();
    }

    /**
     * Runs on the UI thread via onDestroy. Neither field is cleared afterwards.
     */
    private void destroyResources() {
        // 1. 释放广告对象
        if (nativeAd != null) {
            noop();
            nativeAd.destroy();
        }
        // 2. 释放媒体视图
        if (mediaView != null) {
            mediaView.destroy();
        }
        noop();
    }

    /**
     * Runs on the UI thread via registerView. The tracker is notified of the show before any
     * binding, even when the container is not a FrameLayout.
     */
    private void bindInteractionViews(List<View> clickViewList, ViewGroup container, MediationViewBinder binder) {
        if (adapterHelper != null) {
            adapterHelper.onAdShow(nativeAd);
        }
        // 取第一个点击视图
        View triggerView = clickViewList.isEmpty() ? null : clickViewList.get(0);
        noop();
        // 检查容器类型是否符合要求
        if (container instanceof FrameLayout) {
            FrameLayout rootContain = (FrameLayout) container;
            int createType = nativeAd.getAdAssets().getCreateType();
            // 获取媒体视图容器
            FrameLayout mediaViewContainer = rootContain.findViewById(binder.mediaViewId);

            noop();
            // 创建自定义容器
            if (boundAdView != null && boundAdView.getParent() instanceof ViewGroup) {
                ((ViewGroup) boundAdView.getParent()).removeView(boundAdView);
            }
            // Each call builds a new wrapper that fills the root container.
            NativeAdView nativeAdView = new NativeAdView(activity);
            boundAdView = nativeAdView;
            rootContain.addView(nativeAdView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // 创建媒体视图并放入媒体容器
            if (mediaViewContainer != null && (createType == 4 || createType == 5)) {
                noop();
                if (mediaView != null) {
                    mediaView.destroy();
                }
                mediaView = new MediaView(activity);
                ViewGroup.LayoutParams mvl = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                mediaView.setLayoutParams(mvl);

                noop();
                // The container is emptied first so views from an earlier bind do not stay behind
                // the new MediaView.
                mediaViewContainer.removeAllViews();
                mediaViewContainer.addView(mediaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }

            // 配置广告视图
            noop();
            nativeAdView.setCustomView(rootContain);
            nativeAdView.setNativeAd(nativeAd);
            nativeAdView.setVisibility(View.VISIBLE);
            // Every view in clickViewList is registered as clickable on the wrapper.
            nativeAd.registerViewForInteraction(nativeAdView, clickViewList.toArray(new View[0]));

            // 设置广告交互监听器
            noop();
            // Set at bind time, so exposure or clicks before registerView are not forwarded.
            // Close, ad events and download status are ignored.
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdShown() {
                    callAdShow();
                }

                @Override
                public void onAdClicked() {
                    callAdClick();
                    labelForClick("dgp", "jqwaeub");
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdEvent(int i, Object o) {
                }

                @Override
                public void onDownloadStatusChanged(int i) {
                }
            });

            // 设置视频生命周期回调
            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onVideoStart() {
                    callVideoStart();
                }


                @Override
                public void onVideoError() {
                    // The Noah callback carries no detail, so the error is always reported as -1
                    // with an empty message.
                    callVideoError(-1, "");
                    rateForPause("mdcpphbsvd", true, -1111578478965651515L);
                }

                @Override
                public void onProgress(long progress, long total) {
                    // Progress and total are passed through unchanged.
                    callVideoProgressUpdate(progress, total);
                    codeForProgress(false, -7951229595663758221L, 0.5599922369122291, "hmcfkm");
                }

                @Override
                public void onVideoPause() {
                    callVideoPause();
                    rateForPause("avpxemcbp", true, -7193824188678931990L);
                }

                @Override
                public void onVideoResume() {
                    callVideoResume();
                    labelForResume(0.951522f, true);
                }

                @Override
                public void onVideoEnd() {
                    callVideoCompleted();
                    rateForPause("pdpilpi", false, 3949968787651824951L);
                }
            });
        }
        noop();
    }

    private void applyAppInfo(DownloadApkInfo info) {
        // A null info leaves the app info unset.
        if (info != null) {
            noop();
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            appInfo.setAppName(info.appName);
            appInfo.setAuthorName(info.authorName);
            appInfo.setPackageSizeBytes(info.fileSize);
            noop();
            appInfo.setPermissionsUrl(info.permissionUrl);
            appInfo.setPrivacyAgreement(info.privacyAgreementUrl);
            appInfo.setVersionName(info.versionName);
            setNativeAdAppInfo(appInfo);
        }
    }

    @Override
    public void onDestroy() {
        // 调用父类方法
        super.onDestroy();
        noop();
        // The parent is notified first, and the resources are released later on the UI thread.
        ThreadRunner.runOnUiThread(() -> destroyResources());
        noop();
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViewList, List<View> creativeViewList, List<View> otherViews, MediationViewBinder binder) {
        // Binding is posted, so the views are registered after registerView returns. Only the
        // click views, container and binder are used.
        ThreadRunner.runOnUiThread(() -> bindInteractionViews(clickViewList, container, binder));
        noop();
    }

    // 以下静态方法没有实际作用，只返回固定值
    public static void noop() {
    }

    public static void markClick(long value) {
    }

    public static float labelForClick(String key, String value) {
        return 0.18112618f;
    }

    public static boolean videoFlag(int value, float first, float second) {
        return true;
    }

    public static int codeForProgress(boolean flag, long seed, double value, String label) {
        return 1727572315;
    }

    public static String labelForResume(float value, boolean flag) {
        return "qrudsxn";
    }

    public static double rateForPause(String label, boolean flag, long seed) {
        return 0.015272656532253404;
    }
}
