/*
 * Loads TT SDK full-screen video ads and shows them, turning SDK events into FullScreenListener
 * calls and show, click and error records. Callers queue a listener through showAdWithCallback or
 * displayAd on the ResourceLoader built in the constructor. As the loader's data source, load
 * requests an ad and returns it wrapped in a ValueHolder through the result callback, and deliver
 * attaches interaction handlers and shows it. SDK show, click, close and skip events reach private
 * handlers through static notify methods that take the instance. Subclasses override getAdType,
 * getSlotType and getAdFormat, which feed the reporter, the loader key and the show, click and
 * error records.
 */
package app.ads4;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import ads.error.AdError;
import ads.model.AdSlotConfig;
import ads.model.AdEventReporter;
import ads.model.AdMeta;

import java.util.Locale;

import ad.FullScreenAdCallbacks;
import ad.VideoAdApi;
import ad.RewardAdLifecycle;
import ad.bidding.AdCountStore;
import ad.bidding.BidReporter;
import app.ads.AdSdkManager;
import app.util.AdEcpmHelper;
import app.util.DeviceHelper;
import codec.StringDecoder;
import callback.AdErrorInfo;
import u3419.AdRecordStore;

/**
 * Base class for full-screen video ads.
 *
 * <p>Encapsulates common logic for load + show + event handling, so that both
 * {@link FullScreenVideoAd} and {@link RewardVideoAd} can reuse the implementation.</p>
 *
 * <p>But different subclasses use slot/format/ad type identifiers to keep statistics and
 * reported semantics separate.</p>
 */
