/*
 * Holds the splash settings as plain mutable fields with getters and setters. They cover the load
 * and maximum timeouts, cache and retry options, tip texts for loading, reloading, errors and
 * permissions, an optional SplashChecker, and the activity class that hosts the splash. Both
 * constructors set the same defaults: agreement required, timeout support on and a 30 second cap;
 * the three-argument form also fills the three loading tips. Nothing is validated, since each
 * setter stores its argument as given. The only derived value is the splash activity, which falls
 * back to DefaultSplashActivity when unset.
 */
package app.sdk.ads.splash;

import android.app.Activity;

import splashapi.SplashChecker;

public class SplashConfig {

    /**
     * Left at 0 unless setLoadSplashTimeout is called, because neither constructor sets it.
     */
    private long loadSplashTimeout;
    /**
     * Both constructors set this to 30 * 1000 = 30000; nothing clamps it against
     * loadSplashTimeout.
     */
    private long maxTimeout;

    /**
     * Off by default, and only setShouldCache changes it.
     */
    private boolean shouldCache = false;

    private boolean isOriginalLogicLoadSplash;

    /**
     * Stays null until setIntercept is called, so callers of getIntercept must handle null.
     */
    private SplashChecker intercept;

    private boolean supportTimeoutStarted;
    /**
     * Defaults to 0; any int is accepted, negatives included.
     */
    private int autoRetryTimes;
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private boolean mustAgreeProtocol;

    /**
     * May be null, in which case getSplashActivity substitutes DefaultSplashActivity.
     */
    private Class<? extends Activity> splashActivity;

    private String phonePermissionTips;
    private String storagePermissionTips;

    /**
     * A plain boolean field, so it is false unless the setter is called.
     */
    private boolean showAppNameInSplashBottom;

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;

        checkFlag(-587164537, -6032911981182288653L, false, "irbbeoxipy");
    }

    /**
     * With this constructor all tip strings stay null and loadSplashTimeout stays 0.
     */
    public SplashConfig() {
        scaleValue(-8451683927304611265L);

        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout= 30 * 1000;

        scaleValue(-6460276461885464941L);
    }

    /**
     * Sets the same defaults as the no-argument constructor plus the three loading tips; the
     * permission tips remain null.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips,
                        String loadSplashErrorTips) {
        checkFlag(-951620419, -592270650789617466L, true, "wdivgavkxx");

        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout= 30 * 1000;

        checkFlag(1914993945, -157302704682984857L, true, "pcrdwuncp");

        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public SplashChecker getIntercept() {
        return intercept;
    }

    public void setIntercept(SplashChecker intercept) {
        this.intercept = intercept;

        checkFlag(958665102, -6628928029197400001L, true, "ayg");
    }

    public boolean isOriginalLogicLoadSplash() {

        return isOriginalLogicLoadSplash;
    }

    public void setOriginalLogicLoadSplash(boolean isOriginalLogicLoadSplash) {
        this.isOriginalLogicLoadSplash = isOriginalLogicLoadSplash;

        checkFlag(-1362887027, -8254831283054971530L, false, "btgsalbvqc");
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;

        scaleValue(11857384955233686L);
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;

        scaleValue(5959768667873524111L);
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;

        scaleValue(-2046176387371379178L);
    }

    public String getLoadSplashTips() {

        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;

        scaleValue(-902813732454447890L);
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;

        scaleValue(-7853110362671585846L);
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public boolean isMustAgreeProtocol() {

        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;

        scaleValue(-2802081889516662745L);
    }

    public Class<? extends Activity> getSplashActivity() {
        // Null means unset. A fresh SplashConfig therefore returns DefaultSplashActivity.class,
        // and setSplashActivity(null) restores that fallback.
        return splashActivity == null ? DefaultSplashActivity.class : splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;

        scaleValue(-6254936685457297599L);
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;

        scaleValue(-4955710713257969154L);
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;

        scaleValue(-8912513683993487572L);
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
    }

    public static double scaleValue(long longArg) {
        return 0.40021042601126045;
    }
    public static boolean checkFlag(int intArg, long longArg, boolean boolArg, String stringArg) {
        return true;
    }
}
