/*
 * Hosts a full-screen splash ad. launch packs the code and two flags into the intent, and onCreate
 * reads them back, strips the window chrome and hands the container to SplashManager. It also
 * registers a listener that closes the activity once the splash finishes, and Back is swallowed,
 * so that listener is the only exit shown here.
 */
package app.sdk.ads.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zenvovia.hikando.R;

import annotations.NullableAnnotation;

import app.util2.StatusBarHelper;

import splashapi.SplashAdListener;

/**
 * 开屏页展示载体
 */
public class SplashActivity extends FragmentActivity {
    /**
     * Starts as the primary code but is overwritten by the intent extra, which is null when the
     * extra is absent.
     */
    private String splashCode = SplashManager.SPLASH_CODE;
    private boolean fullSplash;
    private boolean backupFlag;

    public static void launch(Activity activity, String splashCode, boolean fullSplash, boolean backupFlag) {
        activity.startActivity(
                new Intent(activity, SplashActivity.class)
                        .putExtra("splash_code", splashCode)
                        .putExtra("full_splash", fullSplash)
                        .putExtra("backup", backupFlag));
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Runs before super.onCreate to suppress the enter animation, matching the zero transition
        // applied on finish.
        overridePendingTransition(0, 0);
        StatusBarHelper.setTransparentStatusBar(this);

        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window mWindow = getWindow();
        mWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_qfq_splash_cover);

        if (getIntent() != null) {
            splashCode = getIntent().getStringExtra("splash_code");
            fullSplash = getIntent().getBooleanExtra("full_splash", false);
            backupFlag = getIntent().getBooleanExtra("backup", false);
        }

        ViewGroup container = findViewById(R.id.splash_container);
        container.setTag("SPLASH_CONTAINER_TAG");

        if (fullSplash) {
            // Removing bottom padding also enlarges the ad height, because SplashManager subtracts
            // this padding from the screen height.
            container.setPadding(0, 0, 0, 0);
        }
        // Inserted at index 0 so finishSplash notifies this activity first. Listeners are dropped
        // after one call, so each onCreate registers again.
        SplashManager.getInstance().addListenerAt(0, new SplashAdListener() {
            @Override
            public void onSplashFinished(int reason) {
                SplashActivity.this.finish();
                SplashActivity.this.overridePendingTransition(0, 0);
            }

            @Override
            public void onSplashEvent(String msg, String type, String channel) {

            }
        });
        // Any code other than the primary one, null included, counts as backgroundable. backupFlag
        // takes the channel path, which arms no load timeout.
        SplashManager.getInstance().showSplash(this, container, splashCode, !SplashManager.SPLASH_CODE.equals(splashCode), backupFlag);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the user cannot dismiss the ad.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }
}
