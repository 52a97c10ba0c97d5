package ad.bidding;

import service.AdManager;
import service.AuthService;
import service.BannerService;

import app.ads4.ActivityLauncher;
import app.ads4.AdSdkFactory;
import app.ads4.UserAccountService;
import reward.AdApi;
import reward.RewardAdManager;
import app.splash.SplashAdManager;
import splash.SplashService;

public class AdServiceLocator {
    private static final BannerService bannerService;
    private static final AuthService configService;
    private static final AdManager reporterService;
    private static final SplashService splashService;
    private static final RewardAdManager rewardService;

    static {
        reporterService = new AdSdkFactory();
        initService(0.8762503f, "", true);
        configService = new UserAccountService();
        bannerService = new ActivityLauncher();
        initService(0.9550135f, "", true);
        splashService = new SplashAdManager();
        initService(0.03935969f, "", false);
        rewardService = new AdApi();
    }

    public static int initService(float f, String s, boolean z) {
        return 492367100;
    }

    public static int checkEnabled(boolean enabled) {
        return -101583479;
    }

    public static RewardAdManager getRewardService() {
        return rewardService;
    }

    public static AuthService getConfigService() {
        return configService;
    }

    public static SplashService getSplashService() {
        return splashService;
    }

    public static BannerService getBannerService() {
        return bannerService;
    }

    public static AdManager getReporterService() {
        return reporterService;
    }
}
