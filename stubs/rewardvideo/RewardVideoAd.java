// Stand-in for the vivo unified ad SDK, under the renamed package the code imports: no network, ads answer through its listeners.
package rewardvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adrequest.AdError2;
import adrequest.AdRequest;

/** load answers on the main thread; show plays show, reward and close; a second show is an error. */
public class RewardVideoAd {
    private final AdRequest request;
    private final RewardVideoEventListener listener;
    private boolean ready;
    private final Handler main = new Handler(Looper.getMainLooper());

    public RewardVideoAd(Activity activity, AdRequest request, RewardVideoEventListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void load() {
        AdError2 error = request == null ? new AdError2(402114, "no request") : request.check();
        main.post(() -> {
            ready = error == null;
            if (error != null) listener.onError(error);
            else listener.onAdReady();
        });
    }

    public int getPrice() {
        return 0;
    }

    public void show(Activity activity) {
        boolean ok = ready && activity != null;
        ready = false;
        main.post(() -> {
            if (!ok) {
                listener.onError(new AdError2(402130, "ad not ready"));
                return;
            }
            listener.onAdShow();
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }
}
