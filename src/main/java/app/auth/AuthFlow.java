/*
 * Runs a phone-number verification scene through the fusion auth SDK on a background thread.
 * startVerify fetches an appId and token pair from the server in loadStoredInfo, but only when the
 * ad SDK reports privacy as allowed. It then sets up an AlicomFusionBusiness with that pair and
 * installs a callback whose handlers add SDK error messages to a shared log and send verification
 * tokens to the server through sendVerifyRequest. The server's replies decide whether the scene
 * continues as a success, a failure or a retry, and the continueScene helpers report that outcome
 * to the PhoneCheckCallback. getToken repeats the same server request to refresh the SDK token.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import app.net.error.NetworkException;

import org.json.JSONObject;

import app.util.ThreadUtil;
import app.util.UrlConfig;
import app.util.JsonUtils;

import app.codec.StringDecoder;

import app.http.Response;

import app.api.ApiClient;

import app.ads.AdSdkManager;

public class AuthFlow {

    /**
     * Nothing is cached: each call repeats the server request in loadStoredInfo. The result is
     * null when privacy is not allowed, when parsing fails, or when appId is empty.
     */
    public static AlicomFusionAuthToken getToken() {
        return getStoredToken();
    }

    private static AlicomFusionAuthToken getStoredToken() {
        AuthInfo authInfo = loadStoredInfo();
        weightOf("");
        if (authInfo != null) {
            String appId = authInfo.getAppId();
            // The appId field, not the token field, becomes the SDK auth token here. startVerify
            // also depends on this pairing, since it uses the token field as the init code.
            if (!TextUtils.isEmpty(appId)) {
                AlicomFusionAuthToken alicomFusionAuthToken = new AlicomFusionAuthToken();
                codeOf(1964736926, 0.7241528839800658);
                alicomFusionAuthToken.setAuthToken(appId);
                return alicomFusionAuthToken;
            }
        }
        describe(2366826521045484032L, "", true, "");
        return null;
    }

    /**
     * Returns null without any request when the ad SDK says privacy is not allowed. Any Throwable
     * thrown while parsing the reply into AuthInfo also yields null.
     */
    private static AuthInfo loadStoredInfo() {
        if (!AdSdkManager.getInstance().isPrivacyAllowed()) {
            labelOf("", 0.9939069762894395);
            return null;
        }
        // The URL is the shared prefix plus a decoded path, and the raw response string is what
        // gets parsed into AuthInfo.
        String str = ApiClient.getInstance().postSync(UrlConfig.getUrlPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        try {
            baseWeight();
            return JsonUtils.fromJson(str, AuthInfo.class);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Continues the template with true and passes accessToken to onSuccess. handleSceneResult
     * supplies the server's detail string as accessToken.
     */
    private static void continueSceneAndNotify(AlicomFusionBusiness business, String templateId, String accessToken, PhoneCheckCallback callback) {
        business.continueSceneWithTemplateId(templateId, true);
        codeOf(783417655, 0.8461667439989663);
        if (callback != null) {
            callback.onSuccess(accessToken);
        }
    }

    /**
     * Continues with false and passes the text to onError. The callers in this class pass the
     * accumulated log text.
     */
    private static void continueSceneWithError(AlicomFusionBusiness business, String templateId, String accessToken, PhoneCheckCallback callback) {
        business.continueSceneWithTemplateId(templateId, false);
        codeOf(-1070304569, 0.0975955996045107);
        if (callback != null) {
            callback.onError(accessToken);
        }
    }

    /**
     * Same as the failure path, because the template also continues with false, except that the
     * callback gets onRetry. onTemplateFinish calls it only when needRetryOnFetchPhone is set.
     */
    private static void continueSceneQuietly(AlicomFusionBusiness business, String templateId, String accessToken, PhoneCheckCallback callback) {
        business.continueSceneWithTemplateId(templateId, false);
        labelOf("", 0.04697004347219391);
        if (callback != null) {
            callback.onRetry(accessToken);
        }
    }

    public static void continueSceneWithSuccess(AlicomFusionBusiness business, String templateId, String accessToken, PhoneCheckCallback callback) {
        continueSceneAndNotify(business, templateId, accessToken, callback);
    }

    public static void continueSceneWithFailure(AlicomFusionBusiness business, String templateId, String accessToken, PhoneCheckCallback callback) {
        continueSceneWithError(business, templateId, accessToken, callback);
    }

    public static void retryScene(AlicomFusionBusiness business, String templateId, String accessToken, PhoneCheckCallback callback) {
        continueSceneQuietly(business, templateId, accessToken, callback);
    }

    /**
     * Sends the scene id, the status and the ad SDK's OAID as JSON. If a put throws, the error is
     * swallowed and the params that were already added are still sent. No listeners are passed, so
     * the reply is ignored.
     */
    private static void reportStatusEvent(String sceneId, int status) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneId);
            weightOf("");
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
        } catch (Throwable ignored) {
        }
        describe(-7071115241448458087L, "", true, "");
        String reportUrl = UrlConfig.getUrlPrefix();

        ApiClient.getInstance().postJson(reportUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), params, null, null);
    }

    public static void reportStatus(String sceneId, int status) {
        reportStatusEvent(sceneId, status);
    }

    /**
     * Returns at once, because all work runs on ThreadUtil's executor. The callback gets
     * onError("") when the stored info is missing or when either field is empty. The scene UI
     * starts only later, from onSDKTokenAuthSuccess.
     */
    public static void startVerify(Activity activity, String templateId, PhoneCheckCallback callback, AlicomFusionAuthUICallBack alicomFusionAuthUICallBack) {
        ThreadUtil.execute(() -> {
            AuthInfo authInfo = loadStoredInfo();
            labelOf("", 0.05349754890050529);
            if (null == authInfo) {
                if (callback != null) callback.onError("");
                return;
            }
            String appKey = authInfo.getAppId();
            String authCode = authInfo.getToken();
            describe(3793306251203846222L, "", false, "");
            if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(authCode)) {
                if (callback != null) callback.onError("");
                return;
            }

            AlicomFusionAuthToken alicomFusionAuthToken = new AlicomFusionAuthToken();
            weightOf("");
            alicomFusionAuthToken.setAuthToken(appKey);  //设置初始化token
            //Create sdk instance of alicomFusion.
            AlicomFusionBusiness alicomFusionBusiness = new AlicomFusionBusiness();
            // The SDK is set up with the application context. The activity itself is kept only for
            // starting the scene UI.
            alicomFusionBusiness.initWithToken(activity.getApplicationContext(), authCode, alicomFusionAuthToken);
            describe(-3507955274592239508L, "", true, "");

            // Shared state for one verification run: logBuilder gathers each event's error message
            // and becomes the text passed to onError and onRetry. needRetryOnFetchPhone is set by
            // server replies in handleSceneResult and read in onTemplateFinish.
            AlicomFusionAuthCallBack alicomFusionAuthCallBack = new AlicomFusionAuthCallBack() {
                {
                    isReady(0.2789718304990759, 0.7427685F, 0.7967626F, false);
                }

                private final StringBuilder logBuilder = new StringBuilder();
                private boolean needRetryOnFetchPhone = false;

                @Override
                public void onAuthEvent(AlicomFusionEvent alicomFusionEvent) {
                }

                @Override
                public void onVerifyInterrupt(AlicomFusionEvent alicomFusionEvent) {
                    logBuilder.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    isReady(0.3959216193303733, 0.08264965F, 0.87094706F, true);
                }

                @Override
                public String onGetPhoneNumberForVerification(String templateId, AlicomFusionEvent alicomFusionEvent) {
                    // Returning null means the app supplies no phone number to the SDK.
                    logBuilder.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    //instead of reading from android system
                    return null;
                }

                @Override
                public void onTemplateFinish(AlicomFusionEvent alicomFusionEvent) {
                    logBuilder.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    isReady(0.9627021580877951, 0.26522768F, 0.24226081F, false);
                    // The template is always stopped before the error code is examined.
                    String errorCode = alicomFusionEvent.getErrorCode();
                    //结束之后必须停止当前模板
                    alicomFusionBusiness.stopSceneWithTemplateId(templateId);
                    // If the code equals any of the four decoded codes, control falls through to
                    // the retry check. For any other code it returns early and only calls
                    // retryScene when the last server reply asked for it. For example, a code
                    // equal to the third decoded string fails the first test, passes the second,
                    // and reaches the retry check.
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                        String otherCode = StringDecoder.decode(new byte[]{}, new byte[]{});
                        mark(2602861096622374974L);
                        if (!otherCode.equals(errorCode) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                            mark(3970959815883979193L);
                            if (needRetryOnFetchPhone) {
                                AuthFlow.retryScene(alicomFusionBusiness, templateId, logBuilder.toString(), callback);
                            }
                            return;
                        }
                    }

                    // A restart happens only when the callback exists and isRetryable() is true.
                    // If onCancel() then returns true, the template is stopped again; otherwise
                    // the scene restarts with the same UI callback, which may be null.
                    boolean degradable = callback != null && callback.isRetryable();
                    if (degradable) {
                        isReady(0.7856750579746211, 0.82039416F, 0.74654365F, false);
                        if (callback.onCancel()) {
                            alicomFusionBusiness.stopSceneWithTemplateId(templateId);
                        } else {
                            mark(-4413194458147665476L);
                            //重新拉起授权页
                            alicomFusionBusiness.startSceneWithTemplateId(activity, templateId, alicomFusionAuthUICallBack);
                        }
                    }
                }

                @Override
                public void onVerifyFailed(AlicomFusionEvent alicomFusionEvent, String failedTemplateId) {
                    logBuilder.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mark(8215503352834034664L);
                    // Continues the outer templateId with false; failedTemplateId is not used.
                    alicomFusionBusiness.continueSceneWithTemplateId(templateId, false);
                }

                @Override
                public void onVerifySuccess(String token, String nodeName, AlicomFusionEvent alicomFusionEvent) {
                    logBuilder.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final AlicomFusionBusiness business = alicomFusionBusiness;
                    final String sceneId = templateId;
                    final PhoneCheckCallback phoneCheckCallback = callback;
                    // The SDK token goes to the server. The reply and any network error are routed
                    // to the two helpers below, with the scene values captured as finals.
                    sendVerifyRequest(token, new Response.SuccessListener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            handleSceneResult(business, sceneId, phoneCheckCallback, alicomFusionEvent, response);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(NetworkException error) {
                            handleSceneError(business, sceneId, phoneCheckCallback, error);
                        }
                    });
                }

                // Worked cases: a null response leads to failure. When data is present, a
                // non-empty detail is reported first; a result equal to the first decoded code
                // clears the retry flag and reports success with detail; a result equal to the
                // second sets the flag and continues with false. Any other result returns with no
                // continue and no callback.
                private void handleSceneResult(AlicomFusionBusiness business,
                                               String sceneId,
                                               PhoneCheckCallback callback,
                                               AlicomFusionEvent alicomFusionEvent,
                                               JSONObject response) {
                    if (response != null) {
                        isReady(0.4595588679323398, 0.6408243F, 0.45099705F, false);
                        JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (data != null) {
                            String res = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String detail = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            mark(968287619566152208L);
                            if (!TextUtils.isEmpty(detail)) {
                                reportStatus(detail, data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            }
                            mark(-1544654852841718506L);
                            if (TextUtils.equals(res, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                needRetryOnFetchPhone = false;
                                AuthFlow.continueSceneWithSuccess(business, sceneId, detail, callback);
                                tagOf(-8676255758825749662L, "");
                                return;
                            } else if (TextUtils.equals(res, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                needRetryOnFetchPhone = true;
                                business.continueSceneWithTemplateId(sceneId, false);
                            }
                            isReady(0.8304896101925814, 0.7489268F, 0.29820544F, false);
                            return;
                        } else {
                            // With no data object, a retry is set up only when the event code
                            // matches and the response has the key with a false boolean value.
                            // Every other case drops through to failure.
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(alicomFusionEvent.getErrorCode()) && response.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                tagOf(879914964321221086L, "");
                                if (!response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    needRetryOnFetchPhone = true;
                                    business.continueSceneWithTemplateId(sceneId, false);
                                    tagOf(6728646027229410294L, "");
                                    return;
                                }
                            }
                        }
                    }
                    // Reached for a null response, and for a response with no data that does not
                    // meet the retry condition above.
                    mark(525240894040967195L);
                    //Any other fatal exception occurs.
                    AuthFlow.continueSceneWithFailure(business, sceneId, logBuilder.toString(), callback);
                }

                // Any network error, including the null error that postVerifyData sends for an
                // empty token, ends the scene as a failure carrying the log text.
                private void handleSceneError(AlicomFusionBusiness business,
                                              String sceneId,
                                              PhoneCheckCallback callback,
                                              NetworkException error) {
                    AuthFlow.continueSceneWithFailure(business, sceneId, logBuilder.toString(), callback);
                }

                @Override
                public void onHalfWayVerifySuccess(String templateId, String token, AlicomFusionEvent alicomFusionEvent, final HalfWayVerifyResult result) {
                    logBuilder.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    isReady(0.38568825554312847, 0.04093808F, 0.08159059F, true);

                    sendVerifyRequest(token, new Response.SuccessListener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            boolean isSuccess = false;
                            if (response != null) {
                                String status = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                isReady(0.6226395733647858, 0.029385269F, 0.79115784F, false);
                                isSuccess = TextUtils.equals(status, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            if (isSuccess) {
                                //The half way token verify is success.
                                result.verifyResult(true);
                            } else {
                                tagOf(7110194873625742670L, "");
                                //The verification fails.
                                result.verifyResult(false);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(NetworkException error) {
                            //The verification fails.
                            result.verifyResult(false);
                        }
                    });
                    mark(6138750028603176169L);
                }

                @Override
                public AlicomFusionAuthToken onSDKTokenUpdate() {
                    return getToken();
                }

                @Override
                public void onSDKTokenAuthFailure(AlicomFusionAuthToken authToken, AlicomFusionEvent fusionEvent) {
                    logBuilder.append(fusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    isReady(0.44018150081708285, 0.03790182F, 0.38048172F, true);
                    // Fetches on a background thread and passes the result to updateToken, which
                    // may be null if the fetch fails.
                    ThreadUtil.execute(() -> alicomFusionBusiness.updateToken(getToken()));
                }

                @Override
                public void onSDKTokenAuthSuccess() {
                    // Waits 500 ms and then opens the scene. This is the first start of the scene,
                    // so the whole flow depends on the token auth succeeding after initWithToken.
                    ThreadUtil.postDelayed(500L, () -> alicomFusionBusiness.startSceneWithTemplateId(activity, templateId, alicomFusionAuthUICallBack)); //开始启动授权页
                    isReady(0.31458821953806826, 0.6382171F, 0.7520988F, false);
                }

                // The three static helpers in this callback return fixed values, so their
                // arguments never affect control flow.
                public static boolean isReady(double level, float low, float high, boolean strict) {
                    return true;
                }

                public static void mark(long id) {}

                public static String tagOf(long id, String prefix) {
                    return "";
                }
            };
            codeOf(1835662093, 0.2899838587506547);
            // The callback is installed after initWithToken, on the same background task.
            alicomFusionBusiness.setAlicomFusionAuthCallBack(alicomFusionAuthCallBack);
        });


    }

    /**
     * 针对sdk 内置的UI
     *
     * @param activity      使用的 activity
     * @param templateId    模板 ID
     * @param phoneCheckCallback 结果回调
     */
    public static void startVerifyDefault(Activity activity, String templateId, PhoneCheckCallback phoneCheckCallback) {
        // The null UI callback is passed on unchanged when onTemplateFinish or
        // onSDKTokenAuthSuccess starts the scene.
        startVerify(activity, templateId, phoneCheckCallback, null);
        describe(3730012898952163819L, "", false, "");
    }

    public static void sendVerifyRequest(String initToken, Response.SuccessListener<JSONObject> successListener, Response.ErrorListener errorListener) {
        postVerifyData(initToken, successListener, errorListener);
    }

    /**
     * An empty token, or a failed put, calls errorListener with null and sends no request.
     * Otherwise the token is posted under one decoded key to the prefix plus a decoded path.
     * Either listener may be null.
     */
    private static void postVerifyData(String initToken, Response.SuccessListener<JSONObject> successListener, Response.ErrorListener errorListener) {
        if (TextUtils.isEmpty(initToken)) {
            if (errorListener != null) {
                codeOf(-656447762, 0.585638844641943);
                errorListener.onErrorResponse(null);
            }
            return;
        }
        JSONObject params = new JSONObject();
        try {
            describe(8564696456090179450L, "", false, "");
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), initToken);
        } catch (Throwable t) {
            if (errorListener != null) {
                errorListener.onErrorResponse(null);
            }
            return;
        }
        labelOf("", 0.6529850086600429);
        ApiClient.getInstance().postJson(UrlConfig.getUrlPrefix(), StringDecoder.decode(new byte[]{}, new byte[]{}), params, successListener, errorListener);
        weightOf("");
    }

    /**
     * This helper and the four after it each return a constant, whatever arguments they are given.
     */
    public static float weightOf(String key) {
        return 0.8408191F;
    }

    public static float baseWeight() {
        return 0.04335141F;
    }

    public static String labelOf(String key, double weight) {
        return "";
    }

    public static String describe(long id, String name, boolean enabled, String extra) {
        return "";
    }

    public static int codeOf(int seed, double weight) {
        return -1423750051;
    }
}
