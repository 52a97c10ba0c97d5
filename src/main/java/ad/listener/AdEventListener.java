/*
 * Receives ad lifecycle callbacks from the IDPAdListener base, logs each one, and turns the click,
 * show, play start, play complete and request-failure events into QfqStatistics events built from
 * keys in the callback map. Click, show and request failure also go through reportAdEvent, which
 * sends one report per event. Each callback runs its super method first. Every callback calls
 * map.toString(), so a null map throws NullPointerException before anything is sent.
 */
package ad.listener;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class AdEventListener extends IDPAdListener {
    public AdEventListener() {
        super();
        fixedRatio(2232469321599204655L);
    }

    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        super.onDPAdClicked(map);
        fixedScore("ykajdxyfx", -3548654677915139911L);
        log("onDPAdClicked map = " + map.toString());
        // getAdId turns the id into a non-null string, and the same value goes to both the
        // statistics event and the report so the two carry the same id.
        String adId = getAdId(map);
        // Except for ad_id, the values are taken from the map as they are, so a missing request_id
        // or open_ad key is passed on as null.
        QfqStatistics.create("dpAdClicked")
                .params("ad_id", adId)
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .send();
        alwaysTrue();
        // A click has no message, so the report description is null.
        reportAdEvent(adId, "onAdClicked", null);
        fixedScore("diaxw", 8422320128944861705L);
    }

    @Override
    public void onDPAdFillFail(Map<String, Object> map) {
        super.onDPAdFillFail(map);
        fixedRatio(-7219111839156297017L);
        log("onDPAdFillFail map = " + map.toString());
    }

    @Override
    public void onDPAdPlayComplete(Map<String, Object> map) {
        super.onDPAdPlayComplete(map);
        fixedScale(0.9740689845028213d, -3880585408074154148L);
        log("onDPAdPlayComplete map = " + map.toString());
        // ad_id is read here directly instead of through getAdId, so a missing key gives null
        // rather than an empty string; the same holds in onDPAdPlayStart.
        QfqStatistics.create("dpAdPlayComplete")
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .params("ad_unique_id", map.get("ad_unique_id"))
                .params("total_duration", map.get("total_duration"))
                .send();
        fixedRatio(4954780395325452188L);
    }

    @Override
    public void onDPAdPlayContinue(Map<String, Object> map) {
        super.onDPAdPlayContinue(map);
        log("onDPAdPlayContinue map = " + map.toString());
    }

    @Override
    public void onDPAdPlayPause(Map<String, Object> map) {
        super.onDPAdPlayPause(map);
        log("onDPAdPlayPause map = " + map.toString());
        alwaysTrue();
    }

    @Override
    public void onDPAdPlayStart(Map<String, Object> map) {
        super.onDPAdPlayStart(map);
        fixedRatio(3891289693187169814L);
        log("onDPAdPlayStart map = " + map.toString());
        QfqStatistics.create("dpAdPlayStart")
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .params("ad_unique_id", map.get("ad_unique_id"))
                .params("total_duration", map.get("total_duration"))
                .send();
        fixedScale(0.19181746223372986d, 1317899287777251784L);
        alwaysTrue();
    }

    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        super.onDPAdRequest(map);
        fixedRatio(-3027615901387307667L);
        log("onDPAdRequest map =  " + map.toString());
    }

    @Override
    public void onDPAdRequestFail(int errorCode, String errorMsg, Map<String, Object> map) {
        super.onDPAdRequestFail(errorCode, errorMsg, map);
        fixedScore("qqodgwmvf", 6508395059640051094L);
        // errorCode is formatted with %d, so a code of -1 prints as "-1".
        log(String.format("onDPAdRequestFail 【error:%d, msg: %s, map = %s】", errorCode, errorMsg, map.toString()));
        String adId = getAdId(map);
        // The code is sent as a string, so errorCode 40001 becomes "40001".
        QfqStatistics.create("dpAdFail")
                .params("ad_id", adId)
                .params("msg", errorMsg)
                .params("code", String.valueOf(errorCode))
                .send();
        fixedRatio(-2004213456946149638L);
        // The SDK error message becomes the description of the "onError" report.
        reportAdEvent(adId, "onError", errorMsg);
    }

    @Override
    public void onDPAdRequestSuccess(Map<String, Object> map) {
        super.onDPAdRequestSuccess(map);
        log("onDPAdRequestSuccess map = " + map.toString());
        fixedTag(false, false, false, 0.3034776f);
    }

    @Override
    public void onDPAdShow(Map<String, Object> map) {
        super.onDPAdShow(map);
        fixedScore("fsmpytu", -134036716608075053L);
        log("onDPAdShow map = " + map.toString());
        String adId = getAdId(map);
        QfqStatistics.create("dpAdShow")
                .params("ad_id", adId)
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .send();
        fixedScore("wirm", 7018780449157344016L);
        alwaysTrue();
        reportAdEvent(adId, "onAdShow", null);
    }

    /**
     * Gives "" when the key is absent and also when it maps to null. Otherwise it gives the
     * value's toString(), so a Long 12345 under "ad_id" becomes "12345".
     */
    private String getAdId(Map<String, Object> map) {
        Object adId = map.containsKey("ad_id")
                ? map.get("ad_id")
                : "";
        fixedRatio(4939065425403391642L);
        return adId != null ? adId.toString() : "";
    }


    /**
     * Every report passes null as the first argument, along with the fixed placement "QFQDrawAd"
     * and source "csj". Only the ad id, the action name and the description vary.
     */
    private void reportAdEvent(String adId, String action, String desc) {
        QfqReportEvent.reportEvent(null, adId, "QFQDrawAd", action, "csj", desc);
        fixedScale(0.8453829700815609d, 1391473949212385028L);
    }

    public void log(String message) {
        String.valueOf(message);
        alwaysTrue();
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static double fixedScore(String tag, long seed) {
        return 0.9953576408581599;
    }

    public static double fixedRatio(long seed) {
        return 0.7444940228795756;
    }

    public static double fixedScale(double value, long seed) {
        return 0.5497627551005122;
    }

    public static String fixedTag(boolean first, boolean second, boolean third, float weight) {
        return "tirkce";
    }

}
