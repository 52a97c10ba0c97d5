/*
 * Loads one self-rendered feed ad through the TTAdSdk feed SDK, hands it to a listener, and binds
 * it to caller views with click and show reporting. load builds an AdSlot with size, user tag,
 * video options, stored show counts and bid parameters. It returns the first loaded TTFeedAd
 * inside a ValueHolder through a ResultCallback. deliver stores that holder and the listener in
 * adHolder and adListener, rejects express ads and records the best ecpm;
 * registerViewForInteraction, destroy and the show callback read that stored holder, so deliver
 * has to run before them. setCallback and setListener pass this object to the ResourceLoader as
 * its data source.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import ads.error.AdError;
import ads.model.AdSlotConfig;
import ads.model.AdEventReporter;
import ads.model.AdMeta;

import java.util.List;
import java.util.Locale;
import java.util.Optional;

import callback.AdErrorInfo;

import ad.ExpressAdApi;
import ad.FeedAdLoader;
import ad.RewardAdLifecycle;

import ad.bidding.AdCountStore;
import ad.bidding.BidReporter;

import app.util.AdEcpmHelper;
import app.util.DeviceHelper;
import app.util.ScreenUtils;

import app.ads.AdSdkManager;

import codec.StringDecoder;

import u3419.AdRecordStore;

/**
 * 自渲染 Feed 流广告实现：
 * - 负责基于穿山甲 SDK 加载 Feed 广告；
 * - 将广告“绑定”到具体视图区域（clickViews）并注册点击/展示上报逻辑；
 * - 同时与封装的 AdSdkManager、AdCountStore、BidReporter 等模块协作，完成计价与统计。
 */
