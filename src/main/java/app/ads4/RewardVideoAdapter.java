/*
 * Loads and shows a mediated reward video ad through TTAdSdk for one ad slot, and reports each
 * stage to an AdEventReporter. Requests go through adLoader: loadAd and setCallback queue this
 * adapter as the loader's data source. The loader then calls load to fetch an ad into a
 * ValueHolder, and deliver to show it with a download listener. load hands the ad back only from
 * onRewardVideoCached, and deliver plays it only when its mediation manager reports ready. A
 * listener built for each show forwards playback events, records shows and clicks, drives the
 * optional floating view and destroys the ad on close or video error.
 */
package app.ads4;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import ads.core.AdRuntime;
import ads.error.AdError;
import ads.model.AppConfig;
import ads.model.AdSlotConfig;
import ads.model.AdEventReporter;
import ads.model.AdMeta;
import ads.model.AdConfigParser;

import java.util.Locale;
import java.util.Map;

import app.util.AdEcpmHelper;
import app.util.AdSelector;
import app.util.DeviceHelper;
import app.util.FloatingViewManager;

import reward.task.RewardTaskHolder;

import ad.AdDownloadApi;
import ad.RewardAdLifecycle;

import callback.AdErrorInfo;

import app.ads.AdSdkManager;

import ad.bidding.ActivityHelper;
import ad.bidding.BidReporter;
import ad.bidding.AdCountStore;

import u3419.AdRecordStore;

import codec.StringDecoder;

/**
 * 激励视频广告对接（头条）
 */
public class RewardVideoAdapter extends BaseAd implements AdDownloadApi, RewardAdLifecycle, ResourceLoader.DataSource<ValueHolder<TTRewardVideoAd>, AdDownloadApi.AdDownloadListener> {

    /**
     * deliver creates and starts this view when the template's reward-video tips setting matches.
     * The listener callbacks reach it through getLoadingDialog on show, close, error and skip. It
     * is null until deliver creates it, so each use is null-checked.
     */
    private FloatingViewManager floatingView;
    /**
     * Cancelled by cancelAndReset before each show, on load error and in fail; it is null-checked
     * because it may be unset.
     */
    private RewardTaskHolder.TaskHandle taskHandle;
    /**
     * Queues listener and error callbacks with this adapter as data source. It is keyed by
     * channel, the type value 4 and the ad id.
     */
    private final ResourceLoader<ValueHolder<TTRewardVideoAd>, AdDownloadApi.AdDownloadListener> adLoader;

    /**
     * Passes true to BaseAd, where the splash adapter passes false. The event reporter is built
     * with type 4 before the loader, because load and the listener callbacks read eventReporter.
     */
    public RewardVideoAdapter(AdSlotConfig adSlotConfig, AdMeta adMeta, Activity activity) {
        super(adSlotConfig, adMeta, activity, true);
        logEventToggle(false, -3668011026717740969L, 933480240, 0.8101518750388947);
        // 初始化埋点上报器
        eventReporter = AdEventReporter.create(adSlotConfig, 4, getAdMeta());
        String channel = getAdMeta().getChannel();
        String adId = getAdMeta().getAdId();
        logEventStart("");
        // ResourceLoader gets an empty string rather than null when the metadata has no ad id.
        String str = adId == null ? "" : adId;
        adLoader = new ResourceLoader<>(channel, 4, str);
        logEventToggle(true, -821573503917585736L, 1280340206, 0.1254562086805222);
    }

    /**
     * Static bridge so the anonymous load listener can reach the private cancelAndReset.
     */
    public static void releaseCallback(RewardVideoAdapter rewardVideoAdapter) {
        rewardVideoAdapter.cancelAndReset();
    }

    /**
     * Returns true whatever its arguments, and changes no state.
     */
    public static boolean logEventFlag(boolean z7, long j7, long j8) {
        return true;
    }

