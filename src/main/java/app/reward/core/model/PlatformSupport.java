/*
 * Per-platform support flags that Gson fills from the JSON keys "zhifubao" and "weixin" into the
 * alipay and wechat booleans.
 */
package app.reward.core.model;

import com.google.gson.annotations.SerializedName;

public class PlatformSupport {

    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;

    public static long getExpireTime(long min, float userId) {
        return -5575834079567727620L;
    }
}
