/*
 * Wraps a full-screen video ad so that its show and bar-click callbacks reach AdEventTracker
 * before the caller's listener. The constructor installs one FullScreenAdListener on the wrapped
 * ad. Later calls to setFullScreenVideoAdInteractionListener only store the caller's listener
 * inside that object and never replace it on the ad, so tracking stays in place. Every other
 * method forwards straight to the wrapped ad.
 */
package ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.Map;

import tracking.AdEventTracker;

public class FullScreenAdWrapper
        extends BiddingAdWrapper<TTFullScreenVideoAd>
        implements TTFullScreenVideoAd {
    private final FullScreenAdListener listener;

    public FullScreenAdWrapper(TTFullScreenVideoAd ad, String codeId, int slotIndex) {
        super(ad, codeId, slotIndex);
        // super has already set this.ad, so the tracking listener can be registered at once; shows
        // and clicks are then tracked even if the caller never supplies a listener.
        listener = new FullScreenAdListener(codeId, slotIndex);
        this.ad.setFullScreenVideoAdInteractionListener(listener);
    }

    @Override
    public long getExpirationTimestamp() {
        return ad.getExpirationTimestamp();
    }

    @Override
    public int getFullVideoAdType() {
        return ad.getFullVideoAdType();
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
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        ad.setDownloadListener(downloadListener);
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener videoAdInteractionListener) {
        // The caller's listener goes into the tracking listener rather than onto the wrapped ad.
        // Calling the SDK setter here would detach the listener the constructor installed and stop
        // all tracking.
        listener.setListener(videoAdInteractionListener);
    }

    @Override
    public void setShowDownLoadBar(boolean b) {
        ad.setShowDownLoadBar(b);
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        ad.showFullScreenVideoAd(activity);
    }

    @Override
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes ritScenes, String s) {
        ad.showFullScreenVideoAd(activity, ritScenes, s);
    }

    /**
     * Sits between the SDK and the caller. listener, ad and codeId are inherited from
     * ReportManager. Only onAdShow and onAdVideoBarClick are tracked. Each callback checks
     * listener for null first, because none may have been set yet.
     */
    public static class FullScreenAdListener
            extends ReportManager<FullScreenVideoAdInteractionListener>
            implements FullScreenVideoAdInteractionListener {

        public FullScreenAdListener(String codeId, int slotIndex) {
            super(codeId, slotIndex);
        }


        @Override
        public void onAdClose() {
            if (listener != null) {
                listener.onAdClose();
            }
        }

        @Override
        public void onAdShow() {
            // The show is tracked before the caller's code runs, so it is recorded even if the
            // caller's onAdShow throws.
            AdEventTracker.trackShow(ad, codeId);
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            AdEventTracker.trackClick(ad, codeId);
            if (listener != null) {
                listener.onAdVideoBarClick();
            }
        }

        @Override
        public void onSkippedVideo() {
            if (listener != null) {
                listener.onSkippedVideo();
            }
        }

        @Override
        public void onVideoComplete() {
            if (listener != null) {
                listener.onVideoComplete();
            }
        }
    }
}
