// Stand-in for the CSJ novel SDK (com.bytedance.novel): the start settings, kept as given.
package com.bytedance.novel.pangolin;

import com.bytedance.novel.pangolin.data.INovelInitListener;

/**
 * initListener is the only field this stub reads (in NovelSDK.attach); the ad code ids, font sizes
 * and inner AppLog and ad SDK switches have no effect here.
 */
public class NovelConfig {
    public String appId;
    public String appName;
    public String appVersionName;
    public int appVersionCode;
    public String channel;
    public boolean initInnerApplog;
    public boolean initInnerOpenAdSdk;
    public String jsonFileName;
    public String preAdCodeId;
    public String midAdCodeId;
    public String excitingAdCodeId;
    public String interstitialCodeId;
    public String bannerAdCodeId;
    public String endAdCodeId;
    public String normalFontSize;
    public int readerFontSize;
    public INovelInitListener initListener;

    public static class Builder {
        private final NovelConfig config = new NovelConfig();

        public Builder appId(String v) { config.appId = v; return this; }

        public Builder appName(String v) { config.appName = v; return this; }

        public Builder appVersionName(String v) { config.appVersionName = v; return this; }

        public Builder appVersionCode(int v) { config.appVersionCode = v; return this; }

        public Builder channel(String v) { config.channel = v; return this; }

        public Builder initInnerApplog(boolean v) { config.initInnerApplog = v; return this; }

        public Builder initInnerOpenAdSdk(boolean v) { config.initInnerOpenAdSdk = v; return this; }

        public Builder jsonFileName(String v) { config.jsonFileName = v; return this; }

        public Builder preAdCodeId(String v) { config.preAdCodeId = v; return this; }

        public Builder midAdCodeId(String v) { config.midAdCodeId = v; return this; }

        public Builder excitingAdCodeId(String v) { config.excitingAdCodeId = v; return this; }

        public Builder interstitialCodeId(String v) { config.interstitialCodeId = v; return this; }

        public Builder bannerAdCodeId(String v) { config.bannerAdCodeId = v; return this; }

        public Builder endAdCodeId(String v) { config.endAdCodeId = v; return this; }

        public Builder normalFontSize(String v) { config.normalFontSize = v; return this; }

        public Builder readerFontSize(int v) { config.readerFontSize = v; return this; }

        public Builder initListener(INovelInitListener v) { config.initListener = v; return this; }

        public NovelConfig build() {
            return config;
        }
    }
}
