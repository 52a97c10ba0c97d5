package app.webbridge;

import app.ui.AuthUiListener;

/**
 * The page's login object in the browsers: the web side of one-click login. The browser (an
 * {@link AuthUiListener}) shows the login screens' events; the page-facing names are hidden.
 */
public class AuthService {

    private final AuthUiListener listener;

    public AuthService(AuthUiListener listener) {
        this.listener = listener;
    }
}
