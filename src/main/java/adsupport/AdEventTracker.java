package adsupport;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;

/** The custom-network adapters' record of their ad's show and lost bid, by the slot's code id. */
public class AdEventTracker {
    private static final String TAG = "AdEventTracker";
    private final String codeId;

    public AdEventTracker(AdSlot adSlot) {
        this.codeId = adSlot == null ? null : adSlot.getCodeId();
    }

    public void onAdShow(Object ad) {
        Log.d(TAG, "show " + codeId + ": " + ad);
    }

    public void onBidLoss(Object ad) {
        Log.d(TAG, "bid lost " + codeId + ": " + ad);
    }
}
