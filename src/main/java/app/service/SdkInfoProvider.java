/*
 * Answers the auth interface by reading from several places. SdkInfo gives the token, encryption,
 * device and retry values. WxLoginManager's config gives the app id, the debug flag and the
 * configured state. The ad SDK's config gives the registration time. AdSelector handles signing,
 * and ConfigFacade handles the login check.
 */
package app.service;

import com.sample.app.login.WxLoginManager;

import app.util.AdSelector;

import app.ads.AdSdkManager;

import app.util2.ConfigFacade;

import sdk.api.AuthHelper;
import sdk.api.AuthProvider;

import app.config3.SdkInfo;

/**
 * Every method delegates to the SDK info and the login config; signParam returns
 * AdSelector.getPlatformId.
 */
public class SdkInfoProvider implements AuthProvider {

    @Override
    public String getToken() {
        return SdkInfo.getToken();
    }

    @Override
    public String encryptParam(String str) {
        return SdkInfo.encrypt(str);
    }

    @Override
    public String decryptParam(String str) {
        return SdkInfo.decrypt(str);
    }

    @Override
    public String signParam(String str) {
        return AdSelector.getPlatformId(str);
    }

    @Override
    public boolean isAuthorized() {
        return SdkInfo.checkAuthorized();
    }

    @Override
    public boolean isExpired() {
        // Returns the login config's isConfigured result, the same value that isReady returns.
        return WxLoginManager.getInstance().getConfig().isConfigured();
    }

    @Override
    public long getExpireTime() {
        // Returns the ad config's register time, or 0 when getAdConfig returns null.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            getDeviceTag();
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        return 0L;
    }

    @Override
    public String getAppId() {
        return WxLoginManager.getInstance().getConfig().getAppId();
    }

    @Override
    public String getSdkVersion() {
        return SdkInfo.getSdkVersion();
    }

    @Override
    public String getAppSecret() {
        return SdkInfo.getAppSecret();
    }

    @Override
    public String getDeviceId() {
        return SdkInfo.getDeviceId();
    }

    @Override
    public boolean isDebug() {
        return WxLoginManager.getInstance().getConfig().isDebug();
    }

    /**
     * The SDK's config is complete, so ads and server calls may start.
     */
    public boolean isReady() {
        return WxLoginManager.getInstance().getConfig().isConfigured();
    }

    /**
     * This is not an interface override, and its answer comes from ConfigFacade rather than the
     * login config.
     */
    public boolean isLoggedIn() {
        return ConfigFacade.isUserLoggedIn();
    }

    @Override
    public int getRetryCount() {
        return SdkInfo.getRetryCount();
    }

    @Override
    public int getRetryDelay(int nextRetryTimes) {
        // SdkInfo.retryDelay works out the delay for the given upcoming retry number.
        return SdkInfo.retryDelay(nextRetryTimes);
    }

    @Override
    public String getName() {
        return AuthHelper.getClassName(this);
    }

    /**
     * Returns null, where ApiClient and ConfigManager return a fixed version string.
     */
    @Override
    public String getVersion() {
        return null;
    }

    /**
     * Returns a fixed value whatever its arguments.
     */
    public static float getSampleRate(boolean f, double b) {
        return 0.33637714f;
    }

    public static String getDeviceTag() {
        return "dsfri";
    }
}
