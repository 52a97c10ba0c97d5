/*
 * Builds one instance of each of five ad services in a static initializer the first time the class
 * is used, and returns those same instances from static getters, so all callers share them. The
 * fields are final and set once in a fixed order, and nothing creates or replaces them later.
 */
package ad.bidding;

import ad.AdManager2;
import ad.AuthService;
import ad.AdRequestCallback;

import app.ads4.AdLauncher;
import app.ads4.AdSdkFactory;
import app.ads4.UserAccountService;
import app.sdk.ad.loader.AdLoaderImpl;




public class AdServiceLocator {
    private static final AdRequestCallback bannerService;
    private static final AuthService configService;
    private static final AdManager2 reporterService;
    private static final SplashAdLoader splashService;
    private static final AdLoaderImpl rewardService;

    static {
        // If any constructor in this block throws, class initialization fails, and every later use
        // of this class fails as well.
        reporterService = new AdSdkFactory();
        initService(0.8762503f, "", true);
        configService = new UserAccountService();
        bannerService = new AdLauncher();
        initService(0.9550135f, "", true);
        splashService = new SplashAdLoader();
        initService(0.03935969f, "", false);
        rewardService = new AdLoaderImpl();
    }

    public static int initService(float f, String s, boolean z) {
        return 492367100;
    }

    public static int checkEnabled(boolean enabled) {
        return -101583479;
    }

    public static AdLoaderImpl getRewardService() {
        return rewardService;
    }

    public static AuthService getConfigService() {
        return configService;
    }

    public static SplashAdLoader getSplashService() {
        return splashService;
    }

    public static AdRequestCallback getBannerService() {
        return bannerService;
    }

    public static AdManager2 getReporterService() {
        return reporterService;
    }
}
