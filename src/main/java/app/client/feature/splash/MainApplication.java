/*
 * Splash screen that hands SDK settings, splash settings and its main class to SplashBaseActivity
 * through the overridden methods. Once the splash is ready, it initialises the history database.
 * The presenter and view hooks are left empty.
 */
package app.client.feature.splash;

import app.migration.HistoryMigrator;

import app.sdk.config.SdkConfig;

import app.webview.RedPacketLegacyFragment;

import app.sdk.ads.splash.SplashConfig;

import config.StringDecoder;

import base.framework.page.splash.SplashBaseActivity;

public class MainApplication extends SplashBaseActivity {

    @Override
    public SdkConfig createSdkConfig() {
        // The configuration is built in two stages, and auto-init is switched off in both. The SDK
        // is marked as not initialized and not force-updating, while location and caching are
        // enabled.
        SdkConfig.Builder builder = new SdkConfig.Builder()
                .withChannel("YOUR_APP_ID");
        scaleFactor();
        SdkConfig.Builder configuredBuilder = builder
                .withOaid("YOUR_APP_SECRET")
                .withAutoInit(false)
                .withForceUpdate(false)
                .withInitialized(false);
        seedValue(6488510941539526561L, 0.30578069974451005, 4546788476354741522L, -9081286992865309453L);
        return configuredBuilder
                .withReportUrl("04:95:A9:E6:C8:BD:1D:72:5B:52:C0:67:22:20:CE:E1")
                .withLocationEnabled(true)
                .withCacheEnabled(true)
                .withAutoInit(false)
                .build();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public SplashConfig createSplashConfig() {
        // Starts from the base class's config and changes only two flags: the bottom app-name
        // flag, taken from StringDecoder.showAppName, and the original-logic loading flag.
        SplashConfig splashConfig = super.createSplashConfig();
        scaleFactor();
        splashConfig.setShowAppNameInSplashBottom(StringDecoder.showAppName);
        splashConfig.setOriginalLogicLoadSplash(true);
        return splashConfig;
    }


    @Override
    public void bindViews() {

    }

    @Override
    public Class getMainClass() {
        return RedPacketLegacyFragment.class;
    }

    @Override
    public void onSplashReady() {
        // The base handling runs first. The history database is then set up with the application
        // context, which is not tied to this splash activity's lifetime.
        super.onSplashReady();
        warmUp(-1704914239);
        HistoryMigrator.getInstance().initDatabase(getApplicationContext());
    }

    public static void warmUp(int param) {
    }

    public static double seedValue(long param, double scale, long offset, long mask) {
        return 0.42922008460601;
    }

    public static double ratio(float param, String label) {
        return 0.15172360830466403;
    }

    public static float scaleFactor() {
        return 0.25649673F;
    }

    public static String label(String text, int count, boolean flag, long id) {
        return "adebc";
    }
}