    /**
     * Releases the mediation manager of a shown ad; a null ad or a null manager makes this a
     * no-op.
     */
    private void destroyAd(TTRewardVideoAd rewardAd) {
        if (rewardAd != null) {
            logEventFlag(false, 5239778256479901448L, 802424185069206886L);
            MediationRewardManager rewardManager = rewardAd.getMediationManager();
            if (rewardManager != null) {
                rewardManager.destroy();
            }
        }
    }

    /**
     * Cancels the pending task handle only if one is set.
     */
    private void cancelAndReset() {
        RewardTaskHolder.TaskHandle taskHandle = this.taskHandle;
        if (taskHandle != null) {
            taskHandle.cancel();
        }
        logEventFlag(true, 7045515365087031236L, 3654739093417063185L);
    }

    /**
     * Builds the listener for one show. It reads the ad from the holder once, so every callback
     * takes ECPM info from that same ad. It reaches the adapter's private fields through the
     * static bridges.
     */
    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(ValueHolder<TTRewardVideoAd> valueHolder, AdDownloadListener adDownloadListener) {
        TTRewardVideoAd ttRewardVideoAd = valueHolder.getValue();
        logEventStart("");
        return new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                logEventEmpty();
                // ECPM info may be null. In that case channelName, requestKey and ecpm stay null
                // and are passed on as null to the record store, the counters and the listener.
                MediationAdEcpmInfo adEcpmInfo = AdEcpmHelper.getRewardVideoShowEcpm(ttRewardVideoAd);
                String requestKey = null;
                String channelName = null;
                String ecpm = null;
                if (adEcpmInfo != null) {
                    channelName = DeviceHelper.getChannelName(adEcpmInfo.getSdkName(), adEcpmInfo.getCustomSdkName());
                    // Platform, code id and extra value are set on the reporter only when a
                    // non-empty channel name was resolved from the SDK name or the custom SDK
                    // name.
                    if (!DeviceHelper.isNullOrEmpty(channelName)) {
                        logEventRatio(3867780002356805121L, false, 0.48612815636922624);
                        eventReporter.platform(channelName).
                                codeId(adEcpmInfo.getSlotId()).
                                extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestKey = adEcpmInfo.getRequestId();
                    ecpm = adEcpmInfo.getEcpm();
                    logEventEmpty();
                    // Set whenever ECPM info exists, even when the channel name came back empty.
                    eventReporter.ecpm(ecpm);
                }
                Map<String, Object> info = ActivityHelper.buildInfoMap(AdRuntime.getInstance().getAppId(), eventReporter.getPlatform());
                noopFlag();
                eventReporter.collectInfo(info);
                // This BidReporter instance is keyed by the same holder that supplied bid params
                // in load; here it receives the shown ad's ECPM.
                BidReporter.getInstance(valueHolder).reportLoss(ecpm);
                constantCode();
                // onAdVideoBarClick builds the same channel-plus-request-id key, so the show
                // record and the click record for one impression share a key.
                String key = buildRequestKey(channelName, requestKey);
                AdRecordStore.getInstance().recordShow(key, 0, ecpm, channelName);
                // 收集展示数据
                reportShow(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", key);
                AdCountStore.saveCount(eventReporter.getType(), channelName, ecpm);
                // Uses the same type value 4 as the reporter and the loader.
                AdSelector.incrementShowCount(4);
                constantCode();
                if (adDownloadListener != null) {
                    adDownloadListener.onAdShow(ecpm);
                }
                // If deliver created a floating view, it is notified through onAppForeground once
                // the ad is on screen.
                if (getLoadingDialog(RewardVideoAdapter.this) != null) {
                    logEventRatio(7221932911258374463L, true, 0.2760199379675583);
                    getLoadingDialog(RewardVideoAdapter.this).onAppForeground();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                logEventEmpty();
                MediationAdEcpmInfo adEcpmInfo = AdEcpmHelper.getRewardVideoShowEcpm(ttRewardVideoAd);
                String channelName = null;
                String requestKey = null;
                if (adEcpmInfo != null) {
                    requestKey = adEcpmInfo.getRequestId();
                    channelName = DeviceHelper.getChannelName(adEcpmInfo.getSdkName(), adEcpmInfo.getCustomSdkName());
                }
                noopFlag();
                String key = buildRequestKey(channelName, requestKey);
                AdRecordStore.getInstance().recordClick(key, 0, channelName);
                // After the click is recorded, the channel name and the type value 4 are handed to
                // AdSdkManager.
                AdSdkManager.getInstance().handleAdResult(channelName, 4);
                noopFlag();
                if (adDownloadListener != null) {
                    adDownloadListener.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdClose() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                constantCode();
                // Stays empty when no ECPM info is available, so the listener gets an empty slot
                // id rather than null.
                String slotId = "";
                MediationAdEcpmInfo adEcpmInfo = AdEcpmHelper.getRewardVideoShowEcpm(ttRewardVideoAd);
                if (adEcpmInfo != null) {
                    slotId = adEcpmInfo.getSlotId();
                }
                constantCode();
                if (adDownloadListener != null) {
                    adDownloadListener.onAdClose(slotId);
                }
                if (getLoadingDialog(RewardVideoAdapter.this) != null) {
                    noopFlag();
                    getLoadingDialog(RewardVideoAdapter.this).stop();
                }
                // The ad is destroyed only after the listener and the floating view have been
                // notified.
                destroyAdOf(RewardVideoAdapter.this, ttRewardVideoAd);
                logEventEmpty();
            }

            @Override
            public void onVideoComplete() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                noopFlag();
            }

            @Override
            public void onVideoError() {
                AdError adError = AdError.REWARD_VIDEO_SHOW_ERROR;
                // A playback error goes through fail, so the task is cancelled and the listener
                // gets onError with the show-error code. Only after that is the floating view
                // reset and the ad destroyed.
                fail(adError.getErrorCode(), adError.getMessage(), adDownloadListener);
                if (getLoadingDialog(RewardVideoAdapter.this) != null) {
                    logEventEmpty();
                    getLoadingDialog(RewardVideoAdapter.this).reset();
                }
                destroyAdOf(RewardVideoAdapter.this, ttRewardVideoAd);
            }

            @Override
            public void onSkippedVideo() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                logEventEmpty();
                if (adDownloadListener != null) {
                    adDownloadListener.onSkippedVideo();
                }
                if (getLoadingDialog(RewardVideoAdapter.this) != null) {
                    noopFlag();
                    getLoadingDialog(RewardVideoAdapter.this).destroy();
                }
            }

            @Override
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                logEventRatio(-2883314227640145377L, true, 0.6925717631919537);
                // The reward is forwarded only when the verify flag is true; the amount and name
                // arguments are not used.
                if (b && adDownloadListener != null) {
                    adDownloadListener.onRewardVerify();
                }
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {

            }

            // These static helpers return fixed values and change no state.
            public static int constantCode() {
                return 2077689974;
            }

            public static float logEventRatio(long j7, boolean z7, double d3) {
                return 0.7205575F;
            }

            public static void logEventEmpty() {

            }

            public static boolean noopFlag() {
                return false;
            }
        };
    }

