package app.ads4;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.UUID;

import ads.model.AdEventReporter;
import ads.model.AdMeta;
import ads.model.AdSlotConfig;

/**
 * Base of the ad classes the factory builds: the slot asked for, the ad chosen for it, the
 * activity, the event reporter, and the keys and profile reports shared by all networks.
 */
public abstract class BaseAd {
    /** Something shown before the ad (a loading view) that is released when the ad shows or fails. */
    public interface Releasable {
        void release();
    }

    protected final AdSlotConfig slotConfig;
    /** The same slot, under the names the reward and size code read it by. */
    protected final AdSlotConfig rewardConfig;
    protected final AdSlotConfig adSize;
    protected final boolean hasMediaView;
    protected AdEventReporter reporter;
    protected AdEventReporter eventReporter;
    protected Releasable currentAd;
    private final AdMeta meta;
    private final Activity activity;
    private final String showId = UUID.randomUUID().toString();
    private long startTime = SystemClock.uptimeMillis();

    protected BaseAd(AdSlotConfig slotConfig, AdMeta meta, Activity activity, boolean hasMediaView) {
        this.slotConfig = slotConfig;
        this.rewardConfig = slotConfig;
        this.adSize = slotConfig;
        this.meta = meta;
        this.activity = activity;
        this.hasMediaView = hasMediaView;
    }

    public Activity getActivity() {
        return activity;
    }

    public AdMeta getMeta() {
        return meta;
    }

    public AdMeta getAdMeta() {
        return meta;
    }

    /** Starts the clock of a new show request. */
    public void prepare() {
        startTime = SystemClock.uptimeMillis();
    }

    public void resetState() {
        prepare();
    }

    /** Key of one show, for the show/click records: the network's request id, or this ad's own id. */
    public String buildKey(String sdkName, String requestId) {
        String sdk = TextUtils.isEmpty(sdkName) ? meta.getChannel() : sdkName;
        return sdk + "_" + meta.getAdId() + "_" + (TextUtils.isEmpty(requestId) ? showId : requestId);
    }

    public String buildRequestKey(String sdkName, String requestId) {
        return buildKey(sdkName, requestId);
    }

    public String buildShowId(String sdkName, String requestId) {
        return buildKey(sdkName, requestId);
    }

    public String buildUnitKey(String sdkName, String requestId) {
        return buildKey(sdkName, requestId);
    }

    private AdEventReporter activeReporter() {
        return reporter != null ? reporter : eventReporter;
    }

    /** Posts one profile event of this ad: where it happened, what, and a detail such as an error message. */
    public void reportEvent(String className, String methodName, String paramValue) {
        reportShow(className, methodName, paramValue, null);
    }

    public void reportShow(String className, String methodName, String paramValue, String requestId) {
        AdEventReporter r = activeReporter();
        if (r == null) return;
        r.className(className).methodName(methodName).paramValue(paramValue)
                .loadSecond((int) ((SystemClock.uptimeMillis() - startTime) / 1000));
        if (requestId != null) r.requestId(requestId);
        r.report();
    }

    public void logEvent(String className, String methodName, String paramValue) {
        reportEvent(className, methodName, paramValue);
    }

    public void report(String className, String methodName, String paramValue) {
        reportEvent(className, methodName, paramValue);
    }

    public void trackEvent(String className, String methodName, String paramValue) {
        reportEvent(className, methodName, paramValue);
    }

    public void logShow(String className, String methodName, String paramValue, String requestId) {
        reportShow(className, methodName, paramValue, requestId);
    }

    public void logShowEvent(String className, String methodName, String paramValue, String requestId) {
        reportShow(className, methodName, paramValue, requestId);
    }

    public void trackShow(String className, String methodName, String paramValue, String requestId) {
        reportShow(className, methodName, paramValue, requestId);
    }
}
