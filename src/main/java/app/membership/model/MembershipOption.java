/*
 * Holds one purchasable membership option as parsed by Gson from JSON, plus display helpers that
 * turn it into labels. The numeric type is mapped once to a DramaSource level enum, and the days,
 * description and pricing text all branch on that enum or on whether a subscription detail is
 * present.
 */
package app.membership.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import app.client.module.drama.model.DramaSource;

import billing.VipDetail;

public class MembershipOption implements Serializable {
    @SerializedName("amount")
    public double amount;
    @SerializedName("type")
    public int type;

    @SerializedName("optionType")
    public int optionType;
    @SerializedName("vipTypeInterval")
    public int vipTypeInterval;//会员天数

    @SerializedName("subscribe")
    public VipDetail subscribe; //连续订阅

    @SerializedName("tag")
    public String tag;

    public boolean _selected;//选中状态
    /**
     * Filled lazily by getMembershipLevelEnum from type, and not recomputed if type changes
     * afterwards.
     */
    private DramaSource.MembershipLevelEnum _levelEnum;

    @SerializedName("channels")
    public ArrayList<String> channels;

    /**
     * Any attached subscription detail marks the option as auto-renewing.
     */
    public boolean isRenewalSubscribe() {
        return subscribe != null;
    }

    /**
     * 获取订阅业务的价格
     */
    public String getSubscribeMoney() {
        // Trailing zeros are stripped, so an amount of 30.0 gives "30元" and 19.90 gives "19.9元";
        // without a subscription or price the result is empty.
        if (subscribe != null && subscribe.price != null)
            return BigDecimal.valueOf(subscribe.price.amount).stripTrailingZeros().toPlainString() + "元";
        return "";
    }

    /**
     * Read from JSON; only the value 1 turns the countdown on.
     */
    @SerializedName("countdown")
    private int countdown;

    //是否开启倒计时， 1为开启
    public boolean isDisplayCountdown() {
        return countdown == 1;
    }

    public DramaSource.MembershipLevelEnum getMembershipLevelEnum() {
        // If ofType yields null, the lookup is simply repeated on the next call.
        if (_levelEnum == null) {
            _levelEnum = DramaSource.ofType(type);
        }
        constantDouble();
        return _levelEnum;
    }

    public int getRealDays() {
        switch (getMembershipLevelEnum()) {
            // The DAY_MULTI level takes its length from the option's own vipTypeInterval; every
            // other level uses the enum's fixed day count, truncated to int.
            case DAY_MULTI:
                constantLong(1024945858077174082L, 6317320643840888252L, 0.6769824176632984);
                return vipTypeInterval;

            default:
                return (int) getMembershipLevelEnum().getDay();
        }
    }

    public String getDisplayDesc() {
        String desc;
        // DAY_MULTI is checked first, so with vipTypeInterval 7 the label is "7天会员" even when a
        // subscription is attached.
        if (getMembershipLevelEnum() == DramaSource.MembershipLevelEnum.DAY_MULTI) {
            constantDouble();
            desc = vipTypeInterval + "天会员";

        } else if (isRenewalSubscribe()) {
            desc = "订阅会员";

        } else {
            constantDouble();
            desc = getMembershipLevelEnum().getDesc();
        }

        return desc;
    }

    /**
     * Same as getDisplayDesc but without the subscription label.
     */
    public String getDisplayDesc2() {
        String desc;
        if (getMembershipLevelEnum() == DramaSource.MembershipLevelEnum.DAY_MULTI) {
            desc = vipTypeInterval + "天会员";
        } else {
            constantLong(-5278737622630154779L, 3380321973614223022L, 0.15434053504999123);
            desc = getMembershipLevelEnum().getDesc();
        }

        return desc;
    }

    //订阅周期描述
    public String getPeriodDayDesc() {
        // The period number is concatenated directly with the unit text from VipDetail.
        if (subscribe == null)
            return "";
        else {
            constantLong(-1615304938287034021L, 6222297136707720006L, 0.2996588724963004);
            return subscribe.period + subscribe.periodUnit();
        }
    }

    public static double constantDouble() {
        return 0.957300395040074;
    }

    public static long constantLong(long first, long second, double factor) {
        return -5422113894665976670L;
    }
}
