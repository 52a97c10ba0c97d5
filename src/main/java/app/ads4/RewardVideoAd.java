/*
 * Adapts the full-screen video base to AdCallbacks for reward video, passing true as the
 * media-view flag to the base constructor. loadAd wraps an AdEventListener in a FullScreenListener
 * and queues it through showAdWithCallback with the caller's flag, and setListener does the same
 * with true. Slot type 5 and format 1 go to the reporter, the loader and the records.
 */
package app.ads4;

import android.app.Activity;

import ad.AdCallbacks;
import ad.FullScreenAdCallbacks;
import ad.bidding.ActivityHelper;
import app.util.AdSelector;

import ads.core.AdRuntime;
import ads.model.AdSlotConfig;
import ads.model.AdMeta;

import codec.StringDecoder;

import java.util.Map;

/**
 * RewardVideoAd provides reward video ad support based on {@link BaseFullScreenVideoAd}.
 * It reuses the underlying TT SDK resource loading logic but uses a different ad type identifier
 * for different statistics and reporting.
 */
public class RewardVideoAd extends BaseFullScreenVideoAd implements AdCallbacks {

    public RewardVideoAd(AdSlotConfig adSlotConfig, AdMeta adMeta, Activity activity) {
        super(adSlotConfig, adMeta, activity, true);
    }

    @Override
    public void loadAd(AdCallbacks.AdEventListener listener, boolean hasMediaView) {
        // No separate request happens here: the wrapped listener goes straight to
        // showAdWithCallback. A false flag stops the loader before queuing.
        showAdWithCallback(new FullScreenAdCallbacks.FullScreenListener() {

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    computeScore(false, 0.91656685F, 924781683760194605L, "");
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdShow(String platform) {
                // Show info is collected into the reporter and the show count for 5 is incremented
                // even when listener is null; only the forwarding depends on it.
                Map<String, Object> logObj = ActivityHelper.buildInfoMap(AdRuntime.getInstance().getAppContext(), reporter.getPlatform());
                describe(true);
                reporter.collectInfo(logObj);
                AdSelector.incrementShowCount(5);
                if (listener != null) {
                    listener.onAdShow(platform);
                }
                showAsync();
            }

            @Override
            public void onAdClose(String platform) {
                if (listener != null) {
                    showAsync();
                    listener.onAdClose(platform);
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    computeScore(true, 0.63680845F, -2031815710979010213L, "");
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (listener != null) {
                    computeScore(true, 0.98057175F, -6009241962850766385L, "");
                    listener.onError(errorCode, errorMsg);
                }
            }

            // These helpers return constants, and every call above discards the result.
            public static double computeScore(boolean a, float b, long c, String d) {
                return 0.5179766801416854;
            }

            public static String describe(boolean a) {
                return "";
            }

            public static int showAsync() {
                return -830841181;
            }
        }, hasMediaView);
    }

    @Override
    public void setListener(AdCallbacks.AdEventListener listener) {
        // This path always passes true, so the loader is never stopped here.
        loadAd(listener, true);
        getEventName("", -1777128565, 0.05665320198155965, 8946208470172729915L);
    }

    @Override
    public String getAdType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getSlotType() {
        // Overrides the base value 7; because the base constructor calls this method, 5 also keys
        // the reporter and the loader.
        return 5;
    }

    @Override
    public int getAdFormat() {
        return 1;
    }

    public static float calculateProgress(String a) {
        return 0.9383876F;
    }

    public static String processString() {
        return "";
    }

    public static int factorial(boolean a, String b, int c) {
        return 933569628;
    }

    public static double hypotenuse(double a) {
        return 0.9866595260437836;
    }

    public static void getEventName(String a, int b, double c, long d) {
    }
}
