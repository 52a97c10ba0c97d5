/*
 * Runs a two-stage ad flow behind AdRequestCallback. request checks the tier and stores the
 * listener, startAdActivity parses params into a model and opens one of two dialog activities, and
 * after a delay handleAdRequest loads a follow-up video or interstitial ad. The listener and
 * handler fields are shared by every step and replaced on each accepted request. Outcomes reach
 * listener.onDialogClose: failures pass a message, normal closes pass none. The video path tries a
 * direct download API first and falls back to showAd when it reports an error.
 */
package app.ads4;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.sdk.reward.ad.activity.dialog.VideoDialogActivity;
import app.sdk.reward.ad.activity.dialog.VideoDialogActivity2;
import ads.model.AdSlotConfig;
import ad.popup.model.NativeAdInfo;
import ad.popup.model.AdResponse;

import org.json.JSONException;
import org.json.JSONObject;

import ad.AdCallbacks;
import ad.AdDownloadApi;
import ad.AdLoader;
import ad.AdRequestCallback;
import app.ads.AdSdkManager;
import app.util.DeviceHelper;
import codec.StringDecoder;

public class AdLauncher implements AdRequestCallback {

    /**
     * Set only by request after validation and cleared by cancel; callbacks that arrive after that
     * find it null and report nothing.
     */
    private AdRequestCallback.Listener listener;
    /**
     * Created fresh on each accepted request on the calling thread's Looper, so request must run
     * on a thread that has one; it carries the delayed follow-up ad load.
     */
    private Handler handler;

