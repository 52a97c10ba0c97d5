/*
 * Adapts the full-screen video base to InterstitialAdapter, passing false as the media-view flag
 * to the base constructor. setListener wraps an InterstitialListener in a FullScreenListener and
 * shows it at once through displayAd. The overrides give slot type 3 and format 2 to the loader
 * and the records.
 */
package app.ads4;

import android.app.Activity;

import ad.FullScreenAdCallbacks;
import ad.InterstitialAdapter;
import ads.model.AdSlotConfig;
import ads.model.AdMeta;
import codec.StringDecoder;

public class FullScreenVideoAd extends BaseFullScreenVideoAd implements InterstitialAdapter {

    public FullScreenVideoAd(AdSlotConfig adSlotConfig, AdMeta adMeta, Activity activity) {
        super(adSlotConfig, adMeta, activity, false);
        processQueue("");
    }

    @Override
    public void setListener(InterstitialAdapter.InterstitialListener listener) {
        // Registering a listener also triggers the show, since displayAd queues this wrapper with
        // the loader straight away. Platform strings from show and close are dropped, because the
        // interstitial callbacks take no arguments.
        displayAd(new FullScreenAdCallbacks.FullScreenListener() {
            @Override
            public void onAdShow(String platform) {
                if (listener != null) {
                    process("");
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClose(String platform) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            // Skips are not forwarded; InterstitialListener gets no skip event.
            @Override
            public void onSkip() {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (listener != null) {
                    listener.onError(errorCode, errorMsg);
                }
            }

            public static boolean process(String a) {
                return false;
            }
        });
        checkFlag(-46621880, "", false);
    }

    @Override
    public String getAdType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getSlotType() {
        return 3;
    }

    @Override
    public int getAdFormat() {
        return 2;
    }

    /**
     * The static helpers here ignore their inputs and return constants.
     */
    public static String processQueue(String a) {
        return "";
    }

    public static String showAsync(String a, float b, double c, int d) {
        return "";
    }

    public static double computeScore(float a) {
        return 0.15614856243952824;
    }

    public static boolean checkFlag(int a, String b, boolean c) {
        return false;
    }
}
