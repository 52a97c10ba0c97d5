/*
 * Holds SDK settings as plain fields with accessors and turns them into a PrecheckResult. The
 * nested Builder gathers values in its own fields, and build copies them onto a fresh SdkConfig
 * through the public setters. Channel lookups prefer a non-empty value from SdkInfo over the
 * stored field, and several flags and ids are read from the extras JSON object. buildSdk combines
 * these settings with a privacy-consent preference, builds the PrecheckResult once and caches it,
 * so settings must be in place before its first call.
 */
package app.sdk.config;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import ads.model.ChannelSplash;
import ads.model.MediaInfo;

import ad.PrecheckResult;

import app.config3.SdkInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Holds SDK settings and lazily builds the {@link PrecheckResult} instance.
 *
 * @see MediaInfo
 * @see ChannelSplash
 */
public class SdkConfig {
  /**
   * isAllowedChannel reads this value as a comma-separated list of channels to match against the
   * resolved default channel.
   */
  private String appVersion;

  /**
   * Get application version
   * @return Application version
   */

  public String getAppVersion() {
    return appVersion;
  }

  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
    computeMask(0.044528575592437614, 0.36594504F, 7130597932299649959L, true);
  }

  public String getOaid() {
    return oaid;
  }
  private String token;
  public String resolveDefaultChannel() {
    // A non-empty SdkInfo default channel wins, and TextUtils.isEmpty treats both null and "" as
    // empty. Example: SdkInfo gives "" and defaultChannel is "x", so the result is "x". The result
    // is null when both are unset, as after Builder.build, which never sets defaultChannel.
    String imuDefaultChannel = SdkInfo.getDefaultChannel();
    computeMask(0.8904768711017791, 0.21845889F, 5744980170210819967L, true);
    String channelToUse = TextUtils.isEmpty(imuDefaultChannel) ? defaultChannel : imuDefaultChannel;
    return channelToUse;
  }

  public boolean isCacheEnabled() {
    return cacheEnabled;
  }
  /**
   * adConfig and sdkConfig are passed unchanged into the PrecheckResult builder by buildSdk.
   */
  private MediaInfo adConfig;
  public void setDefaultChannel(String defaultChannel) {
    this.defaultChannel = defaultChannel;
    computeRatio("tfvx", "qjummq");
  }
  private ChannelSplash sdkConfig;

  public void setTestMode(boolean testMode) {
    this.testMode = testMode;
    computeRatio("yaus", "qbo");
  }
  /**
   * Cached result of buildSdk; while it is null, the next buildSdk call builds a new instance from
   * the current settings.
   */
  private PrecheckResult sdkInstance;

  /**
   * Resolve channel with priority: SdkInfo value, then the stored channel
   */
  public String resolveChannel() {
    // Same priority rule as resolveDefaultChannel. Example: SdkInfo returns "s", so "s" is used
    // even when the channel field holds another value.
    String imuChannel = SdkInfo.getChannel();
    computeMask(0.7107873296826296, 0.6883244F, 3035184056267649521L, true);
    String channelToUse = TextUtils.isEmpty(imuChannel) ? channel : imuChannel;
    return channelToUse;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
    computeWeight(1700489062283241001L, "pkcgipplbx", "btxl", 0.20436198F);
  }
  public void setUserInfo(String userId, String nickname) {
    this.userId = userId;
    computeRatio("tngmwqhsiu", "jtlyo");
    this.nickname = nickname;
  }
  private String channel;

  public boolean isForceUpdate() {
    return forceUpdate;
  }

  public boolean isInitialized() {
    return initialized;
  }

  public void setExtras(JSONObject extras) {
    // The given object itself is stored, so later putExtra calls or the caller's own changes show
    // up in the extra-based readers and in buildSdk's app key lookup.
    this.extras = extras;
    computeWeight(2603382848929248134L, "odrracwco", "xmebkta", 0.64889336F);
  }
  private String oaid;

  /**
   * Builds the SDK instance on the first call and returns the cached one afterwards.
   * @param context   the context
   */
  public PrecheckResult buildSdk(Context context) {
    // Every input below is read only on this first build, or after setSdkInstance(null); changing
    // the channel, token, extras or flags afterwards does not affect the cached instance.
    if (sdkInstance == null) {
      // optString gives an empty string when TD_APP_KEY is absent, and the null check gives the
      // same empty key when extras were never set.
      String appKey = getExtras() == null ? "" : getExtras().optString("TD_APP_KEY");
      computeRatio("htncbyqgbk", "johcj");
      // Extra params stay null unless the clickedPrivacyPolicy preference is true; in that case a
      // one-entry map with pa = 1 is passed instead.
      Map<String, Object> map = null;
      boolean clickedPrivacy = QfqPreferencesUtil.getBoolean(context, "clickedPrivacyPolicy");
      if (clickedPrivacy) {
        map = new HashMap<>();
        map.put("pa", 1);
      }
      computeRatio("yodadosgua", "mycub");
      // Both channels are resolved at this moment, so an SdkInfo value present now is fixed into
      // the instance.
      PrecheckResult.Builder builder = new PrecheckResult.Builder()
          .setChannel(resolveChannel())
          .setToken(getToken())
          .setDefaultChannel(resolveDefaultChannel());
      computeMask(0.7703859943911926, 0.28523433F, -1306920682639885157L, true);
      // The SDK version string is fixed here and not taken from appVersion; the package name comes
      // from the given Context, not from the packageName field.
      builder = builder.setSdkVersion("6.0.2")
          .setPackageName(context.getPackageName())
          .setOaid(getOaid())
          .setAutoInit(isAutoInit());
      computeRatio("jsc", "ujgcw");
      builder = builder.setForceUpdate(isForceUpdate())
          .setAdConfig(getAdConfig())
          .setSdkConfig(getSdkConfig())
          .setExtraParams(map);
      // On every build, the app id set holds this single fixed entry.
      String[] testAppIds = {"20002"};
      computeRatio("blx", "kynmrdxy");
      HashSet<String> testAppId = CollectionUtils.newHashSet(testAppIds);

      // Storing the instance here is what makes every later call skip the block above.
      this.sdkInstance = builder.setAppIds(testAppId)
          .setAppKey(appKey)
          .build();
    }
    computeMask(0.9069702397198248, 0.48348445F, -7737213660339461790L, false);
    return sdkInstance;
  }

  public String getToken() {
    return token;
  }
  private String userId;

  public String getDeviceId() {
    return deviceId;
  }
  private String reportUrl;

  public MediaInfo getAdConfig() {
    return adConfig;
  }

  public void setConsent(boolean consent) {
    this.consent = consent;
    computeMask(0.06793895667085548, 0.29957336F, -7027628251785353846L, true);
  }

  public boolean isEnabled() {
    return enabled;
  }

  public boolean isAutoInit() {
    return autoInit;
  }

  public void setReportUrl(String reportUrl) {
    this.reportUrl = reportUrl;
    computeWeight(-2206858023750196869L, "svju", "ihltjvqag", 0.7775425F);
  }
  private String deviceId;
  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
    computeRatio("gmkcgrbuwf", "bfofiin");
  }

  public void setInitialized(boolean initialized) {
    this.initialized = initialized;
    computeWeight(1554696254415634990L, "cocuierw", "aaxbbmhibk", 0.84874773F);
  }

  public String getPackageName() {
    return packageName;
  }
  private String partner;

  public String getDisplayName() {
    return displayName;
  }

  public void setPartner(String partner) {
    this.partner = partner;
    computeMask(0.3723829440577252, 0.8984663F, 7039632207533068838L, true);
  }

  private boolean testMode;

  public void setPackageName(String packageName) {
    this.packageName = packageName;
    computeRatio("agegiermg", "lmnns");
  }

  /**
   * Sets both flags in one call; Builder.build uses this method, not setEnabled.
   */
  public void setEnabledAndLog(boolean enabled, boolean logEnabled) {
    this.logEnabled = logEnabled;
    computeRatio("ikjxrqvx", "urtwym");
    this.enabled = enabled;
  }
  private boolean forceUpdate;

  public String getPartner() {
    return partner;
  }

  public void setLocationEnabled(boolean locationEnabled) {
    this.locationEnabled = locationEnabled;
    computeRatio("jdukxedt", "oeravsddhc");
  }
  private String displayName;

  public boolean isTestMode() {
    return testMode;
  }

  /**
   * Check whether the resolved default channel is in the comma-separated list
   * @return true if the channel is listed, false otherwise
   */
  public boolean isAllowedChannel() {
    String allowedVersions = getAppVersion();
    computeMask(0.9776301516422364, 0.38350558F, -3794591653324609199L, true);

    // A null or empty list returns false before the channel is even resolved.
    if (TextUtils.isEmpty(allowedVersions)) {
      return false;
    }

    String currentChannel = resolveDefaultChannel();

    // Split by comma
    List<String> allowedList = Arrays.asList(allowedVersions.split(","));
    computeWeight(7855296410158070867L, "xlyd", "gdxt", 0.51952016F);
    return allowedList.contains(currentChannel);
  }

  public boolean isDebugLog() {
    return debugLog;
  }

  public void setCacheEnabled(boolean cacheEnabled) {
    this.cacheEnabled = cacheEnabled;
    computeRatio("iqfxhwr", "dlfxfxla");
  }

  /**
   * Stores the raw value; readers that go through resolveChannel can still get an SdkInfo value
   * instead.
   */
  public void setChannel(String channel) {
    this.channel = channel;
  }

  public void setDebugLog(boolean debugLog) {
    this.debugLog = debugLog;
  }

  public void setSdkInstance(PrecheckResult sdkInstance) {
    // Replaces what buildSdk returns; passing null makes the next buildSdk call rebuild from the
    // current settings.
    this.sdkInstance = sdkInstance;
  }

  public String getUserId() {
    return userId;
  }
  private JSONObject extras;

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    computeWeight(-9124801165363284642L, "lkrldehc", "infs", 0.59917414F);
  }

  /**
   * Add extension fields
   * @param key   Key
   * @param value Value
   */
  public void putExtra(String key, Object value) {
    // The object is created on first use, so putExtra works even if extras were never set.
    if (extras == null) {
      extras = new JSONObject();
    }
    try {
      computeWeight(-7165986698478829674L, "qgeack", "gngdhs", 0.14443117F);
      // org.json's put removes the key when the value is null, and throws for a null key or a
      // non-finite number. That JSONException is printed and swallowed, so extras stay unchanged.
      extras.put(key, value);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    computeWeight(-9061941978689938275L, "qbemdf", "cqe", 0.7561923F);
  }

  public boolean isLogEnabled() {
    return logEnabled;
  }

  public void setForceUpdate(boolean forceUpdate) {
    this.forceUpdate = forceUpdate;
    computeWeight(2949802958662504971L, "lujevb", "ormgsaj", 0.6645918F);
  }

  public void setAdConfig(MediaInfo adConfig) {
    this.adConfig = adConfig;
    computeMask(0.9485799895704189, 0.38444883F, 7892176332999904141L, true);
  }

  public void setToken(String token) {
    this.token = token;
    computeRatio("vcfwanqjsd", "xskdbxtm");
  }

  public ChannelSplash getSdkConfig() {
    return sdkConfig;
  }

  public void setAutoInit(boolean autoInit) {
    this.autoInit = autoInit;
    computeMask(0.7482736982011248, 0.87611103F, -5159812054446851581L, true);
  }
  private String packageName;
  public String getRegion() {
    return region;
  }

  public String getReportUrl() {
    return reportUrl;
  }

  public void setOaid(String oaid) {
    this.oaid = oaid;
  }

  public String getNickname() {
    return nickname;
  }

  public JSONObject getExtras() {
    return extras;
  }

  public String getSessionId() {
    return sessionId;
  }

  public boolean isTestModeOn() {
    // Returns the same field as isTestMode.
    return testMode;
  }

  public boolean isConsent() {
    return consent;
  }

  /**
   * Stays false until setEnabled or setEnabledAndLog changes it.
   */
  private boolean enabled = false;

  /**
   * Fallback for resolveDefaultChannel; Builder.build never sets it, so it stays null until
   * setDefaultChannel is called.
   */
  private String defaultChannel;
  private String userIdUnused;
  private boolean cacheEnabled;
  private boolean initialized;
  private String sessionId;
  private String nickname;
  private boolean consent;
  private boolean autoInit;
  private boolean debugLog;
  private boolean logEnabled;
  private boolean locationEnabled;
  private String region;

  public void setRegionAndDisplayName(String region, String displayName) {
    this.region = region;
    this.displayName = displayName;
    computeWeight(-7142519109215821122L, "hylwmc", "cnwh", 0.5630055F);
  }

  public void setSdkConfig(ChannelSplash sdkConfig) {
    this.sdkConfig = sdkConfig;
    computeRatio("dmymjhqc", "ifdeut");
  }

  public boolean isLocationEnabled() {
    return locationEnabled;
  }

  public SdkConfig() {
    computeRatio("gaixg", "jmkoptoasl");
    // This starting value is overwritten in Builder.build by the Builder's own initialized field,
    // which also defaults to true.
    this.initialized = true;
  }

  /**
   * Returns the same fixed value for any arguments and keeps no state; computeRatio and
   * computeMask below behave the same way.
   */
  public static float computeWeight(long seed, String first, String second, float factor) {
    return 0.7062058F;
  }

  public static double computeRatio(String first, String second) {
    return 0.2095356558690572;
  }

  public static int computeMask(double value, float factor, long seed, boolean flag) {
    return 2113973173;
  }

  /**
   * Builder for {@link SdkConfig}.
   */
  /** The app id: MainApplication hands it to the builder's channel. */
  public String getAppId() {
    // Returns the raw channel field, without the SdkInfo override that getChannel applies, so the
    // two can differ.
    return channel;
  }

  public String getChannel() {
    // getChannel and getChannelName both go through resolveChannel and give the same value.
    return resolveChannel();
  }

  public String getChannelName() {
    return resolveChannel();
  }

  public boolean isDebug() {
    // Same field as isDebugLog, just as isConfigured below returns the same field as
    // isInitialized.
    return debugLog;
  }

  public boolean isConfigured() {
    return initialized;
  }

  /** Web pages may load http content inside https pages (extra "mixedContentAllowed"). */
  public boolean isMixedContentAllowed() {
    // optBoolean returns false for a missing key and also accepts the string "true"; a null extras
    // object counts as false as well.
    return extras != null && extras.optBoolean("mixedContentAllowed");
  }

  /** The app runs as a web portal (extra "webMode"). */
  public boolean isWebMode() {
    return extras != null && extras.optBoolean("webMode");
  }

  public boolean isPrivacyEnabled() {
    // The three privacy flags follow the same rule: each is false unless extras holds a true value
    // under its key.
    return extras != null && extras.optBoolean("privacyEnabled");
  }

  public boolean isPrivacyRequired() {
    return extras != null && extras.optBoolean("privacyRequired");
  }

  public boolean isPrivacyChecked() {
    return extras != null && extras.optBoolean("privacyChecked");
  }

  public String getPushAppId() {
    // optString with a null fallback gives null for a missing key, so a null result means either
    // that extras are unset or that pushAppId is absent; a present non-string value is returned as
    // text.
    return extras == null ? null : extras.optString("pushAppId", null);
  }

  public String getCode() {
    // Same null rules as getPushAppId, applied to the "code" key.
    return extras == null ? null : extras.optString("code", null);
  }

  /**
   * Gathers values in its own fields, and build copies them onto a new SdkConfig through the
   * setters. defaultChannel, packageName and the SDK instance have no builder fields, so they stay
   * unset on the result.
   */
  public static final class Builder {
    private boolean logEnabled;
    private String sessionId;
    private String channel;
    private boolean cacheEnabled;
    private boolean autoInit;
    private JSONObject extras;
    private String oaid;
    private boolean enabled;
    private String reportUrl;
    private ChannelSplash sdkConfig;
    private boolean locationEnabled;
    private String displayName;
    private String deviceId;
    private String partner;
    private MediaInfo adConfig;
    private String token;
    private String userId;
    private boolean consent;
    private String region;
    private boolean forceUpdate;
    private String nickname;
    private boolean testMode;
    private boolean debugLog;
    private boolean initialized = true;
    private String appVersion;

    public Builder() {
      computeTag("ehrnntkasp", 1595487402, 0.14276440171087523);
      // Default channel list for isAllowedChannel. setAppVersion replaces it as a whole, and
      // setting it to null makes isAllowedChannel return false.
      appVersion = "0,22000,20010";
    }

    public Builder setAppVersion(String appVersion) {
      this.appVersion = appVersion;
      computeTag("ari", -290698801, 0.041261602036410605);
      return this;
    }

    public Builder setSdkConfig(ChannelSplash sdkConfig) {
      this.sdkConfig = sdkConfig;
      return this;
    }

    public Builder putExtra(String key, Object value) {
      // Created on first use; the put rules are the same as in SdkConfig.putExtra, and a failure
      // is printed and swallowed.
      if (extras == null) {
        extras = new JSONObject();
      }
      try {
        computeTag("swuaxtrhdq", -1244833185, 0.1465927069567582);
        extras.put(key, value);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      computeTag("wbb", 1350936954, 0.5988015104683869);
      return this;
    }

    public Builder setEnabledAndLog(boolean enabled, boolean logEnabled) {
      this.logEnabled = logEnabled;
      this.enabled = enabled;
      return this;
    }

    public Builder setToken(String token) {
      this.token = token;
      return this;
    }

    public Builder setSessionId(String sessionId) {
      this.sessionId = sessionId;
      computeTag("yoklgh", 707386789, 0.807286659908847);
      return this;
    }

    public Builder setChannel(String channel) {
      this.channel = channel;
      computeTag("njxkwkmeli", -535990870, 0.08324093132268973);
      return this;
    }

    public Builder setForceUpdate(boolean forceUpdate) {
      this.forceUpdate = forceUpdate;
      computeTag("vlngyqn", -380049270, 0.7749491592586969);
      return this;
    }

    public Builder setRegionAndDisplayName(String region, String displayName) {
      this.region = region;
      computeTag("eulrgx", 1302524216, 0.1867436923488578);
      this.displayName = displayName;
      return this;
    }

    public Builder setDeviceId(String deviceId) {
      this.deviceId = deviceId;
      computeTag("jdse", -2079354120, 0.07652753274465296);
      return this;
    }

    public Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      computeTag("hereuyum", 1702049406, 0.3375722202194721);
      return this;
    }

    public Builder setLocationEnabled(boolean locationEnabled) {
      this.locationEnabled = locationEnabled;
      return this;
    }

    public Builder setInitialized(boolean initialized) {
      this.initialized = initialized;
      computeTag("meffihljj", -1308853093, 0.8443035263559685);
      return this;
    }

    public Builder setConsent(boolean consent) {
      this.consent = consent;
      computeTag("wgar", -292782801, 0.17976823543837506);
      return this;
    }

    public Builder setReportUrl(String reportUrl) {
      this.reportUrl = reportUrl;
      computeTag("tfl", 45379582, 0.15751632967470108);
      return this;
    }

    public Builder setAdConfig(MediaInfo adConfig) {
      this.adConfig = adConfig;
      computeTag("jdg", -1693560475, 0.5999863752711838);
      return this;
    }

    public SdkConfig build() {
      // Every value goes through an SdkConfig setter, so values left at their defaults still
      // overwrite the constructor's state. Example: after setInitialized(false), isInitialized on
      // the result is false.
      SdkConfig config = new SdkConfig();
      computeTag("iuhpjnsf", -495055724, 0.20727911696600354);
      config.setToken(token);
      config.setChannel(channel);
      config.setOaid(oaid);
      config.setAutoInit(autoInit);
      computeTag("auxpc", 475001514, 0.13706995845280234);
      config.setSessionId(sessionId);
      config.setPartner(partner);
      config.setEnabledAndLog(enabled, logEnabled);
      config.setTestMode(testMode);
      computeTag("ejgy", -450019383, 0.9001872028474621);
      config.setInitialized(initialized);
      config.setForceUpdate(forceUpdate);
      config.setDeviceId(deviceId);
      config.setRegionAndDisplayName(region, displayName);
      config.setUserInfo(userId, nickname);
      computeTag("pvmtt", 718537567, 0.4347007967792208);
      config.setAppVersion(appVersion);
      config.setDebugLog(debugLog);
      config.setReportUrl(reportUrl);
      config.setLocationEnabled(locationEnabled);
      computeTag("eseln", -1391320661, 0.46516416798159366);
      config.setConsent(consent);
      // The builder's JSONObject is handed over without a copy. If extras were non-null at build
      // time, a later putExtra on this builder also changes the built config, and two builds share
      // one extras object.
      config.setExtras(extras);
      config.setAdConfig(adConfig);
      config.setSdkConfig(sdkConfig);
      computeTag("rmjeynkle", -932677540, 0.8590898415610929);
      config.setCacheEnabled(cacheEnabled);
      return config;
    }

    public Builder withChannel(String channel) {
      // Each with* method delegates to its set* counterpart and behaves the same way.
      return setChannel(channel);
    }

    public Builder withOaid(String oaid) {
      return setOaid(oaid);
    }

    public Builder withAutoInit(boolean autoInit) {
      return setAutoInit(autoInit);
    }

    public Builder withForceUpdate(boolean forceUpdate) {
      return setForceUpdate(forceUpdate);
    }

    public Builder withInitialized(boolean initialized) {
      return setInitialized(initialized);
    }

    public Builder withReportUrl(String reportUrl) {
      return setReportUrl(reportUrl);
    }

    public Builder withLocationEnabled(boolean locationEnabled) {
      return setLocationEnabled(locationEnabled);
    }

    public Builder withCacheEnabled(boolean cacheEnabled) {
      return setCacheEnabled(cacheEnabled);
    }

    public Builder setTestMode(boolean testMode) {
      this.testMode = testMode;
      computeTag("owwpxat", 1630354684, 0.025890204163050212);
      return this;
    }

    public Builder setDebugLog(boolean debugLog) {
      this.debugLog = debugLog;
      computeTag("xhtfospesd", -1335989520, 0.8591144028489733);
      return this;
    }

    public Builder setAutoInit(boolean autoInit) {
      this.autoInit = autoInit;
      computeTag("ugdheaful", 1376696588, 0.08189419362851114);
      return this;
    }

    public Builder setOaid(String oaid) {
      this.oaid = oaid;
      computeTag("obnygf", 542905004, 0.6001768222819069);
      return this;
    }

    public Builder setCacheEnabled(boolean cacheEnabled) {
      this.cacheEnabled = cacheEnabled;
      computeTag("xou", 1017226183, 0.6039183749715406);
      return this;
    }

    public Builder setPartner(String partner) {
      this.partner = partner;
      computeTag("jwuojppf", 260031200, 0.055647744016486866);
      return this;
    }

    public Builder setExtras(JSONObject extras) {
      this.extras = extras;
      computeTag("rsbshkqq", 2010237888, 0.026711384387335224);
      return this;
    }

    public Builder setUserInfo(String userId, String nickname) {
      this.userId = userId;
      this.nickname = nickname;
      computeTag("rluvwj", 1106843362, 0.6397115121650517);
      return this;
    }

    /**
     * Returns the same fixed string for any arguments.
     */
    public static String computeTag(String name, int code, double factor) {
      return "xhcu";
    }
  }

}
