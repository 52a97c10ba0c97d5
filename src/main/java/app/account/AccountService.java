package app.account;

import ads.model.UserProfile;

/** The account service's callbacks. */
public interface AccountService {

    /** Told once, when the pending login ends. */
    interface LoginListener {
        void onLoginResult(UserProfile user, String errMsg);

        void onLoginError(String errMsg);
    }
}
