/*
 * Runs a single splash ad attempt with a fallback and a timeout. loadSplash starts an optional
 * timeout and makes a fresh request. If that request errors before the timeout, doShowAd retries
 * on the cache-first path. Success on either path calls openTargetActivity, which cancels the
 * timeout, calls onClosed and starts the target activity. If the timeout fires first, it calls
 * onTimeout, drops the listener so later outcomes are ignored, and reports ad info. Call
 * setListener and setTargetActivity before loadSplash: the launch step reads both and does nothing
 * without a listener.
 */
package ad.bidding;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ads.model.AdMeta;
import ads.model.AdSlotConfig;

import org.json.JSONObject;

import codec.StringDecoder;

import ad.AdCallbacks;
import ad.AdLoader;
import ad.RewardAdLifecycle;
import ad.SplashAdContract;

import app.ads4.RewardVideoAdapter;
import app.ads4.SplashAdAdapter2;

import callback.AdErrorInfo;

import app.config3.AdConfigManager;

import app.ads.AdSdkManager;

import app.util.AdSelector;

public class SplashAdLoader {

    public interface LoadListener {

        void onFailed(String errorInfo);

        void onTimeout();

        void onClosed(boolean isSkip);
    }

    /**
     * The no-argument Handler is bound to the looper of the thread that builds this loader, so the
     * timeout runs on that thread.
     */
    private final Handler handler = new Handler();
    private LoadListener listener;
    /**
     * Collects error details from both attempts; the fresh attempt is tagged false and the
     * cache-first one true. The full text goes to onFailed.
     */
    private final StringBuilder logBuilder = new StringBuilder();
    private Class<? extends Activity> targetActivity;
    private String adCode;
    /**
     * Makes loadSplash work only once per instance, because nothing resets this flag.
     */
    private boolean started;
    private boolean timedOut;
    /**
     * Set once the fallback attempt begins, and sent in the timeout report.
     */
    private boolean shown;

    public void setListener(LoadListener listener) {
        this.listener = listener;
    }

    public void setTargetActivity(Class<? extends Activity> activityClass) {
        this.targetActivity = activityClass;
    }

    /**
     * A null activity or a second call does nothing. A timeoutMs of zero or less means no timeout
     * is scheduled.
     */
    public void loadSplash(Activity activity, String adCode, long timeoutMs) {
        if (activity == null || started) {
            return;
        }

        started = true;
        this.adCode = adCode;

        if (timeoutMs > 0) {
            handler.postDelayed(timeoutTask, timeoutMs);
        }

        requestAd(activity, adCode, false, new AdCallbacks.AdListener() {
            @Override
            public void onError(int code, String error) {
                // After a timeout, an error from the first attempt neither logs nor starts the
                // fallback.
                if (timedOut) {
                    return;
                }
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(false)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(error)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Fall back to the second request path.
                doShowAd(activity);
            }

            @Override
            public void onSuccess() {
                // Success on the fresh request passes false as the skip flag; the fallback success
                // passes true.
                openTargetActivity(activity, adCode, false);
            }
        });
    }

    /**
     * Asks for a 1080x1920 ad, either cache-first (loadSplash) or fresh (requestSplash). A null ad
     * reports error -1 right away. Only RewardAdLifecycle results get a callback here; other
     * non-null results never reach the listener, so only the timeout can end that flow.
     */
    private void requestAd(Activity activity, String adCode, boolean useCacheFirst,
            AdCallbacks.AdListener listener) {
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        SplashAdContract ad = useCacheFirst
                ? AdLoader.getInstance().loadSplash(config, null, activity)
                : AdLoader.getInstance().requestSplash(config, activity);

        if (ad == null) {
            if (listener != null) {
                listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (ad instanceof RewardAdLifecycle) {
            ((RewardAdLifecycle) ad).setCallback(new AdErrorInfo() {
                @Override
                public void onError(int code, String error) {
                    // Before the error is passed on, the two known adapter types are told of the
                    // failure through fail.
                    if (ad instanceof RewardVideoAdapter) {
                        ((RewardVideoAdapter) ad).fail(code, error, null);
                    } else if (ad instanceof SplashAdAdapter2) {
                        ((SplashAdAdapter2) ad).fail(code, error, null);
                    }
                    if (listener != null) {
                        listener.onError(code, error);
                    }
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }
            });
        }
    }

    /**
     * Unlike the first attempt, this error path does not check timedOut. After a timeout, however,
     * the listener is null, so onFailed is skipped.
     */
    private void doShowAd(Activity activity) {
        shown = true;
        requestAd(activity, adCode, true, new AdCallbacks.AdListener() {
            @Override
            public void onError(int code, String errorInfo) {
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(true)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errorInfo)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Cancelling the timeout means a final failure is never followed by onTimeout.
                handler.removeCallbacks(timeoutTask);
                if (listener != null) {
                    listener.onFailed(logBuilder.toString());
                }
            }

            @Override
            public void onSuccess() {
                openTargetActivity(activity, adCode, true);
            }
        });

    }

    // Runs when the ad has not been shown within the given timeout.
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // Clearing the listener makes any later success return early in openTargetActivity, so
            // the target activity is not started after a timeout.
            timedOut = true;
            if (listener != null) {
                listener.onTimeout();
            }
            listener = null;
            reportAdInfo();
        }
    };

    /**
     * The timeout is cancelled before the null check, so even a call with no listener stops a
     * pending timeout. The listener hears onClosed before the target activity is started with no
     * animation; the activity receives the skip flag and the ad code as extras.
     */
    private void openTargetActivity(Activity activity, String adCode, boolean skiped) {
        handler.removeCallbacks(timeoutTask);
        if (listener == null) {
            return;
        }

        listener.onClosed(skiped);
        if (targetActivity != null) {
            Intent intent = new Intent(activity, targetActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), skiped);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            activity.startActivity(intent);
        }
    }

    /**
     * Any Throwable while building the JSON is swallowed, and the finally block still sends the
     * report, possibly as an empty object when no AdMeta is found.
     */
    private void reportAdInfo() {
        JSONObject json = new JSONObject();
        try {
            AdMeta adMeta = AdSelector.loadAd(adCode, 1);
            if (adMeta != null) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adMeta.getDesc());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adMeta.getAdModule());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adMeta.getAdModuleName());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adMeta.getAdId());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adMeta.getChannel());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adMeta.getSource());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        shown);
            }
        } catch (Throwable ignored) {
        } finally {
            AdConfigManager.report(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        }
    }

    /**
     * Only sends anything when the app id string equals one of two fixed values. When skipped is
     * false, a null value is put, which removes that key from the JSON.
     */
    private void reportExposure(String adCode, boolean skiped) {
        String adEngineName = AdSdkManager.getInstance().getAppIdString();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adEngineName)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adEngineName)) {
            JSONObject json = new JSONObject();
            try {
                AdMeta adMeta = AdSelector.loadAd(adCode, 1);
                if (adMeta != null) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adMeta.getDesc());
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adMeta.getAdModule());
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adMeta.getAdModuleName());
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adMeta.getAdId());
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adMeta.getChannel());
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), skiped ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null);
                }
            } catch (Throwable ignored) {
            } finally {
                AdConfigManager.report(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            }

        }

    }

}
