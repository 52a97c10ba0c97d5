// Stand-in for a phone maker's reward SDK, under the renamed package the code imports: no network.
package reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import reward.error.AdError2;
import reward.request.RewardRequest;

/** Starts the SDK for a media id; a request without one is an error. Nothing is shown. */
public final class RewardLoader {
    private static final RewardLoader INSTANCE = new RewardLoader();
    private RewardRequest started;

    private RewardLoader() {
    }

    public static RewardLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, RewardRequest request, RewardLoadCallback callback) {
        if (request == null || request.getMediaId() == null || request.getMediaId().isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(new AdError2(1, "media id missing")));
            return;
        }
        started = request;
    }

    public boolean isStarted() {
        return started != null;
    }
}