    /**
     * Static bridge that gives the listener callbacks the adapter's floating view, which may be
     * null.
     */
    public static FloatingViewManager getLoadingDialog(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.floatingView;
    }

    /**
     * Static bridge to the private destroyAd for the listener callbacks.
     */
    public static void destroyAdOf(RewardVideoAdapter rewardVideoAdapter, TTRewardVideoAd tTRewardVideoAd) {
        rewardVideoAdapter.destroyAd(tTRewardVideoAd);
    }

    @Override
    public void setListener(@NonNull AdDownloadListener adDownloadListener) {
        // Passes true, so loadAd does not stop the loader before queuing the listener.
        loadAd(adDownloadListener, true);
        logEventCount("", 0.99599576F, 6636698214683782119L);
    }

    /**
     * The loader calls this with a loaded holder. It first cancels any pending task and may start
     * the floating view. It shows the ad only if the holder has one whose mediation manager is
     * ready. A missing ad fails with the unknown-error code; an ad that is not ready fails with
     * the not-ready code.
     */
    @Override
    public void deliver(ValueHolder<TTRewardVideoAd> valueHolder, AdDownloadListener adDownloadListener) {
        cancelAndReset();
        logEventFlag(true, 3491690782520858026L, -1773275121048348904L);
        AdSdkManager instance = AdSdkManager.getInstance();
        AdConfigParser.AdConfigModel localConfig = instance.getAdConfig();
        if (localConfig != null) {
            AppConfig appConfig = localConfig.getTemplate();
            if (appConfig != null) {
                logEventStart("");
                // The floating view is created only when the template's showRewardVideoTips value
                // equals the decoded constant; a missing config or template skips it.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appConfig.getShowRewardVideoTips())) {
                    floatingView = new FloatingViewManager(getActivity());
                    floatingView.start();
                }
            }
        }
        logEventFlag(true, -8156272504006868479L, -8550555382614053548L);
        TTRewardVideoAd ttRewardVideoAd = valueHolder.getValue();
        if (ttRewardVideoAd != null) {
            MediationBaseManager mediationManager = ttRewardVideoAd.getMediationManager();
            if (mediationManager != null && mediationManager.isReady()) {
                logEventStart("");
                // Bid data is refreshed from the manager's best ECPM and cache list before the ad
                // is shown.
                BidReporter.getInstance(valueHolder).updateFromList(mediationManager.getBestEcpm(), mediationManager.getCacheList());
                // The listener is attached before showRewardVideoAd, so it is in place when the
                // show starts.
                ttRewardVideoAd.setRewardAdInteractionListener(createInteractionListener(valueHolder, adDownloadListener));
                ttRewardVideoAd.showRewardVideoAd(getActivity());
            } else {
                emptyText();
                AdError adError = AdError.REWARD_VIDEO_NOT_READY;
                fail(adError.getErrorCode(), adError.getMessage(), adDownloadListener);
            }
        } else {
            logEventFlag(true, 1800165538465420034L, -637570050733527955L);
            AdError adError = AdError.REWARD_VIDEO_UNKNOWN_ERROR;
            fail(adError.getErrorCode(), adError.getMessage(), adDownloadListener);
        }
    }

    /**
     * Returns an empty string; deliver calls it and ignores the result.
     */
    public static String emptyText() {
        return "";
    }

    /**
     * The loader calls this to fetch one ad into a fresh holder. That holder keys the BidReporter
     * instance whose params are sent here, and it is the holder passed to onResult.
     */
    @Override
    public void load(ResourceLoader.ResultCallback<ValueHolder<TTRewardVideoAd>> resultCallback) {
        ValueHolder<TTRewardVideoAd> valueHolder = new ValueHolder<>();
        logEventCount("", 0.5472341F, 7901055700061089617L);
        TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // 激励视频
        MediationAdSlot.Builder mediationAdSlotBuilder = new MediationAdSlot.Builder()
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCountStore.loadCounts(eventReporter.getType()));
        String paramsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        logEventStart("");
        // Enables bid notification alongside the bid params from this holder's BidReporter.
        mediationAdSlotBuilder = mediationAdSlotBuilder
                .setExtraObject(paramsKey, BidReporter.getInstance(valueHolder).getParams())
                .setBidNotify(true);
        logEventFlag(false, -6961291906865337797L, 643477927300582508L);
        mediationAdSlotBuilder = mediationAdSlotBuilder
                .setMuted(true)
                .setVolume(0.0f)
                .setUseSurfaceView(false);
        logEventFlag(false, -8293138290241501141L, -6562830443460537231L);
        // Reward amount and name are set only for a positive amount; zero or a negative amount
        // leaves both unset.
        if (rewardConfig.getRewardAmount() > 0) {
            mediationAdSlotBuilder.setRewardAmount(rewardConfig.getRewardAmount()).setRewardName(rewardConfig.getRewardName());
        }
        logEventCount("", 0.059590697F, 2493496215698247097L);
        // Orientation 0 in the reward config becomes 1 on the slot, and any other value becomes 2;
        // for example, 1 maps to 2. The user id is the device tag from AdSdkManager.
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(getAdMeta().getAdId())
                .setOrientation(rewardConfig.getOrientation() == 0 ? 1 : 2)
                .setUserID(AdSdkManager.getInstance().getDeviceTag());
        logEventToggle(true, 2242301490988191456L, 1591935650, 0.4074174983368516);
        AdSlot adSlot = adSlotBuilder
                .setMediationAdSlot(mediationAdSlotBuilder.build())
                .build();
        createAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int errorCode, String message) {
                // On error the pending task is cancelled first. The callback, if there is one,
                // then gets the load-error code and a message formatted from the load-error text,
                // the SDK error code and the SDK message.
                RewardVideoAdapter.releaseCallback(RewardVideoAdapter.this);
                logEventCheck(0.037455916F, 875383098209726885L);
                if (resultCallback != null) {
                    AdError adError = AdError.REWARD_VIDEO_LOAD_ERROR;
                    String strMessage = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getMessage(), errorCode, message);
                    resultCallback.error(adError.getErrorCode(), strMessage);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardContent) {

            }

            // The result is delivered only from this cached callback and not from
            // onRewardVideoAdLoad. The ad is stored in the holder before onResult receives the ad
            // id.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardContent) {
                if (resultCallback != null) {
                    logEventCheck(0.3931635F, -3943903364365760129L);
                    valueHolder.setValue(rewardContent);
                    resultCallback.onResult(getAdMeta().getAdId(), valueHolder);
                }
            }

            @Override
            public void onRewardVideoCached() {

            }

            public static boolean logEventCheck(float f7, long j7) {
                return false;
            }
        });
    }

    /**
     * Resets the base state and then queues the listener. When z7 is false the loader is stopped
     * first; setListener passes true, which skips the stop.
     */
    @Override
    public void loadAd(@NonNull AdDownloadListener adDownloadListener, boolean z7) {
        resetState();
        logEventCount("", 0.9885116F, -2042798895663281186L);
        if (!z7) {
            adLoader.stop();
        }
        logEventToggle(false, -8003496325336289802L, 656886289, 0.4985355870780489);
        adLoader.enqueueListener(this, adDownloadListener);
    }

    /**
     * Reports the error message, cancels any pending task, and passes the code and message to the
     * listener if there is one. deliver and onVideoError send their failures through here.
     */
    @Override
    public void fail(int code, String errorMsg, AdDownloadListener adDownloadListener) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        logEventFlag(true, 233688945591726958L, -8639507052847658762L);
        cancelAndReset();
        if (adDownloadListener != null) {
            adDownloadListener.onError(code, errorMsg);
        }
        logEventToggle(true, -1964030839208970844L, -647601262, 0.9138993042610011);
    }

    /**
     * Like the other log helpers, returns a fixed value with no side effects.
     */
    public static boolean logEventToggle(boolean flag, long id, int code, double ratio) {
        return true;
    }

    /**
     * Queues an error-info callback on the loader, with this adapter as data source.
     */
    @Override
    public void setCallback(@NonNull AdErrorInfo adResponse) {
        adLoader.enqueue(this, adResponse);
        logEventFlag(false, 8662673068473463529L, -8811996290593521720L);
    }

    /**
     * Returns a fixed value and changes no state.
     */
    public static int logEventCount(String str, float f7, long j7) {
        return -2065267973;
    }

    public static boolean logEventStart(String str) {
        return true;
    }
}
