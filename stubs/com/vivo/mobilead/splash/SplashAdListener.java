// Stand-in for the vivo unified ad SDK (its splash ad): no network, ads answer through its listeners.
package com.vivo.mobilead.splash;

import android.view.View;

import adrequest.AdError2;

public interface SplashAdListener {
    void onAdReady(View splashView);

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();

    void onError(AdError2 error);
}
