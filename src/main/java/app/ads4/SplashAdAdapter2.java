/*
 * Adapts an ATSplashAd to SplashAdContract, with a ResourceLoader coordinating load and delivery.
 * show() stores the container, rejects an invisible one, and queues the callback on the loader.
 * load() builds the ATSplashAd with a listener that only reports load success, timeout or no-fill
 * to the loader's ResultCallback. deliver() swaps that listener by reflection for one from
 * createSplashListener, then displays the ad once. The new listener forwards show, click and
 * dismiss to the SplashAdCallback, records show and click in AdRecordStore and fills the event
 * reporter. The container, splashAd, shown and reporter fields are the state these steps share.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import ads.model.AdEventReporter;
import ads.model.AdMeta;
import ads.model.AdSlotConfig;

import ad.RewardAdLifecycle;
import ad.SplashAdContract;
import ad.bidding.ActivityHelper;

import app.util.DeviceHelper;
import app.util.Logger;

import codec.StringDecoder;
import callback.AdErrorInfo;
import u3419.AdRecordStore;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 开屏广告适配器
 *
 *   1. 埋点上报（load → show → click → close）
 *   2. 记录展示/点击（广告模型）
 */
public class SplashAdAdapter2 extends BaseAd implements SplashAdContract, RewardAdLifecycle,
        ResourceLoader.DataSource<ATSplashAd, SplashAdContract.SplashAdCallback> {

    /**
     * Null until show() runs. The load listener reads it through getContainer to post errors to
     * the UI thread, and deliver() shows the ad inside it.
     */
    private ViewGroup container;

    /**
     * Assigned in load() before loadAd(), so the onAdLoaded handler can hand it to the result
     * callback.
     */
    public ATSplashAd splashAd;

    /**
     * Built once in the constructor from the meta's channel, type 1 and ad id; show() and
     * setCallback() queue work on it.
     */
    private ResourceLoader loader;

    /**
     * Load timeout in milliseconds passed to the ATSplashAd constructor; 10000 ms is ten seconds.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Becomes true right after the first display in deliver(). It blocks a second display, and
     * onAdShow forwards to the callback only once it is set.
     */
    private boolean shown;

    public SplashAdAdapter2(AdSlotConfig config, AdMeta adMeta, String extra,
                            Activity activity) {
        super(config, adMeta, activity, false);
        recordStep(513145243, "", 7861364714754345280L);
        shown = false;
        traceStep(-669141969, true, true, 0.03515953F);

        // reporter is inherited from BaseAd; it is created with type 1 and this adapter's meta and
        // is later updated by fillAdInfo.
        reporter = AdEventReporter.create(config, 1, getMeta());

        final String platform = getMeta().getChannel();
        final String adCode = getMeta().getAdId();
        traceStep(-2106846852, true, true, 0.9434107F);
        // A null ad id becomes "" so the loader is never given null.
        final String adCodeOrEmpty = adCode == null ? "" : adCode;

        loader = new ResourceLoader<>(platform, 1, adCodeOrEmpty);
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdCallback callback,
                     boolean autoStopEachLoad) {
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;

        // INVISIBLE or GONE containers fail at once with code 12100, and nothing is queued on the
        // loader.
        if (container.getVisibility() != View.VISIBLE) {
            callback.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordStep(1163846763, "", 238053813783690679L);
            return;
        }
        // When autoStopEachLoad is false the loader is stopped before the new callback is queued.
        // The two-argument show always passes false, so it always stops the loader.
        if (!autoStopEachLoad) {
            trackEvent("", 0.5600569F, 0.2523136F);
            loader.stop();
        }
        traceStep(2051517110, false, true, 0.46544522F);
        // Registers this adapter as the loader's data source together with the callback that will
        // receive the ad.
        loader.enqueueListener(this, callback);
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdCallback callback) {
        show(container, callback, false);
        trackEvent("", 0.15798396F, 0.62465084F);
    }

    @Override
    public void load(ResourceLoader.ResultCallback<ATSplashAd> resultCallback) {
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordStep(-1172971229, "", -742302808063400286L);
        final ATSplashExListener listener = new ATSplashExListener() {

            @Override
            public void onAdLoaded(boolean isSdk) {
                // On success the loader gets the ad id and the splashAd field.
                if (resultCallback != null) {
                    timeoutScale(0.5949219924895792);
                    resultCallback.onResult(getMeta().getAdId(), splashAd);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                // With a container present, the error is posted to the container's queue so it
                // reaches the callback on the UI thread; otherwise it is reported on the current
                // thread.
                if (getContainer(SplashAdAdapter2.this) != null) {
                    checkState(true, 0.81790894F, "", -4846223715069795487L);
                    getContainer(SplashAdAdapter2.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (resultCallback != null) {
                                timeoutLabel(true);
                                // A timeout uses the same code 12100 as the other failures, so
                                // callers cannot tell them apart by code.
                                resultCallback.error(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        public static void touch(boolean flag, double value) {
                        }

                        public static String timeoutLabel(boolean flag) {
                            return "";
                        }
                    });
                } else {
                    timeoutScale(0.6713075457371055);
                    if (resultCallback != null) {
                        resultCallback.error(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                checkState(true, 0.19059598F, "", -7031623621641294485L);
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (resultCallback != null) {
                    checkState(false, 0.6926749F, "", -7164535848605035977L);
                    // The message is built from the SDK error code and its full error info; the
                    // format string comes from StringDecoder.
                    final String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    if (getContainer(SplashAdAdapter2.this) != null) {
                        getContainer(SplashAdAdapter2.this).post(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again inside the posted task before use.
                                if (resultCallback != null) {
                                    resultCallback.error(12100, msg);
                                }
                                errorHash("");
                            }

                            public static boolean acceptError(String text, long stamp) {
                                return true;
                            }

                            public static long errorSeed(float start, int count, float end) {
                                return -7461214804080278108L;
                            }

                            public static int errorIndex(double value, boolean flag, long stamp) {
                                return 1893722611;
                            }

                            public static long errorHash(String text) {
                                return 3468779461832878997L;
                            }
                        });
                    } else {
                        timeoutScale(0.7793822973871315);
                        if (resultCallback != null) {
                            resultCallback.error(12100, msg);
                        }
                    }
                }
            }

            public static long loadSeed() {
                return -5762985421074132822L;
            }

            public static boolean checkState(boolean flag, float value, String text, long stamp) {
                return true;
            }

            public static float loadRatio() {
                return 0.33918458F;
            }

            public static float timeoutScale(double value) {
                return 0.5372921F;
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context activity, ATAdInfo entity,
                                          ATNetworkConfirmInfo networkConfirmInfo) {
            }
        };
        // Constructed with the hosting activity, the meta's ad id, the load-only listener and the
        // 10 second timeout.
        splashAd = new ATSplashAd(getActivity(), getMeta().getAdId(), listener, TIMEOUT_MS, null);
        traceStep(-1375592870, true, true, 0.72357196F);

        // The local extras hold the slot's width, its height and a true flag. They are set before
        // loadAd() so the request carries them.
        final Map<String, Object> localMap = new HashMap<>();
        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotConfig.getAdWidth());
        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotConfig.getAdHeight());
        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        traceStep(-429448027, false, false, 0.88646066F);
        splashAd.setLocalExtra(localMap);
        splashAd.loadAd();
        trackEvent("", 0.8850718F, 0.46374995F);
    }

    @Override
    public void fail(int errorCode, String errorMsg, SplashAdCallback callback) {
        // The incoming errorCode is not passed on; the callback always receives 12100 with the
        // given message.
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        trackEvent("", 0.26527196F, 0.95330745F);
        if (callback != null) {
            callback.onError(12100, errorMsg);
        }
    }

    @Override
    public void deliver(ATSplashAd splashAd, SplashAdCallback callback) {
        // Only the first deliver() displays the ad; later calls skip straight past it.
        if (!shown) {
            try {
                recordStep(1709148681, "", 7504889187413624612L);
                // 通过反射替换广告对象内部的监听器
                Field listenerField = splashAd.getClass()
                        .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                listenerField.setAccessible(true);
                // The ad's internal listener is replaced so that later show, click and dismiss
                // events go to a callback-aware listener. If the field cannot be found or set, the
                // stack trace is printed and the ad is still shown with the load listener, whose
                // show, click and dismiss handlers do nothing.
                listenerField.set(splashAd, createSplashListener(callback));
                traceStep(1593439838, true, false, 0.61483794F);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }

            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Shows in the container stored by show(); shown is set only after this call returns.
            splashAd.show(getActivity(), container);
            shown = true;
        }

        traceStep(1839815698, false, true, 0.9201186F);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void setCallback(@NonNull AdErrorInfo errorInfo) {
        // Queues the error info on the loader with this adapter as the data source.
        loader.enqueue(this, errorInfo);
        recordStep(-559287005, "", 8760343774670833351L);
    }

    /**
     * Of the listener's handlers, only show, click and dismiss do anything; the load-related ones
     * are empty because loading is handled in load().
     */
    private ATSplashExListener createSplashListener(final SplashAdCallback callback) {
        return new ATSplashExListener() {

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String showId = entity.getShowId();
                final String ecpm = String.valueOf(entity.getEcpm());
                final String platform = DeviceHelper.getCodeString(entity.getNetworkFirmId());
                showSeed(0.07937974F, 0.8841711210828691);
                fillAdInfo(entity);

                // The record key is built from the network code and show id. The same key is used
                // for the click record, so a show and a click of one impression pair up.
                final String itemId = buildShowId(platform, showId);
                // Type 3 is passed for both the show and the click records of this splash adapter.
                AdRecordStore.getInstance().recordShow(itemId, 3, ecpm, platform);
                weigh(false, 0.63541234F, -8552587094234227881L, -2448420184451214668L);

                // Builds report parameters from the stored container and the reporter's current
                // platform, which fillAdInfo may have just updated.
                Map<String, Object> params = ActivityHelper.buildInfo(getContainer(SplashAdAdapter2.this),
                        reporter.getPlatform());
                reporter.collectInfo(params);
                logShowEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", itemId);

                if (callback != null) {
                    idle();
                    // The callback hears the show only after deliver() has set shown.
                    if (shown) {
                        double eCPM = 0;
                        try {
                            idle();
                            // The eCPM text is parsed back to a number; for example "12.5" gives
                            // 12.5, passed on as "12.5". Unparseable text leaves 0, passed on as
                            // "0.0".
                            eCPM = Double.parseDouble(ecpm);
                            tagFor(1930240347, "", 0.008010685F);
                        } catch (Exception e) {
                            // ecpm 非数字时按 0 处理
                        }
                        callback.onAdShow(entity.getNetworkPlacementId(), String.valueOf(eCPM));
                    }
                }

                showSeed(0.7935785F, 0.5255015304205759);
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                fillAdInfo(entity);
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    clickSeed(0.5370074F, 1814727217, 0.48498398F);
                    callback.onAdClicked();
                }

                final String showId = entity.getShowId();
                idle();
                final String platform = DeviceHelper.getCodeString(entity.getNetworkFirmId());

                final String itemId = buildShowId(platform, showId);
                // The click is recorded even when the callback is null.
                AdRecordStore.getInstance().recordClick(itemId, 3, platform);
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                weigh(false, 0.26296467F, 2693997978824076375L, -7194800452687704673L);
                fillAdInfo(entity);
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // A dismiss is reported to the callback as onTimeout.
                if (callback != null) {
                    callback.onTimeout();
                }
            }

            // This helper and the four below return fixed values or do nothing, whatever their
            // arguments.
            public static float weigh(boolean flag, float value, long start, long end) {
                return 0.15410328F;
            }

            public static long clickSeed(float start, int count, float end) {
                return 1142712049622926846L;
            }

            public static void idle() {
            }

            public static long showSeed(float value, double ratio) {
                return 3386458134723941513L;
            }

            public static String tagFor(int code, String text, float value) {
                return "";
            }

            @Override
            public void onDownloadConfirm(Context activity, ATAdInfo entity,
                                          ATNetworkConfirmInfo networkConfirmInfo) {
            }

            @Override
            public void onNoAdError(AdError adError) {
            }

            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onAdLoaded(boolean isSdk) {
            }
        };
    }

    private void fillAdInfo(ATAdInfo entity) {
        // A null entity leaves the reporter unchanged.
        if (entity == null) {
            traceStep(-1666375251, false, false, 0.7489396F);
            return;
        }
        // Only updates the reporter when its platform equals the decoded value. A non-empty
        // network code then replaces the platform, and placement id, eCPM and an ext value are set
        // in one chain.
        if (reporter != null
                && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reporter.getPlatform())) {
            traceStep(2033485946, false, false, 0.23103875F);
            final String network = DeviceHelper.getCodeString(entity.getNetworkFirmId());
            if (!DeviceHelper.isNullOrEmpty(network)) {
                reporter.platform(network);
            }
            recordStep(-128091077, "", 3115157376152465660L);
            final String ecpm = String.valueOf(entity.getEcpm());
            reporter.codeId(entity.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        recordStep(1950159901, "", 1400718408454242648L);
    }

    /**
     * Static accessors that let the anonymous listeners reach private state through the adapter
     * instance.
     */
    public static ViewGroup getContainer(SplashAdAdapter2 adapter) {
        return adapter.container;
    }

    public static void applyAdInfo(SplashAdAdapter2 adapter, ATAdInfo entity) {
        adapter.fillAdInfo(entity);
    }

    public static boolean isShown(SplashAdAdapter2 adapter) {
        return adapter.shown;
    }

    /**
     * These three helpers do nothing, or return a constant, and ignore their arguments.
     */
    public static void trackEvent(String text, float start, float end) {
    }

    public static int traceStep(int code, boolean first, boolean second, float value) {
        return -929400950;
    }

    public static void recordStep(int code, String text, long stamp) {
    }
}
