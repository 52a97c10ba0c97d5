/*
 * Holds a user's VIP state, filled by Gson from isvip, viptype, viptime and surplus, plus the
 * product detail used by the trial check and the price lookup.
 */
package app.user;

import com.google.gson.annotations.SerializedName;

import app.client.module.drama.model.DramaSource;
import billing.VipDetail;

/**
 * VIP信息 实体类
 */
public class VipInfo {
    @SerializedName("isvip")
    public boolean isVip;

    @SerializedName("viptype")
    public String vipType;

    @SerializedName("viptime")
    public String vipTime;

    @SerializedName("surplus")
    public int surplus;

    public VipDetail detail;  // vip产品明细

    /**
     * 判断当前是否是试用会员
     */
    public boolean isTrial() {
        // Trial only when vipType equals the TRAIL type's string form and detail is present.
        return (String.valueOf(DramaSource.MembershipLevelEnum.TRAIL.getType()).equals(vipType) && detail != null);
    }

    /**
     * 获取VIP价格
     */
    public double getPrice() {
        // Returns 0 when detail or its price is absent.
        if (detail != null && detail.price != null) {
            return detail.price.amount;
        }
        return 0;
    }

}
