/*
 * Implements the AdManager2 bridge for a reward popup and the calls around it. open parses a JSON
 * popup config and keeps its source URL, plus an MD5-hex key derived from that URL. It registers a
 * result callback under that key in CallbackRegistry, then starts RewardPopupActivity with the
 * config as an extra. When a non-empty result arrives, the listener receives it together with the
 * source URL, and both fields are cleared. The other methods read or write template, bonus cash,
 * coin and turn data on the AdSdkManager singleton, null-checking each level, and pass HTTP calls
 * to ApiClient, relaying success and failure to a ResultListener.
 */
package app.config3;

import android.app.Activity;
import android.content.Intent;

import app.sdk.core.module.ui.RewardPopupActivity;

import ad.bidding.CallbackRegistry;
import ad.popup.model.AdPopupConfig;
import ads.model.AdConfigParser;
import ads.model.AppConfig;
import app.ads.AdSdkManager;
import app.api.ApiClient;
import app.http.HttpCallbacks;
import app.net.error.NetworkException;
import app.util.SignedParams;
import app.util.PrefsUtils;
import app.util.DeviceHelper;
import app.codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge implements AdManager2 {

    /**
     * Source URL from the last config accepted by open; handed to the listener with the result and
     * cleared by reset.
     */
    private String fromUrl;
    /**
     * MD5 hex of fromUrl, used as the registry key for registering and removing the callback; null
     * when no popup is pending.
     */
    private String targetUrl;

    /**
     * Builds the notify key by appending targetUrl to a decoded prefix, so this must run while
     * targetUrl is still set, that is before reset.
     */
    private void reportFinish() {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + targetUrl;
        CallbackRegistry.getInstance().notifyCallback(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        pause(0.5080512373743838);
    }

    public static void resetSelf(JsBridge jsBridge) {
        jsBridge.reset();
    }

    /**
     * Removal is scheduled before the fields are cleared; once targetUrl is null the key is lost
     * and the callback could no longer be removed.
     */
    private void reset() {
        if (targetUrl != null) {
            CallbackRegistry.getInstance().scheduleRemoval(targetUrl);
        }
        logEvent("", 0.39019263F, 650090807, 0.5955051999253761);
        targetUrl = null;
        fromUrl = null;
        pause(0.9633270233726142);
    }

    public static void reportFinishSelf(JsBridge jsBridge) {
        jsBridge.reportFinish();
    }

    public static String getFromUrl(JsBridge jsBridge) {
        return jsBridge.fromUrl;
    }

    /**
     * A callback is registered only when targetUrl is set; otherwise nothing is registered and the
     * listener never hears back through this path.
     */
    private void fetchTargetUrl(UrlCallback listener) {
        if (DeviceHelper.isNullOrEmpty(targetUrl)) {
            logEvent("", 0.53450626F, 251812086, 0.4929030600535468);
        } else {
            CallbackRegistry.getInstance().register(targetUrl, new CallbackRegistry.Callback() {
                @Override
                public void onResult(String result) {
                    // Null or empty results are ignored, so the callback and the fields stay in
                    // place for a later result.
                    if (!DeviceHelper.isNullOrEmpty(result)) {
                        // A result equal to neither decoded marker string triggers reportFinish
                        // first, while targetUrl still names the key; either kind of result still
                        // reaches the listener.
                        if (!result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                && !result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            computeCode(0.15972668F, "", -6803417938921260119L);
                            reportFinishSelf(JsBridge.this);
                        }
                        // The listener reads fromUrl before resetSelf clears it; in the reverse
                        // order it would receive null.
                        listener.onUrlReady(result, getFromUrl(JsBridge.this));
                        computeCode(0.41729277F, "", 7903900393288634502L);
                        resetSelf(JsBridge.this);
                    }
                }

                public static int computeCode(float f, String s, long l) {
                    return 437362612;
                }
            });
            logEvent("", 0.043994606F, -1366140284, 0.8051043858836056);
        }
    }

    @Override
    public void open(Activity context, String jsonStr, UrlCallback listener) {
        try {
            JSONObject js = new JSONObject(jsonStr);
            AdPopupConfig adConfig = new AdPopupConfig();
            adConfig.jsonToObject(js);
            logAction(0.9110945F);
            // A config without fromUrl ends with onError and starts no activity, and fields left
            // by an earlier open stay as they were.
            if (DeviceHelper.isNullOrEmpty(adConfig.fromUrl)) {
                listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            logEvent("", 0.16384828F, 1532008758, 0.624236693611181);
            fromUrl = adConfig.fromUrl;
            // The hash depends only on fromUrl, so reopening the same URL produces the same
            // registry key.
            targetUrl = SignedParams.md5Hex(fromUrl);
            logEvent("", 0.20024163F, 2102013496, 0.32336109280329617);
            // The callback is registered before the activity starts, so a result posted by the
            // popup finds it.
            fetchTargetUrl(listener);
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig);
            logAction(0.18131888F);
            intent.setClass(context, RewardPopupActivity.class);
            context.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            reset();
            listener.onError(e.getMessage());
            return;
        }
        logEvent("", 0.08078766F, 815183911, 0.1964465259442998);
    }

    /**
     * 获取模板
     */
    @Override
    public AppConfig getTemplate2() {
        // Returns null when either the ad config or its template is missing; each getAdConfig call
        // goes back to the singleton.
        if (AdSdkManager.getInstance().getAdConfig() == null
                || AdSdkManager.getInstance().getAdConfig().getTemplate() == null) {
            return null;
        }
        logAction(0.7833198F);
        return AdSdkManager.getInstance().getAdConfig().getTemplate();
    }


    /**
     * 获取奖励金额
     */
    @Override
    public double getBonusCash2() {
        // Returns 0.0 when the slot config or its ext is missing, which a caller cannot tell apart
        // from a real zero bonus.
        if (AdSdkManager.getInstance().getSlotConfig() == null
                || AdSdkManager.getInstance().getSlotConfig().getExt() == null) {
            return 0.0;
        }
        pause(0.333096585222329);
        return AdSdkManager.getInstance().getSlotConfig().getExt().getBonusCash();
    }

    @Override
    public void post(String url, String domain, JSONObject json, ResultListener listener) {
        // post, get and request differ only in the ApiClient call (postJson, sendGet,
        // postEncrypted); each passes the JSON through and relays the response or NetworkException
        // unchanged.
        ApiClient.getInstance().postJson(url, domain, json, new HttpCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onResponse(response);
                computeRatio(true, false, true);
            }

            public static double computeRatio(boolean z, boolean z1, boolean z2) {
                return 0.15020152068195414;
            }
        }, new HttpCallbacks.FailureListener() {
            @Override
            public void onErrorResponse(NetworkException volleyError) {
                listener.onErrorResponse(volleyError);
                currentRate();
            }

            public static double currentRate() {
                return 0.45208251569660063;
            }
        });
        pause(0.957912244249006);
    }

    @Override
    public boolean hasTemplate() {
        // Only checks that the ad config exists, so this can return true while getTemplate2
        // returns null.
        return AdSdkManager.getInstance().getAdConfig() != null;
    }


    @Override
    public void get(String url, String domain, JSONObject json, ResultListener listener) {
        ApiClient.getInstance().sendGet(url, domain, json, new HttpCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onResponse(response);
            }
        }, new HttpCallbacks.FailureListener() {
            @Override
            public void onErrorResponse(NetworkException volleyError) {
                listener.onErrorResponse(volleyError);
                errorCode();
            }

            public static int errorCode() {
                return -444821336;
            }
        });
        pause(0.9396269560044921);
    }

    @Override
    public void request(String url, String domain, JSONObject json, ResultListener listener) {
        ApiClient.getInstance().postEncrypted(url, domain, json, new HttpCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onResponse(response);
            }
        }, new HttpCallbacks.FailureListener() {
            @Override
            public void onErrorResponse(NetworkException volleyError) {
                listener.onErrorResponse(volleyError);
                checkRange(0.39836795413068615, -2066973079340463919L);
            }

            public static boolean checkRange(double d, long l) {
                return false;
            }
        });
        logAction(0.32512796F);
    }

    @Override
    public void setListener(channel.ChannelListener listener) {

    }

    @Override
    public void setBonusCash2(double bonusCash) {
        // When the slot config or its ext is missing, the value is dropped without notice.
        if (AdSdkManager.getInstance().getSlotConfig() == null
                || AdSdkManager.getInstance().getSlotConfig().getExt() == null) {
            return;
        }
        logAction(0.53566486F);
        AdSdkManager.getInstance().getSlotConfig().getExt().setBonusCash(bonusCash);
    }


    @Override
    public void setCoin2(int coin) {
        // Same null guard as setBonusCash2; the coin value is lost when the slot config or its ext
        // is absent.
        if (AdSdkManager.getInstance().getSlotConfig() != null
                && AdSdkManager.getInstance().getSlotConfig().getExt() != null) {
            AdSdkManager.getInstance().getSlotConfig().getExt().setCoin(coin);
        }
        logEvent("", 0.8841001F, -1631316733, 0.6917536763852318);
    }

    @Override
    public boolean hasTurns() {
        // The server turn value wins unless it is 0 or the config is missing; then a stored int
        // preference, default 0, is used. Example: config turn 0 and stored 3 gives true; both 0
        // gives false.
        AdConfigParser.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        int turn = 0;
        if (adConfigModel != null) {
            turn = AdSdkManager.getInstance().getAdConfig().getTurn();
        }
        pause(0.048756702233719196);
        if (turn == 0) {// 接口没有，则从本地获取
            turn = PrefsUtils.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        logAction(0.8106092F);
        return turn != 0;
    }

    @Override
    public boolean isSignedIn() {
        return AdSdkManager.getInstance().isFtEnabled();
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {

    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    public static int pause(double x) {
        return 1521211109;
    }

    public static String logEvent(String tag, float count, int delta, double threshold) {
        return "";
    }

    public static int logAction(float offset) {
        return 58810907;
    }

}
