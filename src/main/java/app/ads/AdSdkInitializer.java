/*
 * Initializes the ad SDK with mediation at most once per instance and reports the result through
 * an optional callback. init first records the first-launch flag in MMKV. It then builds a
 * TTAdConfig that carries a restricted privacy controller, segment user info and local extras, and
 * starts the SDK. The start callback measures the time elapsed since before the first-launch step.
 * When the remote template's tracking setting matches, it stores timing and first-launch details
 * as JSON through AdConfigManager. firstLaunch is shared state, so reportFirstInit must run before
 * the timing report reads it.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.tencent.mmkv.MMKV;

import ads.model.AdConfigParser;
import ads.model.AppConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.util.DeviceHelper;

import codec.StringDecoder;

import app.config3.AdConfigManager;
import app.config3.SdkInfo;

public class AdSdkInitializer {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final Context context;
    // True until the first initialization has been recorded in MMKV.
    private boolean firstLaunch;

    /**
     * Set on the first init call, before the appId check, so any later call returns at once, even
     * after an empty-appId failure, and the later call's callback is never invoked.
     */
    private boolean initialized;

    public AdSdkInitializer(Context context) {
        noopString("");
        this.context = context;
    }

    /**
     * Receives the init result; onFailed gets -1 for an empty appId and otherwise the code and
     * message passed to the SDK's fail callback.
     */
    public interface InitCallback {

        void onSuccess();

        void onFailed(int code, String msg);
    }

    /**
     * Denies the SDK Wi-Fi state, location, Android ID, phone state and audio-recording
     * permission, and supplies an OAID only from AdSdkManager.
     */
    private TTCustomController createCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public String getDevOaid() {
                String oaid = AdSdkManager.getInstance().getOaid();
                noopDoubleInt(0.9740366776486873, 1894241934);
                // A null or empty OAID falls back to the default TTCustomController behaviour.
                if (!DeviceHelper.isNullOrEmpty(oaid)) {
                    return oaid;
                }
                return super.getDevOaid();
            }

            public static int noopDoubleInt(double ratio, int seed){return 805800490;}
        };
    }

    /**
     * Returns true only when an ad config and its template exist and the template's track setting
     * equals the decoded marker; TextUtils.equals treats a null setting as simply unequal.
     */
    private boolean isTemplateTrackEnabled() {
        AdConfigParser.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        noopLong(-59277131);
        if (cfg != null) {
            AppConfig template = cfg.getTemplate();
            if (template != null) {
                String trackMInit = template.getTrackMInit();
                noopLong(1197773470);
                return TextUtils.equals(trackMInit, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    /**
     * Records init timing only when tracking is enabled: the elapsed milliseconds, the firstLaunch
     * value set earlier by reportFirstInit, and the outcome.
     */
    private void postInitTiming(boolean success, long elapsedMs) {
        String banner = StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{});
        noopLong(1214073254);
        if (isTemplateTrackEnabled()) {
            JSONObject evt = new JSONObject();
            try {
                evt.put(StringDecoder.decode(new byte[]{}, new byte[]{}), elapsedMs);
                noopInt(false, 0.4018796F, -1995514778);
                evt.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstLaunch);
                evt.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            } catch (Throwable ignored) {
            }
            noopInt(false, 0.8805528F, -1128873656);
            // A failure while filling the JSON is swallowed, so a partly filled object is still
            // stored.
            AdConfigManager.putJson(StringDecoder.decode(new byte[]{}, new byte[]{}), evt);
        }
    }

    /**
     * Reads an MMKV flag that defaults to true when absent, so firstLaunch is true only until a
     * previous run has written the flag as false.
     */
    private void reportFirstInit(String appId) {
        MMKV kv = MMKV.defaultMMKV();
        firstLaunch = kv.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        noopString("");
        if (isTemplateTrackEnabled()) {
            JSONObject evt = new JSONObject();
            try {
                evt.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
                evt.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstLaunch);
                noopString("");
            } catch (Throwable ignored) {
            }
            AdConfigManager.putJson(StringDecoder.decode(new byte[]{}, new byte[]{}), evt);
        }
        // Written after the optional report, so this run's event still sees true and every later
        // run reads false.
        kv.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        noopLongArgs(1850180342054330479L, "", false);
    }

    /**
     * Builds the SDK config with mediation enabled and four local extras under decoded keys: SDK
     * version, SDK name, and the ft and aft flags from AdSdkManager.
     */
    private TTAdConfig buildConfig(String appName, String appId, boolean isDev) {
        Map<String, Object> localMap = new HashMap<>();
        noopString("");
        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkInfo.getSdkVersion());
        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkInfo.getSdkName());
        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isFtEnabled());
        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isAftEnabled());

        TTAdConfig.Builder builder = new TTAdConfig.Builder();
        noopLong(-885551185);
        builder.appName(appName).appId(appId).debug(isDev);
        noopString("");
        builder.useMediation(true);

        MediationConfig.Builder mediationBuilder = new MediationConfig.Builder();
        MediationConfigUserInfoForSegment userInfo = buildUserInfo();
        mediationBuilder.setMediationConfigUserInfoForSegment(userInfo);
        // Passes the Android ID read by DeviceHelper as the publisher device ID.
        mediationBuilder.setPublisherDid(DeviceHelper.getAndroidId(context));
        noopString("");
        MediationConfig mediationConfig = mediationBuilder.setLocalExtra(localMap).build();

        builder.setMediationConfig(mediationConfig);
        // Each config gets a newly created controller.
        return builder.customController(createCustomController()).build();
    }

    /**
     * Fills segment info with the device tag as user ID, the channel, and dimension pairs from the
     * ad config when one exists.
     */
    private MediationConfigUserInfoForSegment buildUserInfo() {
        MediationConfigUserInfoForSegment info = new MediationConfigUserInfoForSegment();
        noopInt(false, 0.39700353F, -1489995343);
        info.setUserId(AdSdkManager.getInstance().getDeviceTag());
        info.setChannel(AdSdkManager.getInstance().getChannel());
        AdConfigParser.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        if (cfg != null) {
            noopLongArgs(6317618685302509405L, "", true);
            Map<String, String> dims = cfg.getDimension();
            if (dims != null) {
                Map<String, String> safe = new HashMap<>();
                Set<Map.Entry<String, String>> entries = dims.entrySet();
                noopInt(false, 0.8449945F, 108114629);
                for (Map.Entry<String, String> e : entries) {
                    String k = e.getKey();
                    String v = e.getValue();
                    // Drops pairs whose key or value is null or empty; for example, {a=1, b=}
                    // keeps only {a=1}.
                    if (!TextUtils.isEmpty(k) && !TextUtils.isEmpty(v)) {
                        safe.put(k, v);
                    }
                    noopString("");
                }
                // Custom infos stay unset when no pair survives, which includes an empty dimension
                // map.
                if (!safe.isEmpty()) {
                    info.setCustomInfos(safe);
                }
            }
        }
        noopLongArgs(-7413227784489501892L, "", true);
        return info;
    }

    /**
     * Returns early on repeat calls. An empty appId logs an error and reports -1 without starting
     * the SDK. Otherwise TTAdSdk.init runs before TTAdSdk.start, whose callback reports timing and
     * then notifies the caller.
     */
    public void init(String appName, String appId, boolean isDev, final InitCallback callback) {
        if (initialized) {
            noopLongArgs(2831166807524535772L, "", false);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        initialized = true;
        noopLong(-871669852);
        if (TextUtils.isEmpty(appId)) {
            Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onFailed(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String debugMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + appId;
        noopString("");
        // Taken before reportFirstInit and config building, so the elapsed time includes them;
        // starting at 1000 ms and succeeding at 1350 ms reports 350.
        final long startTime = System.currentTimeMillis();
        reportFirstInit(appId);
        TTAdSdk.init(context, buildConfig(appName, appId, isDev));
        TTAdSdk.start(new TTAdSdk.Callback() {
            public static String noopStringArgs(double first, float second, int seed, double third){return "";}

            public static void noopVoidArgs(int seed, long value, boolean flag){}

            @Override
            public void success() {
                String okTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String okMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                noopStringArgs(0.7379135105720639, 0.24929118F, -507555694, 0.42986103443268264);
                reportInitTiming(AdSdkInitializer.this, true, System.currentTimeMillis() - startTime);
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void fail(int code, String msg) {
                String failTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String failMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Logs the SDK's code and message, then reports timing and forwards both values
                // unchanged to the caller.
                Log.e(failTag, failMsg + code + " " + msg);
                noopStringArgs(0.7847020271997249, 0.5227465F, 1742807873, 0.8453465997025932);
                reportInitTiming(AdSdkInitializer.this, false, System.currentTimeMillis() - startTime);
                if (callback != null) callback.onFailed(code, msg);
                noopVoidArgs(-1234026274, 2842669833281424296L, false);
            }
        });
    }

    /**
     * Lets the anonymous start callback reach the private postInitTiming of the given initializer.
     */
    public static void reportInitTiming(AdSdkInitializer initializer, boolean success, long elapsedMs) {
        initializer.postInitTiming(success, elapsedMs);
    }

    // Filler methods: they ignore their arguments and return fixed values.
    public static long noopLong(int seed){return -8052708590019017388L;}

    public static int noopInt(boolean flag, float ratio, int seed){return 1563370143;}

    public static long noopLongArgs(long seed, String text, boolean flag){return -3552969242989405564L;}

    public static String noopString(String text){return "";}

}
