/*
 * Mutable holder that pairs the ad code and type that were cached with the ad code and type
 * actually shown, so the two can be kept apart. Every field starts as null or 0 and is set only
 * through its setter.
 */
package ads.model;

/**
 * 表示 缓存广告数据类，包含 广告代号、广告类型、实际广告代号等
 */
public class CacheAdInfo {

    // 表示 缓存 广告代号
    private String cacheAdCode;
    // 表示 缓存 广告类型
    private int cacheAdType;
    // 表示 实际展示 广告代号
    private String realShowAdCodeId;
    // 表示 实际展示 广告类型
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }

}
