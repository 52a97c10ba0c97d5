/*
 * Task configuration: countdowns, first-reward video settings, check-in settings and counters,
 * notice entries and integer video type codes, mostly kept in private fields behind getters and
 * setters. Several setters call notifyChanged after they store a value. notifyChanged ignores its
 * argument and returns a fixed string that is discarded, so these calls leave the object
 * unchanged. getCountdown picks one of two stored countdowns or a fallback, and the video helpers
 * turn type codes into booleans. QfqNoticeModel is a name/value pair held in noticeList.
 */
package app.reward.core.model;

import java.util.List;

public class TaskConfig {

    public boolean activate;
    /**
     * Main countdown; getCountdown returns it only when it is positive and otherwise falls back to
     * npCountdown.
     */
    private int countdown;
    // 首次激励视频状态
    private int firstStatus;
    // 首次激励视频倒计时
    private int firstCountdown;
    // 首次激励视频标题
    private String firstTitle;
    // 首次激励视频奖励
    private int firstReward;
    // 自动吐出广告
    private boolean isAutoEjectWindow;
    /**
     * Check-in counters and switches read through plain getters; each stays 0 until set.
     */
    private int checkinTimes;
    private int checkinFromGeneral;
    private int checkinCloseAble;
    // 连续签到天数
    private int checkinKeepDays;
    // 签到视频倒计时
    private int checkinCountdown;
    // 是否要关闭通用广告
    public boolean checkinCloseAD;
    // 是否开启签到
    private boolean checkinIsOpen;
    // 是否自动签到
    private boolean isautocheckin;
    // 是否签到完成
    private boolean ischeckin;
    private boolean isDisplayRPBtn;
    /**
     * Stored and returned by reference, so changes a caller makes to the list passed in or
     * returned show up here; null until set.
     */
    private List<QfqNoticeModel> noticeList;
    // 签到金币额度
    private List<Integer> checkinCoinList;
    // 签到剩余次数
    private int checkinRemain;
    // 自动领取视频
    private boolean isAutoGetVideo;
    /**
     * 新用户视频样式：2 全屏视频；3、-1 不展示视频
     */
    private int npVideoType;
    /**
     * Fallback countdown that getCountdown uses only when countdown is 0 or negative, and only if
     * this value is itself positive.
     */
    private int npCountdown;
    // 签到视频样式：-1 不展示视频，2 全屏广告
    public int checkVideoType;
    public int dwVideoType;

    public boolean isDoubleCheckin;
    public int npWithdraw;

    public boolean isNpCloseBtn;
    public boolean unShowAfterNp;
    // 签到列表
    public List<Integer> checkinList;

    /**
     * Ignores force and returns a fixed string; every setter that calls it drops the result, so no
     * field changes and no other object is reached.
     */
    public static String notifyChanged(boolean force) {
        return "rfcao";
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    /**
     * Returns the stored list itself, or null if setCheckinCoinList was never called.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        notifyChanged(false);
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    /**
     * Returns the first positive value of countdown and npCountdown, else 8. Example: countdown 0
     * and npCountdown 5 returns 5; countdown 12 returns 12 without looking at npCountdown; both 0
     * or negative returns 8.
     */
    public int getCountdown() {
        if (countdown > 0) {
            return countdown;
        }

        // The result is discarded, and the call changes neither countdown.
        notifyChanged(false);
        if (npCountdown > 0) {
            return npCountdown;
        }
        // Default for an object where neither countdown was set to a positive value, including one
        // whose fields were never filled.
        return 8;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    /**
     * The getter name doubles the prefix because the field itself is named isautocheckin.
     */
    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        notifyChanged(true);
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        notifyChanged(false);
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        notifyChanged(true);
    }

    /**
     * Keeps the caller's list without copying it.
     */
    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        notifyChanged(true);
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        notifyChanged(true);
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        notifyChanged(true);
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        notifyChanged(false);
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        notifyChanged(true);
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        notifyChanged(true);
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        notifyChanged(true);
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    /**
     * Keeps the caller's list without copying it, so getNoticeList returns this same instance.
     */
    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        notifyChanged(true);
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        notifyChanged(false);
    }

    /**
     * True only for checkVideoType -1. The int default 0 matches neither -1 nor 2, so a field that
     * was never set makes both check-in video helpers return false.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    /**
     * Only npVideoType 2 counts as full screen; 3 and -1 are matched by isNoVideo4NewCommer, and
     * any other value, such as the default 0, satisfies neither helper.
     */
    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * Both 3 and -1 count as no video. Example: npVideoType 3 returns true here and false in
     * isShowFullScreenVideo, while 0 returns false in both.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }



    /**
     * Name/value pair for one notice entry. Each setter stores its value, then calls
     * calculateRate, which returns a fixed value that is discarded and changes no field.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
            calculateRate("dmkptp", 0.7448810776873829, 0.23785571275941342, true);
        }

        public void setValue(String value) {
            this.value = value;
            calculateRate("bciqqiyoom", 0.9887026422289602, 0.25895914833367095, true);
        }

        public static float calculateRate(String s, double a, double c, boolean f) {
            return 0.18088108f;
        }

        public static double getNoticeRatio(float ratio) {
            return 0.43629851107803197;
        }
    }
}
