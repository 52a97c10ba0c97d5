/*
 * Holds reward, check-in and video settings that Gson reads from JSON, with each field bound to
 * the key in its @SerializedName. Public fields are read directly, while private ones are reached
 * only through accessors that turn their raw ints into values or flags, such as a 3-second
 * fallback countdown and equality checks on type codes. Keys that are absent from the JSON leave
 * the Java defaults in place, so booleans read false, ints read 0 and the coin list is null.
 */
package app.reward.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardConfig {

    @SerializedName("activate")
    public boolean activate;

    @SerializedName("firstTitle")
    public String firstTitle;

    @SerializedName("isAutoEjectWindow")
    public boolean isAutoEjectWindow;

    /**
     * Raw int; isFirstStatusOn treats only 1 as on, so any other value, a missing key included,
     * reads as off.
     */
    @SerializedName("firstStatus")
    private int firstStatus;

    @SerializedName("firstReward")
    public int firstReward;

    /**
     * Read through getNpCountdownSeconds, which substitutes 3 for zero or negative values.
     */
    @SerializedName("npCountdown")
    private int npCountdown;

    @SerializedName("npWithdraw")
    private int npWithdraw;

    @SerializedName("checkinIsOpen")
    public boolean checkinIsOpen;

    //---------签到开始----//

    @SerializedName("ischeckin")
    public boolean isCheckin;

    @SerializedName("isDisplayRPBtn")
    public boolean isDisplayRpBtn;

    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAd;

    @SerializedName("dwVideoType")
    public int dwVideoType;

    @SerializedName("isautocheckin")
    public boolean isAutoCheckin;

    @SerializedName("isAutoGetVideo")
    public boolean isAutoGetVideo;

    /**
     * 签到金币列表
     */
    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;

    /**
     * 签到金币是否开启双倍
     */
    @SerializedName("isDoubleCheckin")
    public boolean isDoubleCheckin;

    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral;

    /**
     * Exposed only through isCheckinCloseAble, which is true only for the value 1.
     */
    @SerializedName("checkinCloseAble")
    private int checkinCloseAble;

    /**
     * 能参与签到的次数
     */
    @SerializedName("checkinTimes")
    public int checkinTimes;

    /**
     * 可以参与签到还剩的次数
     */
    @SerializedName("checkinRemain")
    public int checkinRemain;

    /**
     * 签到倒计时
     */
    @SerializedName("checkinCountdown")
    public long checkinCountdown;

    @SerializedName("checkinKeepDays")
    public int checkinKeepDays;

    /**
     * Ready only when the countdown has run out and uses remain. Example: checkinCountdown 0 with
     * checkinRemain 2 gives true, while a countdown of 45 or a remain of 0 gives false.
     */
    public boolean isCheckinReady() {
        return checkinCountdown <= 0 && checkinRemain > 0;
    }

    @SerializedName("checkVideoType")
    public int checkVideoType;

    //---------签到结束----//

    @SerializedName("npVideoType")
    private int npVideoType;

    @SerializedName("isNpCloseBtn")
    public boolean isNpCloseBtn;

    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp;

    /** The check-in result asks to watch the reward video before it is claimed. */
    public boolean visible;

    public int getNpWithdraw() {
        return npWithdraw;
    }

    /**
     * Example: an npCountdown of 0 (or a missing key) returns 3, 10 returns 10, and -5 returns 3.
     */
    public int getNpCountdownSeconds() {
        if (npCountdown <= 0) {
            return 3;
        }
        return npCountdown;
    }

    public boolean isFirstStatusOn() {
        return firstStatus == 1;
    }

    public boolean isCheckinCloseAble() {
        return checkinCloseAble == 1;
    }

    /**
     * Returns the raw code; the three checks below compare it with -1, 2 and 3, so any other code
     * makes all three false.
     */
    public int getNpVideoType() {
        return npVideoType;
    }

    public boolean isNpVideoNone() {
        return npVideoType == -1;
    }

    public boolean isNpVideoTypeTwo() {
        return npVideoType == 2;
    }

    public boolean isNpVideoTypeThree() {
        return npVideoType == 3;
    }

    /**
     * These mirror the npVideoType checks but read the public checkVideoType field.
     */
    public boolean isCheckVideoNone() {
        return checkVideoType == -1;
    }

    public boolean isCheckVideoTypeTwo() {
        return checkVideoType == 2;
    }

    public boolean isCheckVideoTypeThree() {
        return checkVideoType == 3;
    }
}
