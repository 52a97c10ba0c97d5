package callback;

import ad.reward.RewardCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Hands the result of a reward video to the common library's video callback: finished with or
 * without the reward.
 */
public class AuthService implements RewardCallback {
    private final QfqAdLoader.QfqVideoCallback callback;

    public AuthService(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean status, String code) {
        if (callback != null) callback.onFinish(status);
    }

    @Override
    public void onVideoSkip() {
    }
}