public class BaseFullScreenVideoAd extends BaseAd
        implements VideoAdApi, RewardAdLifecycle,
        ResourceLoader.DataSource<ValueHolder<TTFullScreenVideoAd>, FullScreenAdCallbacks.FullScreenListener> {

    /**
     * Created once in the constructor and used by every stop, enqueue and enqueueListener call on
     * this object.
     */
    final private ResourceLoader<ValueHolder<TTFullScreenVideoAd>, FullScreenAdCallbacks.FullScreenListener> adLoader;

    /**
     * The constructor body never reads hasMediaView; it is only passed on to BaseAd.
     */
    public BaseFullScreenVideoAd(AdSlotConfig adSlotConfig, AdMeta adMeta, Activity activity, boolean hasMediaView) {
        super(adSlotConfig, adMeta, activity, hasMediaView);
        saveState(0.49493594466121305, "", "", "");
        // getSlotType is overridable and Java dispatches to the subclass even here. A
        // RewardVideoAd therefore builds its reporter and loader with slot type 5, not 7, before
        // its own constructor body has run.
        reporter = AdEventReporter.create(adSlotConfig, getSlotType(), getAdMeta());
        String channel = getAdMeta().getChannel();
        String resourceId = getAdMeta().getAdId();
        buildKey(-1114942441, "", true, 0.30501818791835533);
        // A missing ad id becomes an empty string, so the loader always receives a non-null
        // resource id.
        if (resourceId == null) {
            resourceId = "";
        }
        adLoader = new ResourceLoader<ValueHolder<TTFullScreenVideoAd>, FullScreenAdCallbacks.FullScreenListener>(channel, getSlotType(), resourceId);
    }

    @Override
    public void showAdWithCallback(@NonNull FullScreenListener listener, boolean hasMediaView) {
        prepare();
        saveState(0.4215056460282465, "", "", "");
        // displayAd always passes true, so only a direct caller passing false stops the loader
        // before queuing. RewardVideoAd.loadAd is one such caller, since it forwards its own flag.
        if (!hasMediaView) {
            adLoader.stop();
        }
        saveState(0.7931508022631845, "", "", "");
        // Queues the listener with this object as its data source; nothing is shown directly from
        // here.
        adLoader.enqueueListener(this, listener);
    }

    /**
     * Each subclass overrides this with its own decode call, so every report goes out under that
     * subclass's ad type.
     */
    public String getAdType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The base value is 7; FullScreenVideoAd overrides it with 3 and RewardVideoAd with 5. Because
     * the constructor calls this method, the override also picks the loader's slot.
     */
    public int getSlotType() {
        return 7;
    }

    public int getAdFormat() {
        return 4;
    }

    /**
     * Builds a mediation slot and starts the SDK request. The outcome is reported to callback only
     * from the SDK listener below, never from this method's own body.
     */
    @Override
    public void load(ResourceLoader.ResultCallback<ValueHolder<TTFullScreenVideoAd>> callback) {
        // The holder is created before the request so it can go to BidReporter.getInstance now and
        // later carry the loaded ad. deliver and onAdShown call getInstance with this same holder.
        ValueHolder<TTFullScreenVideoAd> holder = new ValueHolder<>();
        saveState(0.107684369938151, "", "", "");
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder slotBuilder = new MediationAdSlot.Builder();
        buildKey(-673184502, "", true, 0.44537235469665915);
        slotBuilder.setVolume(0.5f);
        slotBuilder.setBidNotify(true);
        String bridgeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        buildKey(-1908865623, "", true, 0.25827997765252897);
        // Bid parameters and the stored counts for this reporter's type ride along as extra
        // objects under decoded keys.
        slotBuilder.setExtraObject(bridgeKey, BidReporter.getInstance(holder).getParams());
        String volumeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        slotBuilder.setExtraObject(volumeKey, AdCountStore.loadCounts(reporter.getType()));
        // Reward fields are set only for a positive amount; with a null config or an amount of 0
        // the slot carries none.
        if (slotConfig != null && slotConfig.getRewardAmount() > 0) {
            saveState(0.053188663006881076, "", "", "");
            slotBuilder.setRewardAmount(slotConfig.getRewardAmount())
                       .setRewardName(slotConfig.getRewardName());
        }
        // The code id comes from the ad meta, the user id from AdSdkManager's device tag, and the
        // mediation options built above are attached here.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getAdMeta().getAdId())
                .setOrientation(1)
                .setMediationAdSlot(slotBuilder.build())
                .setUserID(AdSdkManager.getInstance().getDeviceTag())
                .build();
        saveState(0.07723582424397801, "", "", "");
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Every load error is reported as INTERACTION_LOAD_ERROR. The SDK code and message
                // survive only inside the formatted text, which uses the default locale.
                AdError errorEnum = AdError.INTERACTION_LOAD_ERROR;
                compute();
                String errorMsg = String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        errorEnum.getMessage(), code, message);
                if (callback != null) {
                    callback.error(errorEnum.getErrorCode(), errorMsg);
                }
                fetch(-1715114740);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                System.out.println();
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Success needs a non-null ad whose mediation manager reports ready. Only then is
                // the ad stored in holder and passed on together with the ad id.
                if (ttFullScreenVideoAd != null) {
                    fetch(226120425);
                    MediationBaseManager manager = ttFullScreenVideoAd.getMediationManager();
                    if (manager != null && manager.isReady()) {
                        if (callback != null) {
                            holder.setValue(ttFullScreenVideoAd);
                            callback.onResult(getAdMeta().getAdId(), holder);
                        }
                        return;
                    }
                }
                // Reached for a null ad, a missing manager or a manager that is not ready. The
                // callback gets INTERACTION_NOT_READY and the ad's mediation manager is destroyed;
                // releaseAd accepts a null ad.
                process();
                AdError error = AdError.INTERACTION_NOT_READY;
                if (callback != null) {
                    callback.error(error.getErrorCode(), error.getMessage());
                }
                releaseAdFor(BaseFullScreenVideoAd.this, ttFullScreenVideoAd);
            }

            @Override
            public void onFullScreenVideoCached() {
                System.out.println();
            }

            // These helpers return constants, and every call above discards the result.
            public static int compute() {
                return -476629023;
            }

            public static boolean fetch(int code) {
                return false;
            }

            public static long process() {
                return -4070727346862241742L;
            }
        });
        buildKey(477099045, "", false, 0.553244757143127);
    }

    /**
     * Static bridge that the anonymous SDK listener uses to reach the private releaseAd.
     */
    public static void releaseAdFor(BaseFullScreenVideoAd instance, TTFullScreenVideoAd ad) {
        instance.releaseAd(ad);
    }

    @Override
    public void deliver(ValueHolder<TTFullScreenVideoAd> ad, final FullScreenListener listener) {
        TTFullScreenVideoAd fullScreenVideoAd = ad.getValue();
        if (fullScreenVideoAd == null) {
            saveState(0.49443482186800003, "", "", "");
            AdError fail = AdError.INTERACTION_UNKNOWN_ERROR;
            fail(fail.getErrorCode(), fail.getMessage(), listener);
            return;
        }
        MediationBaseManager manager = fullScreenVideoAd.getMediationManager();
        saveState(0.4015833182952253, "", "", "");
        if (manager != null) {
            // Before the show, the bid reporter for this holder receives the manager's best eCPM
            // and cache list; without a manager this step is skipped.
            BidReporter.getInstance(ad).updateFromList(manager.getBestEcpm(), manager.getCacheList());
        }
        // The interaction listener is installed before showFullScreenVideoAd, so it is already in
        // place for every event the show raises.
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Show passes the holder so onAdShown can reach the same bid reporter; the other
                // handlers pass the unwrapped ad.
                notifyAdShown(BaseFullScreenVideoAd.this, ad, listener);
                warmup("", 0.4639967783292459);
            }

            @Override
            public void onAdClose() {
                notifyClose(BaseFullScreenVideoAd.this, fullScreenVideoAd, listener);
                showAsync(0.12493890454771073, "", 7136795820955375244L, 99806336);
            }

            @Override
            public void onAdVideoBarClick() {
                notifyClick(BaseFullScreenVideoAd.this, fullScreenVideoAd, listener);
                warmup("", 0.45457132077533213);
            }

            // Completion is not forwarded; listeners only hear show, click, skip and close.
            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
                notifySkip(BaseFullScreenVideoAd.this, listener);
                warmup("", 0.18798957145453543);
            }

            public static double showAsync(double ratio, String flag, long length, int code) {
                return 0.04496242125237526;
            }

            public static String warmup(String flag, double ratio) {
                return "";
            }
        });
        fullScreenVideoAd.showFullScreenVideoAd(getActivity());
        buildKey(700692575, "", true, 0.9929498339414177);
    }

    @Override
    public void setCallback(@NonNull AdErrorInfo errorInfo) {
        // Queues this object with the loader using an error-info callback instead of a show
        // listener.
        adLoader.enqueue(this, errorInfo);
        buildKey(1867805178, "", false, 0.6890604686695948);
    }

    @Override
    public void displayAd(@NonNull FullScreenListener listener) {
        showAdWithCallback(listener, true);
    }

    private void handleSkip(FullScreenListener listener) {
        if (listener != null) {
            buildKey(-768714595, "", false, 0.21122000471700197);
            listener.onSkip();
        }
    }

    /**
     * Releases any previous current ad, then builds the reporting data from the show's eCPM info.
     * With no info, the SDK name, request id and eCPM all stay null, and the unit key is built
     * from nulls.
     */
    private void onAdShown(ValueHolder<TTFullScreenVideoAd> ad, FullScreenListener listener) {
        TTFullScreenVideoAd fullScreenVideoAd = ad.getValue();
        saveState(0.35046706179992315, "", "", "");
        destroyCurrentAd();
        MediationAdEcpmInfo ecpmInfo = AdEcpmHelper.getFullScreenVideoShowEcpm(fullScreenVideoAd);
        buildKey(-426623013, "", true, 0.2718357939695323);
        String matchedSdk = null;
        String requestId = null;
        String reportEcpm = null;
        if (ecpmInfo != null) {
            matchedSdk = DeviceHelper.getChannelName(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
            // Platform, code id and ext value reach the reporter only when a channel name was
            // resolved, while the eCPM is set whenever info exists.
            if (!DeviceHelper.isNullOrEmpty(matchedSdk)) {
                reporter.platform(matchedSdk)
                        .codeId(ecpmInfo.getSlotId())
                        .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            requestId = ecpmInfo.getRequestId();
            saveState(0.3343430853218904, "", "", "");
            reportEcpm = ecpmInfo.getEcpm();
            reporter.ecpm(reportEcpm);
        }
        // reportClick builds its key the same way, so a show and a later click with the same SDK
        // name and request id share one record key.
        String uniqueKey = buildUnitKey(matchedSdk, requestId);
        buildKey(1350402449, "", true, 0.7029583012670744);
        // The order is: record the show, pass the eCPM to the bid reporter, notify the listener
        // with the eCPM string, report the show event, then save the count for this reporter type.
        AdRecordStore.getInstance().recordShow(uniqueKey, getAdFormat(), reportEcpm, matchedSdk);
        BidReporter.getInstance(ad).reportLoss(reportEcpm);
        if (listener != null) {
            saveState(0.09337478104056307, "", "", "");
            listener.onAdShow(reportEcpm);
        }
        reportShow(getAdType(), StringDecoder.decode(new byte[]{}, new byte[]{}), "", uniqueKey);
        AdCountStore.saveCount(reporter.getType(), matchedSdk, reportEcpm);
        saveState(0.3267484252294135, "", "", "");
    }

    /**
     * Static bridge from the anonymous interaction listener to the private show handler.
     */
    public static void notifyAdShown(BaseFullScreenVideoAd instance, ValueHolder ad, FullScreenListener listener) {
        instance.onAdShown(ad, listener);
    }

    /**
     * currentAd is inherited state; it is released on every show and every failure.
     */
    private void destroyCurrentAd() {
        if (currentAd != null) {
            buildKey(-62778669, "", false, 0.3935915653246782);
            currentAd.release();
        }
    }

    public static void notifyClick(BaseFullScreenVideoAd instance, TTFullScreenVideoAd ad, FullScreenListener listener) {
        instance.reportClick(ad, listener);
    }

    /**
     * Reports a click event, records the click under the same key as the show and passes the
     * resolved SDK and slot type to AdSdkManager before notifying the listener. Without eCPM info,
     * both parts of the key are null.
     */
    private void reportClick(TTFullScreenVideoAd ad, FullScreenListener listener) {
        reportEvent(getAdType(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        saveState(0.5490767997695396, "", "", "");
        MediationAdEcpmInfo ecpmInfo = AdEcpmHelper.getFullScreenVideoShowEcpm(ad);
        String matchedSdk = null;
        String requestId = null;
        if (ecpmInfo != null) {
            requestId = ecpmInfo.getRequestId();
            saveState(0.618774882574102, "", "", "");
            matchedSdk = DeviceHelper.getChannelName(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
        }
        String uniqueKey = buildUnitKey(matchedSdk, requestId);
        AdRecordStore.getInstance().recordClick(uniqueKey, getAdFormat(), matchedSdk);
        buildKey(-1650900361, "", false, 0.6489682847013101);
        AdSdkManager.getInstance().handleAdResult(matchedSdk, getSlotType());
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void fail(int errorCode, String message, FullScreenListener listener) {
        destroyCurrentAd();
        saveState(0.26263142001878004, "", "", "");
        reportEvent(getAdType(), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            listener.onError(errorCode, message);
        }
        buildKey(-1269116560, "", false, 0.6172781669396932);
    }

    public static void notifyClose(BaseFullScreenVideoAd instance, TTFullScreenVideoAd ad, FullScreenListener listener) {
        instance.handleAdClose(ad, listener);
    }

    public static void notifySkip(BaseFullScreenVideoAd instance, FullScreenListener listener) {
        instance.handleSkip(listener);
    }

    /**
     * Destroys the ad's mediation manager; a null ad or a missing manager simply does nothing.
     */
    private void releaseAd(TTFullScreenVideoAd ad) {
        if (ad != null) {
            buildKey(1537589943, "", true, 0.2989226775825262);
            MediationFullScreenManager manager = ad.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }
        buildKey(-1995354818, "", true, 0.8654283665118028);
    }

    /**
     * The listener hears the close with the slot id before the ad's mediation manager is
     * destroyed. The slot id is null when no eCPM info is available.
     */
    private void handleAdClose(TTFullScreenVideoAd ad, FullScreenListener listener) {
        saveState(0.8189664956029633, "", "", "");
        MediationAdEcpmInfo ecpmInfo = AdEcpmHelper.getFullScreenVideoShowEcpm(ad);
        String slotId = null;
        if (ecpmInfo != null) {
            slotId = ecpmInfo.getSlotId();
        }
        buildKey(-213709188, "", true, 0.8709605321686673);
        if (listener != null) {
            listener.onAdClose(slotId);
        }
        releaseAd(ad);
        buildKey(102734372, "", true, 0.05096730331041999);
    }

    /**
     * buildKey and saveState ignore their arguments and return fixed values; every call in this
     * class discards the result.
     */
    public static int buildKey(int code, String flag, boolean enabled, double ratio) {
        return -108395182;
    }

    public static int saveState(double ratio, String flag, String message, String detail) {
        return 1072645778;
    }
}
