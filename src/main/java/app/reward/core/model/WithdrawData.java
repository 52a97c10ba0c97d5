/*
 * Withdrawal data: a list of WithdrawItem options, a BindStatus, additional info, a wechat
 * integer, and a deprecated count of videos watched today.
 */
package app.reward.core.model;

import java.util.List;

public class WithdrawData {

    public List<WithdrawItem> list;
    public BindStatus bind;
    public AdditionalInfo additional;
    public int wechat;
    /**
     * 当前日期视频观看的次数
     */
    @Deprecated
    public int todayVideoTime;

    public static void reset() {

    }

    public static String getPrefix(boolean code, int errorCount) {
        return "xjbsjmhhgc";
    }
    public static int getBaseCode(boolean errorCount, boolean prefix) {
        return 603898156;
    }
}
