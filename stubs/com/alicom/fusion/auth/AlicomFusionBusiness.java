// Stand-in for the Alicom fusion (carrier one-click phone verification) SDK, a sign-in service that can't run here.
// It accepts the app's token at once, and a started scene ends as cancelled by the user unless a
// test sets the verification token the next scene answers with.
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public class AlicomFusionBusiness {
    public static final String CODE_CANCEL = "700000";
    private static String nextVerifyToken;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AlicomFusionAuthCallBack callBack;
    private AlicomFusionAuthToken token;
    private boolean initialized;

    /** Sets the token the next started scene reports as verified (tests only). */
    public static void setNextVerifyToken(String verifyToken) {
        nextVerifyToken = verifyToken;
    }

    public void initWithToken(Context context, String authCode, AlicomFusionAuthToken token) {
        this.token = token;
        initialized = token != null && token.getAuthToken() != null;
    }

    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        this.callBack = callBack;
        handler.post(() -> {
            if (initialized) {
                callBack.onSDKTokenAuthSuccess();
            } else {
                callBack.onSDKTokenAuthFailure(token, new AlicomFusionEvent("600001", "token invalid"));
            }
        });
    }

    public void updateToken(AlicomFusionAuthToken token) {
        initWithToken(null, null, token);
    }

    public void startSceneWithTemplateId(Activity activity, String templateId, AlicomFusionAuthUICallBack uiCallBack) {
        final String verifyToken = nextVerifyToken;
        nextVerifyToken = null;
        handler.post(() -> {
            if (callBack == null) {
                return;
            }
            if (verifyToken != null) {
                callBack.onVerifySuccess(verifyToken, templateId, new AlicomFusionEvent("", ""));
            } else {
                callBack.onTemplateFinish(new AlicomFusionEvent(CODE_CANCEL, "user cancelled"));
            }
        });
    }

    public void continueSceneWithTemplateId(String templateId, boolean success) {
    }

    public void stopSceneWithTemplateId(String templateId) {
    }
}
