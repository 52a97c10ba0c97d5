/*
 * Holds a flat set of remotely supplied settings as plain mutable fields, each read through its
 * own getter and most written through a matching setter. No method reads any field other than its
 * own, and no setter validates, clamps or transforms its argument, so every value comes back
 * exactly as it was last stored. A new instance starts from the field initializers: fields without
 * one start at the Java defaults of 0, false or null. Fields are independent of each other, and
 * setters may be called in any order.
 */
package bellato.gwy3.heodxt1.naps6;

/**
 * Fields are ordinary non-volatile instance fields with no locking, so callers that share one
 * instance across threads must handle visibility of writes themselves.
 */
public class RemoteConfig {
    /**
     * Starts at 0 and is stored as a raw long; nothing in this class compares it with the current
     * time, so deciding what counts as expired is up to the caller.
     */
    private long expiredAt;

    public long getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    /**
     * The field is named isGuide but the accessors are isGuide()/setGuide(), so JavaBeans
     * introspection sees a property called "guide". The same split applies to isNativeWithdraw,
     * isSupportAutoSign, isShowReceivePacketTips, isRewardVideo, isDoubleNewcomerReward and
     * isOpenCharacter.
     */
    private boolean isGuide;

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean isGuide) {
        this.isGuide = isGuide;
    }

    private boolean showFloatPacket;

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
    }

    /**
     * Has no initializer, so it reads as null until set, and the setter accepts null or any string
     * unchanged.
     */
    private String floatEntrance;

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    private boolean supportWriteCalendar;

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
    }

    private String calendarDeeplink;

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    /**
     * Has no initializer, so a fresh instance reports 0, and the setter stores zero or negative
     * values as given.
     */
    private int tabClickInterval;

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
    }

    private String userLabelAnchor;

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    /**
     * The explicit false matches the Java default, so removing the initializer would not change
     * behavior.
     */
    private boolean onSwitch = false;

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    private int intervalUploadBatteryStatus;

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    /**
     * Defaults to 10 and is independent of pullUpInterval (default 1800), so changing one never
     * adjusts the other.
     */
    private int pullUpNumber = 10;

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    private int pullUpInterval = 1800;

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
    }

    private boolean resNotice = false;

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    private boolean hasWalkNotice;

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
    }

    /**
     * Defaults to 30 even though openSplash2 below defaults to false, so a caller can read a
     * non-zero time while that flag is off.
     */
    private int splash2Time = 30;

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    private boolean openSplash2;

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    /**
     * One of several flags that default to true rather than false, so an instance that is never
     * configured still reports this as enabled.
     */
    private boolean openModuleSplash = true;

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }

    /**
     * Defaults to 240 and, like the other numeric settings, carries no unit or range check in this
     * class.
     */
    private int speedUpInterval = 240;

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    /**
     * Defaults to 3, and the setter stores any int, including 0 or a negative value.
     */
    private int maxPacketTimes = 3;

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    private boolean isNativeWithdraw = true;

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
    }

    private String newcomerAdCode;

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    private String newcomerAllAdCode;

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
    }

    /**
     * Defaults to true, while hideInteractionAfterSigning and gdtHideInteractionAfterSigning
     * default to false. These are three separate fields, so setting one leaves the other two
     * unchanged.
     */
    private boolean hideInteractionAfterSigningNew = true;

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
    }

    private boolean showInteractionAfterSplash;

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    private boolean gdtHideInteractionAfterSigning;

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    private boolean showFullScreenInstead = true;

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
    }

    private boolean showInteractionAfterDialogClose;

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    private boolean hideInteractionAfterSigning;

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    private boolean autoShowWithdrawDialog = true;

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    private boolean autoPlayVideoTheNextDay = false;

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    /**
     * Starts as "reward", so the getter returns a non-null string unless a caller explicitly sets
     * null.
     */
    private String fragmentPackAdCode = "reward";

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    private boolean isSupportAutoSign = true;

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
    }

    /**
     * Holds a comma-separated default of "10,5" as a single string. This class never splits or
     * parses it, so a malformed value passed to the setter is stored and returned verbatim.
     */
    private String occurrenceOfVideoInterval = "10,5";

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
    }

    private boolean carouseEndsShowingAd = false;

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    private boolean isShowReceivePacketTips = true;

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
    }

    /**
     * Defaults to 120 and sits alongside isShowReceivePacketTips, which defaults to true. Turning
     * that flag off through its setter leaves this interval untouched.
     */
    private int receivePacketTipsInterval = 120;

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    private boolean closeMissionCompleted = false;

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    /**
     * The parameter is named close, but it is written to closeMissionCompleted, so callers and
     * reflection see the property as "closeMissionCompleted".
     */
    public void setCloseMissionCompleted(boolean close) {
        this.closeMissionCompleted = close;
    }


    private boolean isRewardVideo = true;

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    private boolean isDoubleNewcomerReward = true;

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
    }

    /**
     * Defaults to 3 and is stored as an int, so fractional delays cannot be represented.
     */
    private int rewardSplashDelayTime = 3;

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
    }

    /**
     * The explicit false matches the Java default. Enabling this requires a setOpenCharacter(true)
     * call.
     */
    private boolean isOpenCharacter = false;

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
    }
}
