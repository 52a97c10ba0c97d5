/*
 * Receives ad events: shown, clicked, failed with a message, and a reward result with its code and
 * model.
 */
package app.ads.callback;

import com.vivo.mobilead.model.a_2;

public interface AdCallback {
    public void onAdClick();

    public void onAdError(String message);

    public void onAdReward(int code, boolean result, a_2.b model);

    public void onAdShow();
}
