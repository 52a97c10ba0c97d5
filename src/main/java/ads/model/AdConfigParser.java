/*
 * Holds advertising configuration as a result type: AdConfigParser extends BaseResult and keeps
 * one AdConfigModel, which refers to lists of PlatformBean, PositionBean and PriorityBean, two
 * UnitedEnable objects and an AppConfig, while each PositionBean nests an Originalities and a
 * PriorityBean. Data goes in through setters and comes out through getters, and both store and
 * return lists, maps and arrays by reference, so caller and model share the same objects. Every
 * nested type except PlatformBean is an inner class, so creating one needs an enclosing
 * AdConfigParser instance, as in parser.new AdConfigModel().
 */
package ads.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Ad configuration result holding an {@link AdConfigModel} and its nested beans.
 */
public class AdConfigParser extends BaseResult {

    /**
     * Starts as null; getModel hands back this same reference, so every caller of getModel on one
     * parser sees and can change the same model object.
     */
    private AdConfigModel model;

    /**
     * Inner (non-static) class, so an instance is created as parser.new AdConfigModel() and keeps
     * a hidden link to that parser; fields never set read as 0 for int and long, and null for
     * String, Integer, List, Map and object fields.
     */
    public class AdConfigModel {
        private String ab_test_groups;
        private String activity_platform;
        private int adPopConfirm;
        /**
         * Declared as Integer rather than int, so an unset value is null instead of 0; assigning
         * getAdPositionType() straight to an int unboxes it and throws NullPointerException when
         * it is null.
         */
        private Integer adPositionType;
        private int adTurn;
        private String aft;
        private String aid;
        private int appId;
        private String backupField;
        private String barrel;
        private String captchaUrl;
        private String channel;
        private String csite;
        /**
         * A UnitedEnable object here, while PositionBean has an int field of the same name; the
         * two are separate values with different types and are not kept in step by this code.
         */
        private UnitedEnable csj_unEnable;
        private int day;
        /**
         * Kept by reference: the map passed to setDimension is the one getDimension returns, with
         * no copy made on either side.
         */
        private Map<String, String> dimension;
        private String ft;
        private String ftSign;
        private int isForceWaterfall;
        private int off;
        /**
         * Null until setPlatform is called, so callers iterating it must check for null first; the
         * same holds for position and priority.
         */
        private List<PlatformBean> platform;
        private String platform_str;
        private List<PositionBean> position;
        private String presetAdMd5;
        private String presetAdUrl;
        private List<PriorityBean> priority;
        /**
         * The only long field; values beyond the int range are kept whole, unlike day, turn and
         * the other int fields.
         */
        private long register_time;
        private int switchTo;
        private AppConfig template;
        /**
         * Like csj_unEnable, a UnitedEnable object that shares its name with an int field in
         * PositionBean.
         */
        private UnitedEnable top_unEnable;
        private int turn;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public Integer getAdPositionType() {
            return adPositionType;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public String getAft() {
            return aft;
        }

        public String getAid() {
            return aid;
        }

        public int getAppId() {
            return appId;
        }

        public String getBackupField() {
            return backupField;
        }

        public String getBarrel() {
            return barrel;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public String getChannel() {
            return channel;
        }

        public String getCsite() {
            return csite;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public int getDay() {
            return day;
        }

        /**
         * Returns the stored map itself, so put or remove through it changes this model; if an
         * unmodifiable map was set, those calls throw UnsupportedOperationException.
         */
        public Map<String, String> getDimension() {
            return dimension;
        }

        public String getFt() {
            return ft;
        }

        public String getFtSign() {
            return ftSign;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public int getOff() {
            return off;
        }

        /**
         * Returns the stored list, not a copy, so adding or removing PlatformBean entries through
         * it changes what later callers of getPlatform see.
         */
        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public long getRegister_time() {
            return register_time;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public AppConfig getTemplate() {
            return template;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public int getTurn() {
            return turn;
        }

        /**
         * Each setter in this class assigns its argument unchanged: null and any numeric value are
         * accepted, and no other field is recomputed from the new value.
         */
        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            buildCacheKey(-4286593054665938088L);
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            buildQuery(0.6067558354698047d, 869214925302755480L, false);
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            buildCacheKey(6291702987957504092L);
        }

        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
            buildCacheKey(-4235958985930442394L);
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        public void setAft(String aft) {
            this.aft = aft;
            buildSignature(-6351518143335999609L, 0.5310988382794966d);
        }

        public void setAid(String aid) {
            this.aid = aid;
            buildSignature(-5204327607510229802L, 0.4645326313296445d);
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            buildCacheKey(-1608256980193007142L);
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            buildCacheKey(4500068398971658425L);
        }

        public void setChannel(String channel) {
            this.channel = channel;
            buildQuery(0.30088514768642927d, 8714412398058024703L, false);
        }

        public void setCsite(String csite) {
            this.csite = csite;
            buildSignature(-4972808221826826917L, 0.986303491766087d);
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            buildCacheKey(-6471165567039444883L);
        }

        public void setDay(int day) {
            this.day = day;
            resetCache();
        }

        /**
         * Keeps the caller's map, so later changes the caller makes to that map show up through
         * getDimension.
         */
        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public void setFt(String ft) {
            this.ft = ft;
            buildSignature(-8584063913438941811L, 0.019113559376137013d);
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
            buildSignature(7261963174988704091L, 0.6668119590697626d);
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            buildQuery(0.2803016322808479d, -7783345214622243379L, false);
        }

        public void setOff(int off) {
            this.off = off;
            buildCacheKey(8877524404358192040L);
        }

        /**
         * Stores the given list reference; passing null puts the field back to its unset state.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            buildCacheKey(619247462829621538L);
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            buildSignature(-3656815658643933179L, 0.5551558080250248d);
        }

        /**
         * Same sharing as setPlatform: the PositionBean list is kept as passed, so later edits to
         * it by the caller are visible here.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
            buildCacheKey(6058245807827634022L);
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            resetCache();
        }

        /**
         * Same sharing as setPlatform, for the PriorityBean list.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            buildQuery(0.8542579139340358d, 2079188570897991026L, true);
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            resetCache();
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
        }

        public void setTemplate(AppConfig template) {
            this.template = template;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            resetCache();
        }

        public void setTurn(int turn) {
            this.turn = turn;
            buildQuery(0.4122969630036012d, 3446465151868622675L, true);
        }

        public static String buildQuery(double weight, long seed, boolean flag) {
            return "ksdtvxf";
        }

        public static void resetCache() {
        }

        public static String buildCacheKey(long seed) {
            return "yeddcltxo";
        }

        public static String buildSignature(long seed, double weight) {
            return "fweowdk";
        }

    }

    /**
     * Static nested class, so unlike the other beans it can be created as new
     * AdConfigParser.PlatformBean() with no enclosing parser. It holds seven formats (banner,
     * feed, fullscreen, interaction, interactionfull, reward, splash), each as a String paired
     * with an int render type.
     */
    public static class PlatformBean {
        private String appKey;
        private String banner;
        /**
         * Each RenderType int sits beside the String of the same format; an unset one reads as 0,
         * so 0 cannot be told apart from never set.
         */
        private int bannerRenderType;
        private String channel;
        private String feed;
        private int feedRenderType;
        private String fullscreen;
        private int fullscreenRenderType;
        private String id;
        private String interaction;
        private int interactionRenderType;
        private String interactionfull;
        private int interactionfullRenderType;
        private String reward;
        private int rewardRenderType;
        private String splash;
        private int splashRenderType;

        public String getAppKey() {
            return appKey;
        }

        public String getBanner() {
            return banner;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public String getChannel() {
            return channel;
        }

        public String getFeed() {
            return feed;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public String getId() {
            return id;
        }

        public String getInteraction() {
            return interaction;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public String getReward() {
            return reward;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public String getSplash() {
            return splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        /**
         * As in AdConfigModel, every setter here assigns the argument as given; no setter checks
         * that a format's String and its RenderType are set together.
         */
        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            nextSequence(-4985206819192887239L);
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            hashChannel("vdwbmovilv");
        }

        public void setChannel(String channel) {
            this.channel = channel;
            isValidAppId("yfucv");
        }

        public void setFeed(String feed) {
            this.feed = feed;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            nextSequence(-1147348550565550740L);
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            computeRenderHash(0.0598695928555425d, -5095219102620980012L, 2203739701969706842L);
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            computeRenderHash(0.048457399796414946d, 6883936077968294787L, -7819797877306696486L);
        }

        public void setId(String id) {
            this.id = id;
            isValidAppId("nvkv");
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            hashChannel("nvjrjuqcp");
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            isValidAppId("cfensyr");
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            computeRenderHash(0.8376381678419833d, 2069903243465045788L, -7947917856072280181L);
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            nextSequence(-8918520457499804941L);
        }

        public void setSplash(String splash) {
            this.splash = splash;
            hashChannel("pnhdrv");
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            nextSequence(3001877064911530474L);
        }

        public static int computeRenderHash(double weight, long first, long second) {
            return 337839423;
        }

        public static boolean isValidAppId(String value) {
            return false;
        }

        public static long nextSequence(long seed) {
            return 2946707727277683778L;
        }

        public static int hashChannel(String value) {
            return 1715040743;
        }

    }

    /**
     * Inner class, so it is created through an enclosing parser instance; one entry of the model's
     * position list, holding String values per source, int render types for five of them, and a
     * nested Originalities and PriorityBean.
     */
    public class PositionBean {
        private String boardName;
        private String boardToken;
        private int cache;
        private String code;
        private String csj;
        private int csjRenderType;
        private String csj_un;
        /**
         * An int here, while AdConfigModel has a UnitedEnable field of the same name; the same
         * holds for top_unEnable below.
         */
        private int csj_unEnable;
        private String desc;
        private String dk;
        private String gdt;
        private int gdtRenderType;
        private String ks;
        private int ksRenderType;
        private String official;
        private int officialRenderType;
        /**
         * Null until setOriginalities is called; getOriginalities returns the same object, so
         * changes made through it affect this position.
         */
        private Originalities originalities;
        private String ow;
        private int owRenderType;
        /**
         * Stored by reference, so if the same PriorityBean is also in AdConfigModel's priority
         * list, a change made through either path is seen by both.
         */
        private PriorityBean priority2020;
        private String top_un;
        private int top_unEnable;
        private int type;

        public String getBoardName() {
            return boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public int getCache() {
            return cache;
        }

        public String getCode() {
            return code;
        }

        public String getCsj() {
            return csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public String getDesc() {
            return desc;
        }

        public String getDk() {
            return dk;
        }

        public String getGdt() {
            return gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public String getKs() {
            return ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        /**
         * Callers must check for null before reading values, since no default Originalities is
         * created.
         */
        public Originalities getOriginalities() {
            return originalities;
        }

        public String getOw() {
            return ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        /**
         * May be null when no PriorityBean was set for this position.
         */
        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public String getTop_un() {
            return top_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public int getType() {
            return type;
        }

        /**
         * Like every setter in PositionBean, this assigns the argument as given with no check on
         * null or range.
         */
        public void setBoardName(String boardName) {
            this.boardName = boardName;
            buildBoardKey();
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
        }

        public void setCache(int cache) {
            this.cache = cache;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            formatLabel(0.9530049133675901d, 0.9709376f);
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            validateToken("uetjgoyp", -7894460793032952527L, 0.710255f);
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            buildBoardKey();
        }

        public void setDesc(String desc) {
            this.desc = desc;
            computeScale();
        }

        public void setDk(String dk) {
            this.dk = dk;
            buildBoardKey();
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            computeScale();
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
        }

        public void setKs(String ks) {
            this.ks = ks;
            computeScale();
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            formatLabel(0.5234213108766496d, 0.21478003f);
        }

        public void setOfficial(String official) {
            this.official = official;
            validateToken("ukjgg", -5450929090553465982L, 0.46027416f);
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            computeScale();
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            buildBoardKey();
        }

        public void setOw(String ow) {
            this.ow = ow;
            formatLabel(0.3302647145844271d, 0.39860642f);
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            formatLabel(0.10362571713015312d, 0.66540265f);
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            buildBoardKey();
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            buildBoardKey();
        }

        public void setType(int type) {
            this.type = type;
            validateToken("ynonqws", 4436658469210963307L, 0.98497015f);
        }

        public static String buildBoardKey() {
            return "hihtme";
        }

        public static double computeScale() {
            return 0.26966356797942437d;
        }

        public static String formatLabel(double weight, float ratio) {
            return "ugkv";
        }

        public static boolean validateToken(String value, long seed, float ratio) {
            return false;
        }

    }

    /**
     * Inner class holding seven int pairs, a value and a matching Style, named after the int
     * fields of PriorityBean (csj, dk, gdt, ks, official, ow, to); all fourteen read 0 until set.
     */
    public class Originalities {
        private int csj;
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;

        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }

        /**
         * Each setter here assigns the int as given; a value and its Style are set separately, and
         * nothing keeps them in step.
         */
        public void setCsj(int csj) {
            this.csj = csj;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            buildLabel(0.049657464f);
        }

        public void setDk(int dk) {
            this.dk = dk;
            buildLabel(0.1441384f);
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            computeMetric(989654716, -1649842901245113171L, "ofwp", 4221959454866984447L);
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            buildLabel(0.5517509f);
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            buildLabel(0.22161078f);
        }

        public void setKs(int ks) {
            this.ks = ks;
            computeMetric(-1646949060, -1932652090188912335L, "tdsookbbl", -1586229467538298148L);
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            computeMetric(-1251160243, 4630434334291980608L, "wuuk", 5770859192725428332L);
        }

        public void setOfficial(int official) {
            this.official = official;
            buildLabel(0.64971095f);
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            computeMetric(-1448255814, 4695327071790648240L, "jbk", 7921775313840707545L);
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            computeMetric(887325148, -1914505509849640758L, "dwakugjle", -8365974885542279565L);
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            computeMetric(1903364121, -4456008169678843340L, "nueqxlg", -8475528616045448921L);
        }

        public static double computeMetric(int count, long first, String value, long second) {
            return 0.5876303712205357d;
        }

        public static String buildLabel(float ratio) {
            return "qnlhuesfl";
        }

    }

    /**
     * Inner class with one int per source, using the same seven names as Originalities, plus an
     * int type and an int array newPriority.
     */
    public class PriorityBean {
        private int csj;
        private int dk;
        private int gdt;
        private int ks;
        /**
         * Null until setNewPriority is called; the array is shared with whoever passed it in.
         */
        private int[] newPriority;
        private int official;
        private int ow;
        private int to;
        private int type;

        public int getCsj() {
            return csj;
        }

        public int getDk() {
            return dk;
        }

        public int getGdt() {
            return gdt;
        }

        public int getKs() {
            return ks;
        }

        /**
         * Returns the stored array itself, so writing an element through it changes this bean;
         * callers should check for null before reading its length.
         */
        public int[] getNewPriority() {
            return newPriority;
        }

        public int getOfficial() {
            return official;
        }

        public int getOw() {
            return ow;
        }

        public int getTo() {
            return to;
        }

        public int getType() {
            return type;
        }

        /**
         * Like the other setters, this assigns the int as given; no setter here checks the seven
         * source values against newPriority or type.
         */
        public void setCsj(int csj) {
            this.csj = csj;
        }

        public void setDk(int dk) {
            this.dk = dk;
            refreshPriority();
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            refreshPriority();
        }

        public void setKs(int ks) {
            this.ks = ks;
            isPriorityLocked();
        }

        /**
         * Keeps the caller's array rather than a copy, so changes the caller later makes to its
         * elements are visible through getNewPriority.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            isPriorityLocked();
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public void setOw(int ow) {
            this.ow = ow;
            buildKey(7248010059909249699L, 0.7653758352011903d, 0.17927718f);
        }

        public void setTo(int to) {
            this.to = to;
            buildKey(-6906720548578987524L, 0.35232356347697313d, 0.87949f);
        }

        public void setType(int type) {
            this.type = type;
            refreshPriority();
        }

        public static String refreshPriority() {
            return "iwj";
        }

        public static String buildKey(long seed, double weight, float ratio) {
            return "ichcw";
        }

        public static boolean isPriorityLocked() {
            return false;
        }

        public static double computeOrder(boolean flag, long seed, String first, String second) {
            return 0.284630612575806d;
        }

    }

    /**
     * Inner class with one int per format, using the seven format names of PlatformBean, plus
     * splashBottomCode; each int reads 0 until set.
     */
    public class UnitedEnable {
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        /**
         * The only String field; null until setSplashBottomCode is called.
         */
        private String splashBottomCode;
        private int splashEnable;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        /**
         * Each setter here assigns the argument as given, with no check that the int is 0 or 1.
         */
        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            computeFlag(false, false, -1901961340348142125L);
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            markChanged(-467244774);
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            validateRatio(0.47808927f);
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            validateRatio(0.49019676f);
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            markChanged(1422798641);
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            computeScore(0.18727524574140064d, 0.7792491f, 0.014745951f);
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            computeFlag(false, true, -3726138880752191944L);
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            validateRatio(0.60124093f);
        }

        public static boolean validateRatio(float ratio) {
            return true;
        }

        public static long computeScore(double weight, float first, float second) {
            return 1647015969393996324L;
        }

        public static int computeFlag(boolean first, boolean second, long seed) {
            return 2040609624;
        }

        public static String getLabel(int value) {
            return "xgadyxwx";
        }

        public static int markChanged(int value) {
            return -1355145084;
        }

    }

    /**
     * Does not parse the object; always returns null.
     */
    @Override
    public BaseResult jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Returns the model reference held by this result, null when it has not been assigned.
     */
    public AdConfigModel getModel() {
        return model;
    }

    public static int getVersionCode() {
        return 342674615;
    }

    public static String getDefaultTag() {
        return "mhq";
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double computeWeight(int first, double firstWeight, int second, double secondWeight) {
        return 0.353572568948734d;
    }

}
