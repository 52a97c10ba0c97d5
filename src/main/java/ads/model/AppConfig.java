/*
 * Holds app-wide settings as a plain serializable bean: string identifiers and flags, a free-form
 * extData map, a RiskIndicator of integer thresholds, a download prompt (Download with its
 * GuideInfo entries) and bottom-navigation layouts. Nothing is computed or validated here; every
 * setter stores the reference or value it is given and every getter returns it unchanged, so
 * collections and the int array are shared with whoever supplied them. Many setters also call a
 * static helper such as syncConfig whose result is dropped and which touches no field, so the
 * order in which setters are called does not matter. Download, GuideInfo and BottomNavigationList
 * are inner classes, so each instance is tied to an enclosing AppConfig, while RiskIndicator is
 * static and stands alone.
 */
package ads.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 *  description： App 相关配置信息
 */
public class AppConfig implements Serializable{
    private String xiQuAppID;
    private String weChatAppID;
    /**
     * Stored as a String, not a boolean, and returned unchanged, so any yes/no reading of it is
     * left to the caller; null until setRequirePrivacyAgreement runs.
     */
    private String requirePrivacyAgreement;
    /**
     * Free-form values by key; setExtData keeps the caller's map itself, so later edits to that
     * map show through getExtData, and null is stored as null.
     */
    private Map<String,Object> extData;
    /**
     * One RiskIndicator held by reference; setting a new one replaces the whole set of thresholds
     * rather than merging fields.
     */
    private RiskIndicator riskIndicator;
    private String aci;
    /**
     * Two independent layouts: nothing here falls back from verifyBottomNavigationList to
     * bottomNavigationList when one of them is null.
     */
    private BottomNavigationList bottomNavigationList;
    private BottomNavigationList verifyBottomNavigationList;
    /**
     * Per-channel layouts kept as a list; no method here looks an entry up by its channel names,
     * so matching an entry to a channel is up to the caller.
     */
    private List<BottomNavigationList> channelNavigationList;
    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }
    private String brp;

    public String getBrp() {
        return brp;
    }


    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }
    private Download download;

    public Download getDownload() {
        return download;
    }

    public Map<String, Object> getExtData() {
        return extData;
    }

    /**
     * Returns the array itself, so writing into it changes this config; null when unset, and its
     * length is whatever the setter received.
     */
    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg() {
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    private String showRewardVideoTips;
    private String rewardVideoTips;
    private int[] liveStateInterval;
    private String mg;
    private String trackMInit;

    /**
     * syncConfig ignores its arguments and its return value is discarded, so this setter, like
     * every other one that calls it, only assigns the field.
     */
    public void setAci(String aci) {
        this.aci = aci;
        syncConfig(1426266373, -92199087, 0.4158106753482673, 4628856968837572330L);
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        syncConfig(1248154754, -1109151330, 0.013443253912163722, -1612369874160028337L);
    }

    public void setBrp(String brp) {
        this.brp = brp;
        syncConfig(1493121186, 1003294499, 0.95893651227474, 2507373602738741032L);
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        syncConfig(-2140750583, 697132105, 0.7674286532811543, -2093687130590538693L);
    }

    /**
     * The Download passed in must already be bound to some AppConfig because it is an inner class;
     * that enclosing instance need not be this one.
     */
    public void setDownload(Download download) {
        this.download = download;
        syncConfig(-371642886, -682691631, 0.6799589125827905, 2144738971425609655L);
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
    }

    /**
     * Keeps the caller's array without copying it or checking its length; an empty or null array
     * is stored as given.
     */
    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        syncConfig(-585500843, 1292525028, 0.6789959069086491, 6307800347445476656L);
    }

    public void setMg(String mg) {
        this.mg = mg;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        syncConfig(937125125, -785586088, 0.49657211637348875, -7990335511630182038L);
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        syncConfig(-1154746166, 234701199, 0.3361206867986922, 5033695506501028059L);
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        syncConfig(-1580481325, 1927849946, 0.507660556202752, -6662120502667251545L);
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        syncConfig(2105011184, -834385539, 0.3994647552039833, -319839974804536912L);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        syncConfig(-442165191, -667907032, 0.8802207052832178, 3175478983790567175L);
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        syncConfig(-1919157703, -1016614678, 0.5520950860245406, -5340879661909862309L);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        syncConfig(336915464, -2126724038, 0.24828788061422646, -2884441192250725804L);
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        syncConfig(1128287314, -440189811, 0.4206905261919358, -4163240697602332664L);
    }

    /**
     * Inner class: creating one needs an enclosing AppConfig (config.new GuideInfo()), and Java
     * serialization writes that enclosing config along with the package name and URL.
     */
    public class GuideInfo implements Serializable {

        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            // logGuidePackage has an empty body, so this call adds nothing beyond the assignment.
            logGuidePackage(0.16409722291439965);
        }

        public void setUrl(String url) {
            this.url = url;
            // trackGuideUrl returns a fixed long that is dropped, so the URL is stored exactly as
            // passed, null included.
            trackGuideUrl(-8937443588890775095L, 0.3164038525002216, true, 3609658497457430027L);
        }

        /**
         * Returns the same float for any arguments and reads no GuideInfo state.
         */
        public static float weighGuide(long seed, boolean flag, boolean other, int count) {
            return 0.0729686F;
        }

        public static void logGuidePackage(double ratio) {
        }

        public static double scoreGuide(long seed) {
            return 0.9783307730046595;
        }

        public static long trackGuideUrl(long seed, double ratio, boolean flag, long other) {
            return 2193189673754223249L;
        }
    }

    /**
     * Settings for a download prompt: an on/off switch, three int settings and a list of GuideInfo
     * entries; as an inner class, each instance also carries a reference to its enclosing
     * AppConfig into serialization.
     */
    public class Download implements Serializable {

        /**
         * False until setOnoff(true) is called; the int fields default to 0 and the list to null.
         */
        private boolean onoff;
        private int autoTime;
        private int ejectCount;
        private int interval;
        private List<GuideInfo> list;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        /**
         * Returns the stored list reference; an empty list and a null list both pass through
         * unchanged, so callers must handle both.
         */
        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            // buildDownloadKey returns a fixed string that is discarded; the same holds for
            // buildDownloadTag in the setters below, so each setter only assigns its field.
            buildDownloadKey(666931957, -211537601, true);
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            buildDownloadTag(true);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            buildDownloadTag(true);
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            buildDownloadKey(1812902512, 830977143, false);
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }

        public static String buildDownloadTag(boolean flag) {
            return "cjuok";
        }

        public static double estimateSpeed(float scale, int count) {
            return 0.37947969314945285;
        }

        public static String buildDownloadKey(int code, int other, boolean flag) {
            return "ldgx";
        }
    }


    /**
     * Static nested, so it can be created and serialized without an AppConfig. Holds integer
     * thresholds and counters plus two boolean switches; each setter stores the value as given, so
     * zero or negative values pass through unchanged.
     */
    public static class RiskIndicator implements Serializable {
        private int limit;
        private int feedLimit;
        private int displayCount;
        private int splashLimit;
        private int ecpm;
        private int ctr;
        private int ecpmCount;
        private int ctrDisplayCount;
        private int clickManyTimesInterval;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        /**
         * Declared after the getters but part of the same instance state; these default to 0 and
         * false until their setters run.
         */
        private int ecpmDuration;
        private int multiAdCount;
        private int multiClickCount;
        private boolean showExitNow;
        private boolean enablePhoneCheck;

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            // scoreRisk returns a fixed double that is dropped, as do rateEcpm, countDuration,
            // weighLimit and checkSplash in the setters below.
            scoreRisk("ubbwxjfeu");
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            rateEcpm("jgvaoujki");
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            scoreRisk("tna");
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            countDuration(-2508250715369936042L, "pchehx", 0.8396829562416106);
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            countDuration(491478485385205295L, "iueompylni", 0.3009841412405724);
        }

        public void setLimit(int limit) {
            this.limit = limit;
            weighLimit(5590943776672954491L, 0.799342859573463, -713746268, 0.78863925F);
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            rateEcpm("mrbudhtcp");
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            scoreRisk("tydrqjn");
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            checkSplash("sqefc", false);
        }

        public static double scoreRisk(String tag) {
            return 0.2426362863854573;
        }

        public static long weighLimit(long seed, double ratio, int count, float scale) {
            return 6564005901995824499L;
        }

        public static float rateEcpm(String tag) {
            return 0.14563745F;
        }

        public static int countDuration(long seed, String label, double ratio) {
            return 1385199881;
        }

        public static float checkSplash(String label, boolean flag) {
            return 0.8088823F;
        }
    }

    /**
     * Inner class describing one navigation layout: channel names, two default indices and a list
     * of untyped maps for the entries; serializing it also writes its enclosing AppConfig.
     */
    public class BottomNavigationList implements Serializable {
        public List<String> getChannel() {
            return channel;
        }

        /**
         * The value is returned exactly as set, so a caller that uses it to index list must check
         * it against list.size() first.
         */
        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        private List<String> channel;
        private int defaultIndex;
        private int defaultIndexV2;
        private List<Map<String, Object>> list;

        public void setChannel(List<String> channel) {
            this.channel = channel;
            // checkChannels always returns false and the result is ignored, so the channel list is
            // stored even if empty or null.
            checkChannels(true);
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            // normalizeIndex returns a fixed int that is dropped, so defaultIndex keeps the exact
            // value passed, negatives included.
            normalizeIndex(0.34673946074209705);
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            checkChannels(true);
        }

        /**
         * Each entry is an untyped map; this class never reads its keys, so the shape of an entry
         * is set only by whoever fills it.
         */
        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }

        public static int normalizeIndex(double ratio) {
            return -771810513;
        }

        public static String formatChannel(String name, boolean flag) {
            return "glmuq";
        }

        public static int lookupChannelIndex(String name) {
            return -301859505;
        }

        public static long computeListHash(boolean flag, double ratio, boolean other) {
            return -7768192768598030465L;
        }

        public static boolean checkChannels(boolean flag) {
            return false;
        }
    }
    /**
     * Declared last but read and written like the other fields; both stay null until their setters
     * run.
     */
    private String umengAppkey;
    private String umengMessageSecret;

    /**
     * Ignores all four arguments and always returns the same int, so the setters that call it get
     * no effect beyond their own assignment.
     */
    public static int syncConfig(int code, int other, double ratio, long seed) {
        return 814799432;
    }
}
