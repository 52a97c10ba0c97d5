/*
 * A ready-made splash activity that SplashConfig.getSplashActivity falls back to when no other
 * class is set. It builds on AdStateHolder, fixes the orientation to portrait, turns splash on
 * when the splash starts, and leaves the finish and visibility callbacks empty.
 */
package app.sdk.ads.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.ads.splash.base.AdStateHolder;

import annotations.NullableAnnotation;

public class DefaultSplashActivity extends AdStateHolder {

    @Override
    public int getRequestedOrientation() {

        // Portrait is returned whatever was requested in code or the manifest, because this
        // override ignores any stored value.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSeed(0.5247436180942625, "vpgpp");
    }

    @Override
    public void onSplashStart() {
        // The flag is set through the AdStateHolder setter when the splash starts, not earlier in
        // onCreate.
        setSplashEnabled(true);

        computeSeed(0.451205771065358, "aaciw");
    }

    @Override
    public void onSplashFinished() {

    }

    @Override
    public void onSplashVisibilityChanged(boolean resumed) {

    }

    public static long computeSeed(double doubleArg, String stringArg) {
        return 3127196751948972587L;
    }
    public static int isCreateView(long longArg, double doubleArg) {
        return 353023272;
    }
    public static double computeRatio(boolean boolArg, String stringArg, boolean isUseProvider) {
        return 0.626464838501513;
    }
}