    /**
     * Builds a slot config from adCode and optional JSON params and attaches close and error
     * reporting to the loader's callbacks object; when reached from handleAdRequest, params is
     * null, so actionId and taskType stay empty strings.
     */
    private void loadInterstitialAd(Activity activity, String adCode, String params) {

        String actionId = "";
        String taskType = "";
        if (!DeviceHelper.isNullOrEmpty(params)){
            try {
                JSONObject json = new JSONObject(params);
                // optString yields an empty string for a missing key, and malformed JSON is only
                // logged, so both fields can stay empty without stopping the load.
                actionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskType = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The accepted size is fixed at 1080 by 1920 whatever the screen, and the user id comes
        // from the SDK manager's slot id.
        AdSlotConfig adSlotConfig = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getSlotId())
                .actionId(actionId)
                .taskId(taskType)
                .build();

        AdCallbacks callbacks = AdLoader.instance().createCallbacks(adSlotConfig, activity);
        // A null callbacks object ends the flow at once with a message, and no events are ever
        // wired.
        if (callbacks == null) {
            if (listener!=null) listener.onDialogClose( StringDecoder.decode(new byte[]{}, new byte[]{}));return;
        }
        callbacks.setListener(new AdCallbacks.AdEventListener() {
            @Override
            public void onAdShow(String adCode) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onDialogClose(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose(String adCode) {
                if (listener != null) listener.onDialogClose();
            }
        });
    }

    /**
     * Same config building as the interstitial path, but it uses the direct download API and, on
     * error, retries once through showAd with the same config instead of reporting.
     */
    private void loadVideoAd(Activity activity, String adCode, String params) {

        String actionId = "";
        String taskType = "";
        if (!DeviceHelper.isNullOrEmpty(params)) {
            try {


                JSONObject json = new JSONObject(params);
                actionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskType = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        AdSlotConfig adSlotConfig = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getSlotId())
                .actionId(actionId)
                .taskId(taskType)
                .build();

        AdDownloadApi downloadApi = AdLoader.instance().createDownloadApiDirect(adSlotConfig, activity);
        // Unlike onError below, a null direct API does not fall back to showAd; it closes with a
        // message.
        if (downloadApi == null) {
            if (listener != null)
                    listener.onDialogClose(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
        }

        downloadApi.setListener(new AdDownloadApi.AdDownloadListener() {
            @Override
            public void onAdShow(String adCode) {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdStatus(int code, String msg) {
            }

            @Override
            public void onError(int code, String msg) {
                // Fall back to the regular loader when the direct one fails.
                showAd(activity, adSlotConfig);
            }

            @Override
            public void onAdClose(String adCode) {
                if (listener != null) listener.onDialogClose();
            }
        });
    }

    /**
     * Second attempt for the video path through the non-direct download API; its onError reports
     * the failure and makes no further retry.
     */
    private void showAd(Activity activity, AdSlotConfig adSlotConfig) {
        AdDownloadApi downloadApi = AdLoader.instance().createDownloadApi(adSlotConfig, activity);

    if(downloadApi == null) {
            if (listener != null) listener.onDialogClose(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        downloadApi.setListener(new AdDownloadApi.AdDownloadListener() {
            @Override
            public void onAdShow(String adCode) {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdStatus(int code, String msg) {

            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) listener.onDialogClose(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return; }

            @Override
            public void onAdClose(String adCode) {
                if (listener != null) listener.onDialogClose();
            }
        });
    }

    /**
     * Tier 1 is accepted with any params; tier 2 needs non-empty params. A rejected request
     * notifies the callback it was given but leaves the stored listener and handler untouched.
     */
    @Override
    public void request(Activity activity, int adTier, String params, Listener listenerCb) {
        boolean valid = (adTier == 1) || (adTier == 2 && !DeviceHelper.isNullOrEmpty(params));
        if (!valid) {
            if (listenerCb != null) listenerCb.onDialogClose(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        listener = listenerCb;
        handler = new Handler();
        startAdActivity(activity, adTier, params);
    }

    @Override
    public void cancel() {
        // Only drops the listener; a follow-up load already posted on the handler still runs, and
        // its result goes unreported.
        if (listener != null) listener = null;
    }


    /**
     * Both branches share the same shape: parse params, start a dialog activity with the model as
     * an extra, then schedule handleAdRequest. A tier other than 1 or 2 does nothing.
     */
    public void startAdActivity(Activity activity, int adTier, String params) {
        if(adTier==1) {
            try {
                // An empty params string passes request for tier 1 but fails here, so the catch
                // reports the exception message.
                JSONObject json = new JSONObject(params);
                AdResponse adInfo = new AdResponse();
                adInfo.jsonToObject(json);

                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                intent.setClass(activity, VideoDialogActivity2.class);
                activity.startActivity(intent);
                // A non-positive delay becomes 3, so for example time 0 schedules the follow-up
                // after 3000 ms and time 5 after 5000 ms.
                int sec = adInfo.adConfig.time;
                if(sec<=0) sec = 3;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The model's adType is passed as the tier that handleAdRequest dispatches
                        // on, with no params.
                        handleAdRequest(activity, adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                    }
                }, sec*1000);
            } catch (Exception e) {
                // Invalid ad data: the listener hears the error.
                if (listener != null) listener.onDialogClose(e.getMessage());
            }
        } else if (adTier == 2) {
            try {
                // Tier 2 parses into NativeAdInfo and opens VideoDialogActivity, while tier 1 uses
                // AdResponse and VideoDialogActivity2.
                JSONObject json = new JSONObject(params);
                NativeAdInfo adInfo = new NativeAdInfo();
                adInfo.jsonToObject(json);

                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                intent.setClass(activity, VideoDialogActivity.class);

                activity.startActivity(intent);
                int sec = adInfo.adConfig.time;
                if(sec<=0) sec = 3;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleAdRequest(activity, adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                    }
                }, sec*1000);
            } catch (Exception e) {
                // Invalid ad data: the listener hears the error.
                if (listener != null) listener.onDialogClose(e.getMessage());
            }
        }
    }


    /**
     * Dispatches on the adType value: 4 loads a video ad and 5 an interstitial. Any other value
     * loads nothing and never calls the listener.
     */
    private void handleAdRequest(Activity activity, int adTier, String adCode, String params) {
        if (handler != null) {
            // Clears every callback still pending on the current handler, so a queued follow-up
            // cannot fire a second load after this one starts.
            handler.removeCallbacksAndMessages(null);
        }

        // Below Android Q the follow-up load is skipped and the dialog closes without a message,
        // as it would after a normal ad close.
        if(!DeviceHelper.isAndroidQPlus()){
            if(listener!=null) listener.onDialogClose();
        }else {
            if (adTier == 4) loadVideoAd(activity, adCode, params);
            else if (adTier == 5) loadInterstitialAd(activity, adCode, params);
        }
    }
}
