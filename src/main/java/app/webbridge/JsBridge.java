/*
 * Exposes showVideoAdWithType to the page's script and runs the ad request on the UI thread of the
 * host activity, or of the web page fragment's activity. It builds a slot config from the code id
 * and loads a full-screen or rewarded ad through AdLoader. The ad's listener events map onto the
 * RewardCallback: completion is success with the code, skipping calls onVideoSkip, and close or
 * error is failure. A missing activity or ad yields failure with null.
 */
package app.webbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import ad.AdCallbacks;
import ad.AdDownloadApi;
import ad.AdLoader;
import ad.reward.RewardCallback;
import ads.model.AdSlotConfig;
import app.result.ResultHolder;
import callback.FullscreenVideoCallback;
import callback.RewardVideoCallback;

/** The page's ad object in the browsers: plays the video ads the page asks for. */
public class JsBridge {

    private final ResultHolder host;
    /**
     * Optional fallback for when the host has no activity; it is set after construction.
     */
    private Fragment webPage;

    public JsBridge(ResultHolder host) {
        this.host = host;
    }

    public void setWebPage(Fragment webPage) {
        this.webPage = webPage;
    }

    // 4: rewarded video, 5: full-screen video; the callback (may be null) hears whether it rewarded.
    @JavascriptInterface
    public void showVideoAdWithType(int type, String codeId, RewardCallback callback) {
        Activity activity = host.getActivity2();
        if (activity == null && webPage != null) {
            activity = webPage.getActivity();
        }
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        final Activity target = activity;
        final AdSlotConfig config = new AdSlotConfig.Builder().adCode(codeId).build();
        // JavascriptInterface calls arrive on a WebView background thread, so loading and listener
        // setup are posted to the UI thread.
        target.runOnUiThread(() -> {
            // Only 5 selects full-screen; any other value, not just 4, takes the rewarded path.
            if (type == 5) {
                AdCallbacks ad = AdLoader.getInstance().loadFullScreen(config, target);
                if (ad != null) {
                    ad.setListener(new FullscreenVideoCallback() {
                        @Override
                        public void onComplete(String adCode) {
                            if (callback != null) callback.onResponse(true, adCode);
                        }

                        @Override
                        public void onSkippedVideo() {
                            if (callback != null) callback.onVideoSkip();
                        }

                        @Override
                        public void onError(int code, String message) {
                            // The failure carries the error code as text, e.g. code 3 gives "3";
                            // the message is dropped.
                            if (callback != null) callback.onResponse(false, String.valueOf(code));
                        }
                    });
                } else if (callback != null) {
                    callback.onResponse(false, null);
                }
                return;
            }
            AdDownloadApi ad = AdLoader.getInstance().loadRewarded(config, target);
            if (ad == null) {
                if (callback != null) callback.onResponse(false, null);
                return;
            }
            ad.setListener(new RewardVideoCallback() {
                @Override
                public void onComplete(String slotId) {
                    if (callback != null) callback.onResponse(true, slotId);
                }

                @Override
                public void onAdClose(int code, String slotId) {
                    // Closing counts as no reward and passes the slot id; the close code is not
                    // passed on.
                    if (callback != null) callback.onResponse(false, slotId);
                }

                @Override
                public void onSkippedVideo() {
                    if (callback != null) callback.onVideoSkip();
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) callback.onResponse(false, String.valueOf(code));
                }
            });
        });
    }
}
