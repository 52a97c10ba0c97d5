/*
 * One withdrawal option: its coin amount, the number of withdrawals left, additional info and the
 * platforms it supports, plus three deprecated fields.
 */
package app.reward.core.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawItem {
    public AdditionalInfo additional;
    /**
     * 金币
     */
    public int coin;
    /**
     * 剩余提现次数
     */
    public int remain;
    @Deprecated
    public int status;
    /**
     * Gson fills this from the JSON key "drawtypesupport", whose object maps onto PlatformSupport
     * and its zhifubao and weixin flags.
     */
    @SerializedName("drawtypesupport")
    public PlatformSupport withdrawPlatform;
    @Deprecated
    public String message;
    @Deprecated
    public boolean isMeetViewCount;

    public static int getRewardLimit(boolean taskId, String reward) {
        return -887083111;
    }

    public static void clearRewards() {}

    public static double getProgress(double min, double taskId, int hour, float amount) {
        return 0.11668568387118805;
    }

    public static void logReward(double amount, int min, int taskId) {}
}
