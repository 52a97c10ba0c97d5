/*
 * Shows a single splash ad inside a caller's container through SplashAdView, reporting with event
 * type 1. The constructor builds the request once, with the 5000 timeout, a count of one and
 * back-URL info, and every show reuses it. show rejects a null or hidden container with error
 * 2100. Otherwise it creates the view, whose listener moves the ad into the container when ready
 * and forwards clicks, shows, skips, timeouts and errors to the callback.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads.model.AdSlotConfig;
import ads.model.AdEventReporter;
import ads.model.AdMeta;

import adrequest.AdError2;

import adrequest.AdRequest;

import ad.SplashAdContract;

import codec.StringDecoder;

import com.vivo.mobilead.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdView;

/**
 * 开屏广告对接（vivo）
 */
public class SplashAdAdapter extends BaseAd implements SplashAdContract {
    /**
     * Each show call replaces this view. destroy reads it, and onAdShow reads it through
     * getSplashView for the price; it is null before the first show.
     */
    private SplashAdView splashView;
    /**
     * Built once in initLoader and shared by every show call.
     */
    private AdRequest adRequest;

    public SplashAdAdapter(AdSlotConfig config, AdMeta adMeta, Activity activity) {
        super(config, adMeta, activity, false);
        trackStep("", -8340877458568391357L, -8421134503667401469L, 8664189934669012218L);
        eventReporter = AdEventReporter.create(config, 1, getAdMeta());
        initLoader();
    }

    private void initLoader() {
        String adId = getAdMeta().getAdId();
        trackEvent("", -5466510424919161536L, "", -1360179176);
        AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder(adId);
        // Requests one ad with a timeout of 5000, plus back-URL info whose url and text are
        // decoded constants.
        adRequestBuilder.setTimeout(5000);
        String backUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        trackStep("", 6077245628398202106L, 130807192139188549L, 7001318903746686256L);
        String backText = StringDecoder.decode(new byte[]{}, new byte[]{});
        adRequestBuilder.setBackUrlInfo(new BackUrlInfo(backUrl, backText));
        adRequestBuilder.setCount(1);
        adRequest = adRequestBuilder.build();
        logMarker("", 0.7846773F, "");
    }

    @Override
    public void destroy() {
        // If destroy runs before any show, there is no view and nothing happens.
        if (splashView != null) {
            trackEvent("", 7656323819993183705L, "", -1104558519);
            splashView.destroy();
        }
    }

    /**
     * 展示开屏广告
     *
     * @param container       广告容器
     * @param splashAdCallback 广告回调
     */
    @Override
    public void show(ViewGroup container, @NonNull SplashAdCallback splashAdCallback, boolean waitForFinish) {
        // 处理异常
        if (container == null) {
            // A null container and a hidden container both end with error 2100, and no view is
            // created.
            placeholderText();
            splashAdCallback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        trackStep("", 4475402316232664306L, 2508525371311744458L, -7609706016161274212L);
        if (container.getVisibility() != View.VISIBLE) {
            splashAdCallback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackEvent("", -1514669792801874962L, "", 826603737);
            return;
        }
        splashView = new SplashAdView(getActivity(), new SplashAdListener() {

            @Override
            public void onAdReady(@NonNull View splashView) {
                // The parameter shadows the splashView field: it is the ad's View, and it replaces
                // whatever the container held before.
                container.removeAllViews();
                container.addView(splashView);
                logStep(0.3218194687712612, "", true);
            }

            @Override
            public void onAdClick() {
                splashAdCallback.onAdClicked();
                logStep(0.9969877313422117, "", false);
            }

            @Override
            public void onAdShow() {
                // The price comes from the SplashAdView field through the static accessor and is
                // sent as a string next to the ad id.
                splashAdCallback.onAdShow(getAdMeta().getAdId(), "" + SplashAdAdapter.getSplashView(SplashAdAdapter.this).getPrice());
                logStep(0.5538905621597258, "", true);
            }

            @Override
            public void onAdSkip() {
                splashAdCallback.onSkip();
            }

            @Override
            public void onAdTimeOver() {
                splashAdCallback.onTimeout();
                logStep(0.08777859046280168, "", false);
            }

            @Override
            public void onError(@NonNull AdError2 error) {
                splashAdCallback.onError(error.getCode(), error.getMessage());
                logStep(0.9302509185919139, "", true);
            }

            // Returns a fixed value with no side effects.
            public static long logStep(double d, String s, boolean z) {
                return 3703864620485807169L;
            }
        }, adRequest);
        logMarker("", 0.26240444F, "");
        splashView.show();
    }

    /**
     * Static bridge that lets the anonymous listener read the private view.
     */
    public static SplashAdView getSplashView(SplashAdAdapter splashAdAdapter) {
        return splashAdAdapter.splashView;
    }

    public static String placeholderText() {
        return "";
    }

    /**
     * These static helpers return fixed values and change no state.
     */
    public static long trackEvent(String str, long j7, String str2, int i7) {
        return 7176237109913061154L;
    }

    public static boolean logMarker(String str, float f7, String str2) {
        return true;
    }

    public static long trackStep(String str, long j7, long j8, long j9) {
        return -7163432964061911775L;
    }

    /**
     * Delegates to the three-argument show with waitForFinish set to false.
     */
    @Override
    public void show(ViewGroup container, @NonNull SplashAdCallback splashAdCallback) {
        show(container, splashAdCallback, false);
        trackStep("", 8514693345162786924L, 2870412835116685956L, 8682956983500050898L);
    }
}