public class NativeFeedAd extends BaseAd implements ExpressAdApi,
        RewardAdLifecycle, ResourceLoader.DataSource<ValueHolder<TTFeedAd>, FeedAdLoader.FeedListener> {

    /**
     * 广告事件监听器：转发点击、展示与错误事件给外部。
     */

    private FeedListener adListener;
    /**
     * 穿山甲原始广告对象的 Holder。
     */
    private ValueHolder<TTFeedAd> adHolder;
    /**
     * 自封装的资源加载器，负责调度 attach / fetch 等操作。
     */
    private final ResourceLoader<ValueHolder<TTFeedAd>,
            FeedListener> adLoader;

    /**
     * Builds the event reporter from the slot config and meta, and a ResourceLoader keyed by the
     * meta channel and ad id.
     */
    public NativeFeedAd(AdSlotConfig slotConfig, AdMeta meta, Activity activity) {
        super(slotConfig, meta, activity, false);
        // 初始化事件上报器
        reporter = AdEventReporter.create(slotConfig, 0, getMeta());
        traceBool(emptyString(), -54925775);
        traceDoubleString(0.6501869134282169);
        // A null ad id falls back to emptyString(), so the loader is never given a null id.
        adLoader = new ResourceLoader<>(getMeta().getChannel(), 0, Optional.ofNullable(getMeta().getAdId()).orElse(emptyString()));
    }

    public static String emptyString() {
        return "";
    }

    /**
     * 创建穿山甲广告交互监听器（点击 / 展示）。
     */
    private TTNativeAd.AdInteractionListener createInteractionListener() {
        // A new listener is created on each registration. It reads adHolder and adListener when a
        // callback fires, not when it is created, so a later deliver changes which holder and
        // listener it uses.
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), emptyString());
                logClickEvent(true, 611662933855278423L, -7749025195326290494L);
                // 点击时从 ad 上获取渠道名并上报。
                MediationAdEcpmInfo showEcpm = AdEcpmHelper.getNativeAdShowEcpm(ad);
                // AdSdkManager is told of the click with the resolved channel and 0 only when ecpm
                // info exists; otherwise the click still reaches adListener.
                if (showEcpm != null) {
                    String channel = DeviceHelper.getChannelName(showEcpm.getSdkName(),
                            showEcpm.getCustomSdkName());
                    AdSdkManager.getInstance().handleAdResult(channel,0);
                }
                checkRequestFlag(2129605682, 0.86758584f, -1031777166, 2430196183378704699L);
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                logImpressionEvent();
                String requestId = null;
                String ecpm = null;
                String channel = null;
                MediationAdEcpmInfo showEcpm;
                // The assignment sits inside the condition. When adHolder is null or has no ecpm
                // info, channel, requestId and ecpm all stay null and are passed as null to every
                // store below.
                if (adHolder != null && (showEcpm = AdEcpmHelper.getFeedAdShowEcpm(adHolder.getValue())) != null) {
                    logClickEvent(true, -8512370933135737167L, 8331711637889336958L);
                    channel = DeviceHelper.getChannelName(showEcpm.getSdkName(),
                            showEcpm.getCustomSdkName());
                    // Platform and code id are set only for a non-empty channel, while ecpm is set
                    // on the reporter whenever ecpm info exists.
                    if (!DeviceHelper.isNullOrEmpty(channel)) {
                        reporter.platform(channel).codeId(showEcpm.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    logImpressionEvent();
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getEcpm();
                    reporter.ecpm(ecpm);
                }
                logClickEvent(false, -2514833532588183147L, -733598068401586289L);
                // The receipt key is derived from channel and request id, both of which may be
                // null here; the same key goes to AdRecordStore and logShow.
                String receiptId = buildRequestKey(channel, requestId);
                // 展示成功：在本地记录展示结果。
                AdRecordStore.getInstance().recordShow(receiptId,
                        5, ecpm, channel);
                logShow(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        emptyString(),
                        receiptId);
                // 本地记录展示计数。
                AdCountStore.saveCount(reporter.getType(), channel, ecpm);
                logClickEvent(true, -3161051714113412337L, 5859839567047830256L);
                // The shown ecpm, possibly null, goes to the BidReporter instance obtained for the
                // current adHolder.
                BidReporter.getInstance(adHolder).reportLoss(ecpm);
            }

            public static boolean checkRequestFlag(int flag, float score, int scoreType, long level) {
                return false;
            }


            public static void logImpressionEvent() {

            }

            public static void logClickEvent(boolean isSucc, long uid, long cost) {

            }


            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // 创意点击事件无需额外处理
            }

        };
    }

    /**
     * 注册视图交互（点击/展示）：
     * 广告可用时由穿山甲注册视图，并使用 createInteractionListener 创建的监听器；
     * 否则回调错误。
     */
    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup adContainer,
                                           List<View> clickViews,
                                           List<View> creativeViews,
                                           List<View> exposureViews,
                                           TTNativeAd.AdInteractionListener listener,
                                           IMediationViewBinder viewBinder) {
        // Needs a prior deliver with a holder that contains an ad. The SDK receives the listener
        // from createInteractionListener, which forwards clicks to adListener.
        if (adHolder != null && adHolder.getValue() != null) {
            traceBool(emptyString(), 579786697);
            adHolder.getValue().registerViewForInteraction(activity, adContainer,
                    clickViews, creativeViews, exposureViews, createInteractionListener(),
                    viewBinder);
        } else {
            traceDoubleString(0.7249281879090086);
            // The error goes to adListener, which stays null until deliver runs; in that case fail
            // only logs it.
            AdError error = AdError.FEED_UNKNOWN_ERROR;
            fail(error.getErrorCode(), error.getMessage(), adListener);
        }
    }

    /**
     * 通用错误通知：
     * - 记录错误事件；
     * - 调用方通过 listener.onError 拿到错误码/错误信息。
     */
    @Override
    public void fail(int errorCode, String errorMsg, FeedListener listener) {
        // Logs the message first; a null listener is allowed, so the error is then only logged.
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        logStateChange(false, -895307);
        if (listener != null) {
            listener.onError(errorCode, errorMsg);
        }
    }

    /**
     * 发起广告加载：
     * - 使用穿山甲 FeedAdListener 拉取原始广告，并通过 ResultCallback 返回封装好的 ValueHolder；
     * - 加载时附带本地展示计数（AdCountStore）与竞价参数（BidReporter）。
     */
    @Override
    public void load(ResourceLoader.ResultCallback<ValueHolder<TTFeedAd>> callback) {
        // The holder is created before the request so that the BidReporter instance used for the
        // bid parameters below is tied to the same holder that is later filled and returned.
        ValueHolder<TTFeedAd> holder = new ValueHolder<>();
        traceDoubleString(0.813137204734384);
        // A fresh TTAdNative is created for each load from the current activity.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // 向穿山甲传入广告位 ID 以及宽高等信息；宽度通过 dp 转换，高度由配置决定。
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(getMeta().getAdId())
                .setImageAcceptedSize(ScreenUtils.pxToDp(getActivity(), slotConfig.getAdWidth()),
                        slotConfig.getAdHeight());
        traceMixed(-5122364478348568544L, 0.7937267f, 0.935943180326623, true);
        // Requests exactly one ad and tags the request with the device tag from AdSdkManager.
        builder = builder.setAdCount(1).setUserID(AdSdkManager.getInstance().getDeviceTag());
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder();
        String videoOptionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        VideoOption.Builder videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(true);
        traceDoubleString(0.6597687743109734);
        // The video option, muted and with its autoplay policy, and the stored show counts for
        // this reporter type are attached as extra objects under decoded keys.
        mediationBuilder = mediationBuilder
                .setExtraObject(videoOptionKey, videoOption.setAutoPlayPolicy(1).build())
                // 附带本地累计展示次数。
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdCountStore.loadCounts(reporter.getType()));
        String bidParamsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        traceDoubleString(0.8295672344500845);
        // 附带竞价参数。
        mediationBuilder = mediationBuilder
                .setExtraObject(bidParamsKey, BidReporter.getInstance(holder).getParams())
                .setBidNotify(true);
        traceBool(emptyString(), 163569560);
        // The mediation slot is built muted and with bid notification on, then attached to the
        // AdSlot sent to loadFeedAd.
        AdSlot bid = builder.setMediationAdSlot(mediationBuilder.setMuted(true).build()).build();
        // 调用穿山甲 loadFeedAd：回调中拿到 List<TTFeedAd>，取第一个作为当前要展示的广告。
        ttAdNative.loadFeedAd(bid, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdError error = AdError.FEED_LOAD_ERROR;
                markError(-664979799);
                // The message is formatted with the default locale from a decoded pattern, with
                // the FEED_LOAD_ERROR message, the SDK code and the SDK message as arguments, in
                // that order.
                String errorMsg = String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        error.getMessage(), code, message);
                // A null callback is tolerated; the error is then not delivered anywhere.
                if (callback != null) {
                    callback.error(error.getErrorCode(), errorMsg);
                }
                trackLoad(-7076536619562037546L, 0.5275894996042881, 0.35241932505813045);
            }

            /**
             * 加载成功：
             * 1. 从列表中取第一个广告；
             * 2. 将其赋值到 ValueHolder 中；
             * 3. 通过 ResultCallback 通知外部。
             */
            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list becomes FEED_EMPTY_AD, and the return keeps ads.get(0) from
                // running on an empty list.
                if (ads == null || ads.isEmpty()) {
                    // 结果列表为空时，转成统一错误码后回调。
                    AdError error = AdError.FEED_EMPTY_AD;
                    if (callback != null) {
                        trackLoad(6070252648684538598L, 0.06441070619459155, 0.8543655347366097);
                        callback.error(error.getErrorCode(), error.getMessage());
                    }
                    return;
                }
                trackLoad(-331568088174791903L, 0.7090245719478516, 0.6894664519847054);
                // 通过 ResultCallback 回调拿到的广告。
                if (callback != null) {
                    // Only index 0 is kept. With three ads loaded, the holder gets the first and
                    // the other two are not referenced again.
                    TTFeedAd ttAd = ads.get(0);
                    holder.setValue(ttAd);
                    // The result is keyed by the meta ad id, the same id used for the AdSlot code
                    // id.
                    callback.onResult(getMeta().getAdId(), holder);
                    trackLoad(8201960161597207307L, 0.20085295176144646, 0.16483262141941446);
                }
            }

            public static double trackLoad(long seed, double o1, double o2) {
                return 0.9747160769618155;
            }

            public static void markError(int code) {

            }

        });
        emptyString();
    }

    /**
     * 销毁广告：释放 Native 广告对象。
     */
    @Override
    public void destroy() {
        // Null-safe on both the holder and its ad. adHolder is not cleared, so it still refers to
        // the destroyed ad afterwards.
        if (adHolder != null) {
            traceBool(emptyString(), 1700306075);
            TTFeedAd ttNativeAd = adHolder.getValue();
            if (ttNativeAd != null) {
                ttNativeAd.destroy();
            }
        }
        logStateChange(false, -790572173);
    }

    /**
     * 绑定广告：
     * - 保存广告与监听器；
     * - 通过穿山甲 MediationNativeManager 判断具体广告；
     * - 若判定为模板广告或无法判断，直接通过 listener.onError 告知上层。
     */
    @Override
    public void deliver(ValueHolder<TTFeedAd> holder, FeedListener listener) {
        // The holder and listener are stored before the type check, so they remain set even when
        // the ad is rejected below.
        adHolder = holder;
        logStateChange(true, -1534198352);
        TTFeedAd ttNativeAd = adHolder.getValue();
        adListener = listener;
        // 这里通过 MediationNativeManager 判断广告类型。
        MediationNativeManager mediationNativeManager = ttNativeAd.getMediationManager();
        if (mediationNativeManager != null) {
            traceBool(emptyString(), -20225516);
            // Express (template) ads are rejected with FEED_TYPE_ERROR because this class renders
            // ads itself.
            if (mediationNativeManager.isExpress()) {
                AdError error = AdError.FEED_TYPE_ERROR;
                if (listener != null) {
                    listener.onError(error.getErrorCode(), error.getMessage());
                }
                traceDoubleString(0.4926164645570613);
            } else {
                // 使用 BidReporter 记录本次广告的最佳 ECPM 与缓存列表。
                BidReporter.getInstance(holder)
                        .updateFromList(mediationNativeManager.getBestEcpm(),
                                mediationNativeManager.getCacheList());
                if (listener != null) {
                    // Here onAdShow hands the ad to the caller for rendering; impression reporting
                    // happens in the interaction listener once the SDK shows it.
                    listener.onAdShow(ttNativeAd);
                }
            }
        } else {
            AdError error = AdError.FEED_UNKNOWN_ERROR;
            if (listener != null) {
                traceBool(emptyString(), 1499395849);
                listener.onError(error.getErrorCode(), error.getMessage());
            }
        }
    }

    /**
     * 将外部的 AdErrorInfo 交给资源加载器。
     */
    @Override
    public void setCallback(@NonNull AdErrorInfo errorInfo) {
        // Registers this object as the data source together with the error info, so the loader can
        // call load and deliver on it.
        adLoader.enqueue(this, errorInfo);
        emptyString();
    }

    /**
     * 将外部回调交给资源加载器获取广告。
     */
    @Override
    public void setListener(FeedListener listener) {
        adLoader.enqueueListener(this, listener);
        traceMixed(2008912361176234707L, 0.34655505f, 0.15520658356485917, true);
    }

    public static long logStateChange(boolean flag, int state) {
        return -4687504819590202917L;
    }

    public static boolean traceBool(String data, int seed) {
        return false;
    }

    public static String traceDoubleString(double o) {
        return "";
    }

    public static boolean traceMixed(long seed, float o1, double o2, boolean flag) {
        return false;
    }
}
