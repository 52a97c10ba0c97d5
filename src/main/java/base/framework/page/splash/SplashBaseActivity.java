package base.framework.page.splash;

import android.app.Activity;

import app.sdk.ads.splash.SplashConfig;
import app.util2.AppInfo2;
import floatwindow.BaseWebCallback;
import sdkbase.core.app.BaseSdkApplication;

/**
 * The application layer that the app's own Application builds on: it hands the splash settings
 * and the main screen to BaseSdkApplication and tells the subclass when start-up is done.
 */
public abstract class SplashBaseActivity extends BaseSdkApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        initPresenter();
        bindViews();
        if (isMainProcess()) {
            onSplashReady();
        }
    }

    @Override
    public boolean isMainProcess() {
        return AppInfo2.isMainProcess(this);
    }

    /**
     * Never null: subclasses start from this one and change what they need.
     */
    public SplashConfig createSplashConfig() {
        return new SplashConfig();
    }

    @Override
    public SplashConfig createImageConfig() {
        return createSplashConfig();
    }

    /**
     * BaseSdkApplication registers the floating feedback window with this callback.
     */
    @Override
    public BaseWebCallback getInitTask() {
        return new BaseWebCallback();
    }

    public abstract Class getMainClass();

    @Override
    public Class<? extends Activity> getMainActivityClass() {
        return getMainClass();
    }

    public void initPresenter() {
    }

    public void bindViews() {
    }

    /**
     * Runs at the end of onCreate in the main process.
     */
    public void onSplashReady() {
    }
}
