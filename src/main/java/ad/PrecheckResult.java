package ad;

import java.util.Map;
import java.util.Set;

import ads.model.ChannelSplash;
import ads.model.MediaInfo;

/**
 * The settings the host starts the ad SDK with: app key, channel, app name, package, the
 * maker-specific splash and reward media, and the extra params that carry the privacy consent.
 */
public class PrecheckResult {
    private String appKey;
    private String channel;
    private String defaultChannel;
    private String token;
    private String sdkVersion;
    private String packageName;
    private String oaid;
    private boolean autoInit;
    private boolean forceUpdate;
    private MediaInfo mediaInfo;
    private ChannelSplash channelSplash;
    private Map<String, Object> extraParams;
    private Set<String> appIds;

    public String getAppKey() {
        return appKey;
    }

    /** The channel the host was built for; the ad config's channel takes over once it arrives. */
    public String getAppSecret() {
        return channel;
    }

    /** The app's name as the mediation SDK is told it. */
    public String getSdkAppKey() {
        return token;
    }

    /** What the ad config's signature binds it to: this app's package. */
    public String getMediaAppKey() {
        return packageName;
    }

    /** The app ids the host is registered under, as reports carry them. */
    public String getSlotId() {
        return appIds == null ? null : String.join(",", appIds);
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public ChannelSplash getChannelSplash() {
        return channelSplash;
    }

    public Map<String, Object> getExt() {
        return extraParams;
    }

    /** The host passes extra params only once the user accepted the privacy policy. */
    public boolean isPrivacyAllowed() {
        return extraParams != null;
    }

    public static class Builder {
        private final PrecheckResult r = new PrecheckResult();

        public Builder setAppKey(String appKey) {
            r.appKey = appKey;
            return this;
        }

        public Builder setChannel(String channel) {
            r.channel = channel;
            return this;
        }

        public Builder setDefaultChannel(String defaultChannel) {
            r.defaultChannel = defaultChannel;
            return this;
        }

        public Builder setToken(String token) {
            r.token = token;
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            r.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setPackageName(String packageName) {
            r.packageName = packageName;
            return this;
        }

        public Builder setOaid(String oaid) {
            r.oaid = oaid;
            return this;
        }

        public Builder setAutoInit(boolean autoInit) {
            r.autoInit = autoInit;
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            r.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setAdConfig(MediaInfo mediaInfo) {
            r.mediaInfo = mediaInfo;
            return this;
        }

        public Builder setSdkConfig(ChannelSplash channelSplash) {
            r.channelSplash = channelSplash;
            return this;
        }

        public Builder setExtraParams(Map<String, Object> extraParams) {
            r.extraParams = extraParams;
            return this;
        }

        public Builder setAppIds(Set<String> appIds) {
            r.appIds = appIds;
            return this;
        }

        public PrecheckResult build() {
            return r;
        }
    }
}
