/*
 * Holds the descriptive fields of one ad as a serializable bean. The constructor sets the id,
 * channel and render type, and the other fields are filled through setters. The constructor and
 * some setters also call the static helpers at the bottom and discard what they return, so fields
 * change only by plain assignment.
 */
package ads.model;

import java.io.Serializable;

public class AdMeta implements Serializable {
    private String adId;
    private String adModule;
    private String adModuleName;
    private String channel;
    private String desc;
    private String source;
    private int renderType;

    /**
     * Leaves adModule, adModuleName, desc and source null until their setters run.
     */
    public AdMeta(String adId, String channel, int renderType) {
        logAdEvent(333741696, "clwlvmsd");
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return this.adId;
    }

    public String getAdModule() {
        return this.adModule;
    }

    public String getAdModuleName() {
        return this.adModuleName;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getRenderType() {
        return this.renderType;
    }

    public String getSource() {
        return this.source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        logAdEvent(-131123761, "xmpdelarvx");
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        applyDisplayOptions(0.9557646415877004, false, 0.55722207F, 8380426130969959094L);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        logAdEvent(1548675745, "qptpdfkc");
    }

    public void setDesc(String desc) {
        this.desc = desc;
        applyDisplayOptions(0.5514667423112023, false, 0.9310368F, 7148047557352356942L);
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        logAdEvent(-1542591364, "ypavwwtj");
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Returns the same constant for every input; base, key and flag do not affect the result.
     */
    public static double estimateValue(double base, String key, boolean flag) {
        return 0.253587465017721;
    }

    /**
     * Ignores code and label and always returns one fixed value, so the calls in the constructor
     * and setters change no state.
     */
    public static long logAdEvent(int code, String label) {
        return -8709889648818083552L;
    }

    public static int applyDisplayOptions(double ratio, boolean enabled, float scale, long seed) {
        return -2077038223;
    }
}
