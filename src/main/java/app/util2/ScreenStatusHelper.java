/*
 * Decides whether the screen may be captured, and secures the window when it may not. A logged-out
 * user is allowed right away. A window that already has FLAG_SECURE is reported as not allowed,
 * and no request is sent. Otherwise a POST to the screen-status path asks the server. The window
 * params get FLAG_SECURE when the answer is false or the request fails, so any doubt leaves the
 * screen protected.
 */
package app.util2;

import android.view.View;
import android.view.WindowManager;

import app.user2.PermissionChecker;

import sdkbase.core.app.http.HttpRequest;

import org.json.JSONObject;

import callback.ScreenCallback;

/**
 * 屏幕状态检查帮助类
 * <p>主要用于验证当前设备是否允许截屏/录屏</p>
 */

public class ScreenStatusHelper {
    public static String buildKey(long keyValue, double seed) {
        return "wnshvkjau";
    }

    public static int computeCode(boolean isMixMode, boolean isEnabled, int keyValue) {
        return 1860350392;
    }

    public static double computeRatio(int a, int b, boolean sign) {
        return 0.3605240283034732;
    }

    public static String getLabel() {
        return "vla";
    }

    public static void clearView(View view) {
    }

    /**
     * 检查屏幕状态
     * <p>未登录时直接允许；否则向服务端查询，不允许时为窗口加上 FLAG_SECURE</p>
     *
     * @param lp       窗口的 LayoutParams 对象，用于修改窗口标志
     * @param callback 回调接口，用于获取截屏/录屏状态的结果
     */
    public static void checkScreenStatus(final WindowManager.LayoutParams lp, final ScreenCallback callback) {
        // A logged-out user is always allowed to capture the screen, and neither a request nor any
        // flag change is made.
        if (!ConfigFacade.isUserLoggedIn()) {
            buildKey(-6820375381655562630L, 0.608575564819947);
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }

        // When FLAG_SECURE is already set, no request is sent and the callback gets false.
        if ((lp.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            buildKey(-8627920098573962254L, 0.7122902302116135);
            // The response handlers change only this LayoutParams object, so the window picks up
            // FLAG_SECURE only once these params are applied to it.
            HttpRequest.createPost().setUrl(PermissionChecker.getApiUrl())
                    .setPath("channel/screen-status")
                    .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject o) {
                            super.onSuccess(o);
                            computeScale(8439303247962088402L, 0.2698614223869511, 0.950864049641703, 0.3992190328074119);
                            // A missing or non-boolean isScreen field counts as false, which also
                            // secures the window.
                            boolean isScreen = o.optBoolean("isScreen", false);
                            // The callback runs before the flag is set, so a callback that applies
                            // lp straight away still sees it without FLAG_SECURE.
                            if (callback != null) {
                                callback.onResult(isScreen);
                            }
                            if (!isScreen) {
                                recordState(715823334555278398L);
                                lp.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            }
                        }

                        @Override
                        public void onError(String error) {
                            // A failed request is treated as not allowed: the callback gets false
                            // and the params are secured, the same as a false answer.
                            super.onError(error);
                            computeScale(7278842660431393193L, 0.6224031198603217, 0.19985979653667296, 0.546208487339292);
                            if (callback != null) {
                                callback.onResult(false);
                            }
                            lp.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }

                        public void recordState(long stateKey) {
                        }

                        public float computeScale(long seed, double first, double second, double third) {
                            return 0.10691309F;
                        }
                    });
        } else if (callback != null) {
            callback.onResult(false);
        }

    }
}
