/*
 * Exposes methods that page JavaScript calls for navigation, ad caching and display, device data
 * and account binding, and reports results back by evaluating JavaScript through the WebHost.
 * Calls that touch the UI go through runOnActivity, which posts to the activity's UI thread and
 * skips the task once that activity is finishing or destroyed. The wechat-style bind entry points
 * all meet in startPlatformBind, whose login-service callback ends in dispatchBindResult; that
 * method shows a toast and picks which page function receives the result. The fragment and
 * activity references are inherited from JsBridge.
 */
package jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import ads.model.AdConfigParser;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import client.rewards.core.navigation.ExchangeNavigator;
import com.sample.app.login.WxLoginManager;
import sdkbase.core.app.ui.PermissionActivity;
import app.ads.core.manager.AdManager2;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;

import app.util2.ToastUtil;
import app.util2.AdCacheUtil;

import popup.AdPopupHelper;

import bean.StringDecoder;

import reward.AdDialogBuilder;

import sdk.api.ServiceManager;

import app.config3.SdkInfo;

import web.bridge.JsBridge;

import app.common.ChannelReader;

import ui.usersetting.UserSettingV2Activity;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class WebAdJsInterface extends JsBridge {
    private final String eventName = "JsEvent";
    /**
     * Receives the JavaScript calls, advert requests and back or finish notifications that this
     * bridge issues.
     */
    private WebHost host;
    /**
     * Holds the JSON built by the first successful getDeviceInfo call; later calls return it
     * unchanged, so values such as screen size are not read again.
     */
    private String deviceInfoCache;

    public WebAdJsInterface(Activity activity, WebHost host) {
        super(activity);
        this.host = host;
    }

    /**
     * The fragment is passed on as well, and getActivity, getContext and isActivityInvalid check
     * the fragment reference before the activity.
     */
    public WebAdJsInterface(Fragment fragment, WebHost host) {
        super(fragment.getActivity(), fragment);
        this.host = host;
    }

    @JavascriptInterface
    public void logout(final String active) {
        if (isActivityInvalid()){
            return;
        }
        // Only the exact string "1" passes true as the second argument; null or any other value
        // passes false.
        WxLoginManager.getInstance().logout(getActivity(), "1".equals(active));
    }

    /**
     * Runs on the UI thread through runOnActivity. An empty url does nothing, and any exception
     * thrown while dispatching is swallowed.
     */
    @Override
    @JavascriptInterface
    public void switchTab(final String url) {
        runOnActivity(activity -> {
            try {
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                String action = url;
                // A value ending in "Activity" is replaced by Base64Utils.encode of its bytes
                // (platform default charset) before matching; other values are matched as given,
                // so "qfqInfo" reaches the first case directly.
                if (url.endsWith("Activity")) {
                    action = Base64Utils.encode(url.getBytes());
                }
                switch (action) {
                    case "qfqInfo":
                        ExchangeNavigator.openExchange(activity);
                        break;
                    case "mcbgj8":
                    case "cancelPermission":
                    case "QfqPermissionActivity":
                    case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                    case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    case "QFQ_SETTING":
                        startActivity(new Intent(getContext(), UserSettingV2Activity.class));
                        break;
                    default:
                        // Unmatched values go to BottomTabManager as the original url, not the
                        // encoded action.
                        BottomTabManager.getInstance().putValue(url);
                        break;
                }
            } catch (Exception e) {
                // ignored
            }
        });
    }

    /**
     * Calls host.onFinish on the UI thread; nothing happens when host is null or the activity is
     * gone.
     */
    @JavascriptInterface
    public void onBackPressedFinished() {
        runOnActivity(activity -> {
            if (host != null) {
                host.onFinish();
            }
        });
    }

    /**
     * Calls the three-argument openActivity inherited from JsBridge with the share service's
     * handler class; this class's two-argument openActivity is a different method.
     */
    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        openActivity(url, title, ServiceManager.getShareService().getHandlerClass());
    }

    /**
     * Ignores title and sends url through switchTab, so it behaves exactly like a tab switch.
     */
    @JavascriptInterface
    public void openActivity(String url, String title) {
        switchTab(url);
    }

    /**
     * Both ids go to setConfirmAndCancelText on a new dialog builder, and a new AdVideoListener
     * sends the outcome back to notifyVideoAd.
     */
    @JavascriptInterface
    public void openMixVideoAd(final String mixAdId, final String vodAdId) {
        runOnActivity(activity -> {
            ServiceManager.getAdService().showMixedAd(new AdDialogBuilder(activity).setConfirmAndCancelText(mixAdId, vodAdId), new AdVideoListener(WebAdJsInterface.this));
        });
    }

    /**
     * Type 0 opens through the three-argument openActivity with the share handler class, as
     * openInnerWeb does; any other type goes to SdkInfo.openWebPage on the UI thread. The call
     * stops early when isActivityInvalid reports the host unusable.
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        if (isActivityInvalid()){
            return;
        }
        if (type == 0) {
            openActivity(url, title, ServiceManager.getShareService().getHandlerClass());
        } else {
            runOnActivity(activity -> {
                SdkInfo.openWebPage(type, url, title, getActivity());
            });
        }
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Reads the height through the activity reference only, not through the fragment's
        // activity.
        return SdkInfo.getNotchHeight(activityRef.get());
    }

    /**
     * Starts a preload of the feed ad for the given id without checking isActivityInvalid first.
     */
    @JavascriptInterface
    public void cacheFeed(String feedAdId) {
        AdCacheUtil.loadFeedAd(getActivity(), feedAdId);
    }

    @JavascriptInterface
    public void cacheInteraction(String interactionId) {
        AdCacheUtil.loadInteraction(getActivity(), interactionId);
    }

    @JavascriptInterface
    public void cacheVideo(String videoId) {
        AdCacheUtil.loadVideoAd(getActivity(), videoId);
    }

    @JavascriptInterface
    public void cacheFullscreen(String fullId) {
        AdCacheUtil.loadFullscreenAd(getActivity(), fullId);
    }

    /**
     * Same as calling cacheVideo and then cacheFullscreen.
     */
    @JavascriptInterface
    public void cacheMixVideo(String videoId,String fullId) {
        AdCacheUtil.loadVideoAd(getActivity(), videoId);
        AdCacheUtil.loadFullscreenAd(getActivity(), fullId);
    }

    @JavascriptInterface
    public void showPodAd(String postId) {
        // Skips the request when the fragment or activity is no longer usable; otherwise
        // AdManager2.preloadAd runs with true as its last argument.
        if (isActivityInvalid()) {
            return;
        }
        AdManager2.preloadAd(getActivity(), postId, true);
    }

    @JavascriptInterface
    public void loadIntAd(String adStyle, String adId, String mpName) {
        if (isActivityInvalid()) {
            return;
        }
        // adStyle must parse as an integer, or Integer.valueOf throws NumberFormatException (also
        // for null). mpName goes through Boolean.valueOf, so only "true" in any letter case gives
        // true; "1" gives false.
        AdManager2.loadInteractionAdWithLog(getActivity(), Integer.valueOf(adStyle), adId, Boolean.valueOf(mpName));
    }


    /**
     * Forwards one back press to host.onBackPressed on the UI thread right away; this class stores
     * no listener.
     */
    @JavascriptInterface
    public void registerOnBackPressedListen() {
        runOnActivity(this::notifyBackPressed);
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String configStr) {
        StringDecoder config = QfqStringUtil.fromJson(configStr, StringDecoder.class);
        // The config goes to host.showAdvert only when both adUnitId and type are non-empty; a
        // null parse or a missing field drops the call with no reply to the page.
        if (config != null && !TextUtils.isEmpty(config.adUnitId) && !TextUtils.isEmpty(config.type)) {
            runOnActivity(activity -> loadAdvertImpl(config, activity));
        }
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String position) {
        runOnActivity(activity -> {
            StringDecoder config = null;
            // Input starting with "{" after trimming is parsed as JSON. If parsing gives null, or
            // the input is plain text, a new config carries the input as type, so "banner" becomes
            // type "banner".
            if (position.trim().startsWith("{")) {
                config = QfqStringUtil.fromJson(position, StringDecoder.class);
            }

            if (config == null) {   // not JSON: the string is the position itself
                config = new StringDecoder();
                config.type = position;
            }
            // Set for parsed and plain input alike before the config goes to host.showAdvert, the
            // same call that loadAdvertViewInPos uses to show.
            config.hidden = true;
            host.showAdvert(config);
        });
    }

    /**
     * Builds a JSON object of device, screen, notch and channel values once and caches the string.
     * The activity reference must be present, because several values are read from it directly.
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            return deviceInfoCache;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("manufacturer", Build.MANUFACTURER);

        map.put("brand", Build.BRAND);
        map.put("model", Build.MODEL);
        map.put("device", Build.DEVICE);
        // SUPPORTED_ABIS is a String array, so its form in the output depends on how
        // QfqStringUtil.toJson writes arrays.
        map.put("supportAbi", Build.SUPPORTED_ABIS);

        map.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        map.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        map.put("density", activityRef.get().getResources().getDisplayMetrics().density);

        map.put("notchBarHeight", SdkInfo.getNotchHeight(activityRef.get()));
        map.put("isNotch", SdkInfo.isNotch(activityRef.get()));

        // The debug flag, channel name and privacy flag all come from the login manager's config.
        map.put("debug", WxLoginManager.getInstance().getConfig().isDebug());
        map.put("channel", WxLoginManager.getInstance().getConfig().getChannelName());
        map.put("reallyChannel", SdkInfo.getReallyChannel());
        map.put("umengChannel", ChannelReader.getChannel(getContext()));
        map.put("checkedPrivacyChannel",  WxLoginManager.getInstance().getConfig().isPrivacyChecked());

        deviceInfoCache = QfqStringUtil.toJson(map);
        return deviceInfoCache;
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigParser.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        // Returns "" when AdSdkManager has no config loaded; otherwise returns whatever
        // getPlatform_str gives.
        return adConfigModel == null ? "" : adConfigModel.getPlatform_str();
    }


    @JavascriptInterface
    public int getUserRegisterDay() {
        return SdkInfo.getRegisterDay();
    }

    /**
     * Uses check false, so startPlatformBind takes the loginById path with type 1. With no
     * callback name, the result ends in bindWechatResult.
     */
    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        runOnActivity(activity -> bindWechatDefault(activity));
    }

    /**
     * Same as bindWechatOnly but with check true, so loginByProvider is used; the result also ends
     * in bindWechatResult.
     */
    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        runOnActivity(activity -> bindWechatImpl(activity));
    }

    /**
     * Binds the given auth platform; "wechat" and "xcx" go through the WeChat bind flow.
     */
    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        // Runs on the UI thread. A missing login service or an empty platform reports "0" with a
        // message to afterBindAuthPlatform and stops.
        runOnActivity(activity -> {
            if (ServiceManager.getLoginService() == null) {
                host.evaluateJavascript("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
                return;
            }
            if (TextUtils.isEmpty(platform)) {
                host.evaluateJavascript("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
                return;
            }

            // wechat and xcx take startPlatformBind's loginByProvider path with
            // afterBindAuthPlatform as callback, so the page gets an empty message plus a toast.
            // Other platforms call loginByProvider directly and pass the service's error text
            // through onPlatformBound without a toast.
            switch (platform) {
                case "wechat":
                case "xcx":
                    startPlatformBind(activity, platform, true, "afterBindAuthPlatform");
                    break;
                default:
                    ServiceManager.getLoginService().loginByProvider(activity, platform, (success, error) -> {
                        onPlatformBound(success, error);
                    });
                    break;
            }
        });
    }

    /**
     * Expects a JSON payload with optional platform, showWithdrawDialog and funName fields.
     */
    @JavascriptInterface
    public void bindWechatV2(String jsonObj) {
        runOnActivity(activity -> bindWechatWithPlatform(jsonObj, activity));
    }

    @JavascriptInterface
    public void checkUpdate() {
        runOnActivity(activity -> {
            // Passes true as the flag to AdPopupHelper.showUpdate.
            AdPopupHelper.getInstance().showUpdate(activity, true);
        });
    }

    private void callOpenVideoAd(boolean success, String error) {
        if (host != null) {
            // Builds javascript:openVideoAd(1 or 0, "error"), with a null error written as an
            // empty string; success false with "timeout" gives openVideoAd(0, "timeout").
            host.evaluateJavascript(String.format("javascript:openVideoAd(%d, \"%s\")", success ? 1 : 0, error == null ? "" : error));
        }
    }

    /**
     * Called by AdVideoListener.onResponse to report the ad outcome to the page.
     */
    public void notifyVideoAd(boolean success, String error) {
        callOpenVideoAd(success, error);
    }

    private void onPlatformBound(boolean success, String error) {
        // The error is inserted as given, so a null error appears in the page call as the text
        // "null".
        host.evaluateJavascript(String.format("javascript:afterBindAuthPlatform(\"%s\",\"%s\")", success ? "1" : "0", error));
    }

    /**
     * Result handler for the loginByProvider path of startPlatformBind; it only reorders the
     * arguments for dispatchBindResult.
     */
    private void onWechatBindResult(String funName, boolean success, String error) {
        dispatchBindResult(success, error, funName);
    }

    /**
     * Result handler for the loginById path; it behaves the same as onWechatBindResult.
     */
    private void onWechatBindCallback(String funName, boolean success, String error) {
        dispatchBindResult(success, error, funName);
    }

    private void bindWechatWithPlatform(String payload, Activity activity) {
        JSONObject json = null;
        // Invalid JSON is only logged, and the defaults below then apply: platform wechat, check
        // true and no callback name.
        try {
            json = new JSONObject(payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        boolean showWithdraw = true;
        String platform = "wechat";
        String callbackName = null;

        if (json != null) {
            platform = json.optString("platform", "wechat");
            showWithdraw = json.optBoolean("showWithdrawDialog", true);
            // optString returns "" for a missing funName, and dispatchBindResult treats that like
            // null by answering through bindWechatResult.
            callbackName = json.optString("funName");
        }
        // showWithdrawDialog becomes the check flag, so true selects loginByProvider and false
        // selects loginById.
        startPlatformBind(activity, platform, showWithdraw, callbackName);
    }

    private void bindWechatDefault(Activity activity) {
        startPlatformBind(activity, "wechat", false, null);
    }

    private void bindWechatImpl(Activity activity) {
        startPlatformBind(activity, "wechat", true, null);
    }

    private void loadAdvertImpl(StringDecoder config, Activity activity) {
        // The config was already checked for adUnitId and type by loadAdvertViewInPos; the
        // activity argument is not used.
        host.showAdvert(config);
    }

    /**
     * Prefers the fragment's activity, which is null while the fragment is not attached, and falls
     * back to the activity reference only when no fragment is held.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }
        return activityRef.get();
    }

    /**
     * With a fragment, returns the fragment's context; otherwise returns the activity's
     * application context, not the activity itself.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        return activityRef.get().getApplicationContext();
    }

    /**
     * Starts through the fragment while it is still referenced, else through the activity, and
     * does nothing if neither is available.
     */
    public void startActivity(Intent intent) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    private void notifyBackPressed(Activity activity) {
        if (host != null) {
            host.onBackPressed();
        }
    }

    /**
     * Uses only the activity reference, even for a bridge built from a fragment. The finishing and
     * destroyed checks run inside the posted runnable, so an activity that closes between posting
     * and running drops the task.
     */
    @Override
    public void runOnActivity(ActivityTask task) {
        Activity currentActivity = null;
        if (activityRef != null) {
            currentActivity = activityRef.get();
        }
        if (currentActivity != null && task != null) {
            final Activity activity = currentActivity;
            currentActivity.runOnUiThread(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (task != null) {
                        task.run(activity);
                    }
                }
            });
        }
    }

    /**
     * An empty platform falls back to wechat. With check true, loginByProvider gets the platform
     * name; otherwise loginById gets type 3 for xcx and 1 for anything else. Both callbacks end in
     * dispatchBindResult with funName.
     */
    public void startPlatformBind(Activity activity, String platform, boolean check, String funName) {
        if (TextUtils.isEmpty(platform)) {
            platform = "wechat";
        }

        if (check) {
            ServiceManager.getLoginService().loginByProvider(activity, platform, (success, error) -> {
                onWechatBindResult(funName, success, error);
            });
        } else {
            int type = 1;
            if ("xcx".equals(platform)) {
                type = 3;
            }
            ServiceManager.getLoginService().loginById(activity, type, (s, e) -> {
                onWechatBindCallback(funName, s, e);
            });
        }
    }

    /**
     * With a fragment held, the bridge is invalid if the fragment is detached or its activity is
     * missing, destroyed or finishing; without one, the same activity checks apply to the activity
     * reference.
     */
    public boolean isActivityInvalid() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        } else {
            return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
        }
    }

    public void dispatchBindResult(boolean success, String error, String funName) {
        // the formatted message is not used
        String.format("onBindWechatCallback [success:%b, error:%s, callbackFunName:%s]", success, error, funName);

        // The toast shows a fixed success text on success, or the error text on failure.
        ToastUtil.showShort(getContext(), success ? "微信绑定成功" : error);

        // Routing by funName: empty or "bindWechatResult" calls bindWechatResult(1 or 0);
        // "afterBindAuthPlatform" gets the code with an empty message; any other name is called
        // with a quoted JSON string, so funName "cb" with success gives
        // javascript:cb("{\"result\":\"1\"}").
        if (TextUtils.isEmpty(funName) || "bindWechatResult".equals(funName)) {
            if (host != null) {
                host.evaluateJavascript(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", success ? 1 : 0));
            }
        } else {
            if ("afterBindAuthPlatform".equals(funName)) {
                if (host != null) {
                    host.evaluateJavascript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", success ? "1" : "0", ""));
                }
            } else {
                JSONObject json = new JSONObject();
                try {
                    json.put("result", success ? "1" : "0");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (host != null) {
                    host.evaluateJavascript(String.format(Locale.ENGLISH, "javascript:%s(%s)", funName, JSONObject.quote(json.toString())));
                }
            }
        }
    }
}
