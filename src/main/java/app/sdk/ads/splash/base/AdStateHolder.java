package app.sdk.ads.splash.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.sdk.ads.splash.SplashManager;
import com.zenvovia.hikando.R;

import splashapi.SplashAdListener;

/**
 * A splash page: it shows the splash ad named by the extra "code" and closes when the splash
 * ends. Subclasses hear the start, the end and visibility changes, and switch the ad on with
 * setSplashEnabled.
 */
public abstract class AdStateHolder extends FragmentActivity {
    /**
     * True while a splash page is on screen.
     */
    public static boolean showing;
    /**
     * True while splash pages must not be started, e.g. while a full-screen ad is playing.
     */
    public static boolean adBlocked;

    private boolean splashEnabled;
    private String code;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_splash_cover);
        code = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(code)) {
            code = SplashManager.SPLASH_CODE;
        }
        showing = true;
        onSplashStart();
        // First in the list, so the page closes before the other listeners hear the end.
        SplashManager.getInstance().addListenerAt(0, new SplashAdListener() {
            @Override
            public void onSplashFinished(int reason) {
                closeSplash();
            }

            @Override
            public void onSplashEvent(String code, String type, String channel) {
            }
        });
        if (splashEnabled) {
            ViewGroup container = findViewById(R.id.splash_container);
            SplashManager.getInstance().loadAndShowSplash(this, container, code);
        } else {
            SplashManager.getInstance().finishSplash(0);
        }
    }

    private void closeSplash() {
        onSplashFinished();
        finish();
        overridePendingTransition(0, 0);
    }

    public String getCode() {
        return code;
    }

    public void setSplashEnabled(boolean enabled) {
        splashEnabled = enabled;
    }

    public boolean isSplashEnabled() {
        return splashEnabled;
    }

    @Override
    public void onResume() {
        super.onResume();
        onSplashVisibilityChanged(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        onSplashVisibilityChanged(false);
    }

    @Override
    public void onDestroy() {
        showing = false;
        super.onDestroy();
    }

    /**
     * Back is swallowed: only the splash's end closes the page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    public abstract void onSplashStart();

    public abstract void onSplashFinished();

    public abstract void onSplashVisibilityChanged(boolean resumed);
}
