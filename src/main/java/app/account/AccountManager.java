/*
 * Holds the signed-in user as a process-wide singleton and tells listeners registered while
 * waiting how the login ended. Each outcome snapshots the listener list and clears it under the
 * lock, then calls the listeners outside it. So each listener hears about one login only, and a
 * listener may register again from inside its callback without touching the list being walked.
 */
package app.account;

import java.util.ArrayList;
import java.util.List;

import ads.model.UserProfile;

/**
 * The signed-in user of this run. The login (WxLoginManager) reports here; pages that need a
 * user (BrowserFragment) wait for it with a login listener.
 */
public class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    private final List<AccountService.LoginListener> listeners = new ArrayList<>();
    private UserProfile currentUser;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public synchronized UserProfile getCurrentUser() {
        return currentUser;
    }

    public synchronized void addLoginListener(AccountService.LoginListener listener) {
        // Null and already-registered listeners are ignored, so one listener is not told twice
        // about the same login.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void onLoginResult(UserProfile user, String message) {
        List<AccountService.LoginListener> pending;
        synchronized (this) {
            currentUser = user;
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (AccountService.LoginListener listener : pending) {
            listener.onLoginResult(user, message);
        }
    }

    /**
     * A failed login leaves currentUser as it was; only the waiting listeners are told and
     * dropped.
     */
    public void onLoginError(String message) {
        List<AccountService.LoginListener> pending;
        synchronized (this) {
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (AccountService.LoginListener listener : pending) {
            listener.onLoginError(message);
        }
    }
}
