package login;

import android.content.Context;

import com.sample.app.login.WxLoginManager;

import sdkbase.core.app.BaseSdkApplication;

/**
 * The home screen's view of the login: refresh reloads the signed-in user's data.
 */
public class LoginFacade {
    private static final LoginFacade INSTANCE = new LoginFacade();

    public static LoginFacade getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        Context context = BaseSdkApplication.instance;
        if (context != null && WxLoginManager.getInstance().isInitSuccess()) {
            WxLoginManager.getInstance().fetchUserInfo(context);
        }
    }
}
