/*
 * Reaches the mediation manager of a TT ad object and reads an eCPM from it: the best cached one
 * for a holder's ad, or the shown one for each ad type. Every public method goes through
 * managerOf, so null or an ad of an unlisted type gives null rather than an exception.
 */
package app.util;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import app.ads4.ValueHolder;

/**
 * Reads the eCPM the mediation SDK gives for a loaded ad (the best one it holds) or a shown ad.
 */
public final class AdEcpmHelper {
    private AdEcpmHelper() {
    }

    /**
     * Tests the four ad interfaces in this order. Null, or any object that is none of them, yields
     * no manager.
     */
    private static MediationBaseManager managerOf(Object ad) {
        if (ad instanceof TTRewardVideoAd) return ((TTRewardVideoAd) ad).getMediationManager();
        if (ad instanceof TTFullScreenVideoAd) return ((TTFullScreenVideoAd) ad).getMediationManager();
        if (ad instanceof TTFeedAd) return ((TTFeedAd) ad).getMediationManager();
        if (ad instanceof TTNativeExpressAd) return ((TTNativeExpressAd) ad).getMediationManager();
        return null;
    }

    /**
     * Null when the ad has no manager or the manager reports no shown eCPM.
     */
    private static MediationAdEcpmInfo showEcpm(Object ad) {
        MediationBaseManager manager = managerOf(ad);
        return manager == null ? null : manager.getShowEcpm();
    }

    /** eCPM of the best ad the holder's SDK object has cached, or null for other networks' ads. */
    public static String getAdBestEcpm(ValueHolder<?> holder) {
        // A null holder, or a held value from another network, leaves manager null, so the method
        // answers null without calling the SDK.
        MediationBaseManager manager = holder == null ? null : managerOf(holder.getValue());
        MediationAdEcpmInfo best = manager == null ? null : manager.getBestEcpm();
        return best == null ? null : best.getEcpm();
    }

    public static MediationAdEcpmInfo getExpressAdShowEcpm(TTNativeExpressAd ad) {
        return showEcpm(ad);
    }

    public static MediationAdEcpmInfo getFeedAdShowEcpm(TTFeedAd ad) {
        return showEcpm(ad);
    }

    /**
     * A TTNativeAd gets a manager only when the object is also one of the four types managerOf
     * checks; otherwise this is null.
     */
    public static MediationAdEcpmInfo getNativeAdShowEcpm(TTNativeAd ad) {
        return showEcpm(ad);
    }

    public static MediationAdEcpmInfo getFullScreenVideoShowEcpm(TTFullScreenVideoAd ad) {
        return showEcpm(ad);
    }

    public static MediationAdEcpmInfo getRewardVideoShowEcpm(TTRewardVideoAd ad) {
        return showEcpm(ad);
    }
}
