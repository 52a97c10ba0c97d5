/*
 * Wraps a splash ad the same way as the full-screen wrapper. A SplashAdListener becomes the
 * wrapped ad's interaction listener in the constructor, and any listener the caller supplies later
 * is stored inside it. Clicks and shows go to AdEventTracker before the caller's listener, while
 * skip and time-over are only forwarded. Other methods pass through unchanged, including the
 * click-eye methods, which are not tracked.
 */
package ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.Map;

import tracking.AdEventTracker;

public class SplashAdWrapper
        extends BiddingAdWrapper<TTSplashAd>
        implements TTSplashAd {
    private final SplashAdListener listener;

    public SplashAdWrapper(TTSplashAd ad, String codeId, int slotIndex) {
        super(ad, codeId, slotIndex);
        listener = new SplashAdListener(codeId, slotIndex);
        // Registered once here. setSplashInteractionListener never touches the wrapped ad's
        // listener, so a later call by the caller cannot remove tracking.
        this.ad.setSplashInteractionListener(listener);
    }


    @Override
    public int getInteractionType() {
        return ad.getInteractionType();
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return ad.getMediaExtraInfo();
    }

    @Override
    public int[] getSplashClickEyeSizeToDp() {
        return ad.getSplashClickEyeSizeToDp();
    }

    @Override
    public View getSplashView() {
        return ad.getSplashView();
    }

    @Override
    public void renderExpressAd(TTNativeExpressAd.ExpressAdInteractionListener expressAdInteractionListener) {
        ad.renderExpressAd(expressAdInteractionListener);
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        ad.setDownloadListener(downloadListener);
    }

    @Override
    public void setNotAllowSdkCountdown() {
        ad.setNotAllowSdkCountdown();
    }

    @Override
    public void setSplashClickEyeListener(ISplashClickEyeListener splashClickEyeListener) {
        // Click-eye callbacks go straight to the wrapped ad and bypass the tracking listener.
        ad.setSplashClickEyeListener(splashClickEyeListener);
    }

    @Override
    public void setSplashInteractionListener(AdInteractionListener adInteractionListener) {
        // Hands the caller's listener to the tracking listener via setListener instead of to the
        // wrapped ad, which keeps the constructor's registration in effect.
        listener.setListener(adInteractionListener);
    }

    @Override
    public void splashClickEyeAnimationFinish() {
        ad.splashClickEyeAnimationFinish();
    }

    @Override
    public void startClickEye() {
        ad.startClickEye();
    }

    /**
     * Forwards the SDK's view and int arguments unchanged. Only onAdClicked and onAdShow are
     * tracked, and every callback checks listener for null first because the caller may not have
     * set one.
     */
    public static class SplashAdListener
            extends ReportManager<AdInteractionListener>
            implements AdInteractionListener {


        public SplashAdListener(String codeId, int slotIndex) {
            super(codeId, slotIndex);
        }

        @Override
        public void onAdClicked(View view, int i) {
            AdEventTracker.trackClick(ad, codeId);
            if (listener != null) {
                listener.onAdClicked(view, i);
            }
        }

        @Override
        public void onAdShow(View view, int i) {
            AdEventTracker.trackShow(ad, codeId);
            if (listener != null) {
                listener.onAdShow(view, i);
            }
        }

        @Override
        public void onAdSkip() {
            if (listener != null) {
                listener.onAdSkip();
            }
        }

        @Override
        public void onAdTimeOver() {
            if (listener != null) {
                listener.onAdTimeOver();
            }
        }
    }
}
