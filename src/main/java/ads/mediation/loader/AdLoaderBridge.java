/*
 * Implements AdProvider by turning each ad request into a call on AdLoader, AdManager2,
 * SplashManager or the toast dialog helper, and relaying the loader's callbacks to the caller's
 * listener. Requests arrive either as plain arguments or as an AdDialogBuilder. Most entry points
 * follow the same path: answer at once for an invalid activity or missing container, build an
 * AdSlotConfig from the builder's code and size, create a loader, wrap the listener in an adapter,
 * then start loading. Banner loaders for cancelable builders are kept in a shared map, and banner
 * and feed loaders are released or destroyed when a ComponentActivity host reaches ON_DESTROY. On
 * failure, reward listeners get isIgnoreAdOnDebug() as the result flag instead of a fixed false,
 * so a debug setting can make a failed ad count as success.
 */
package ads.mediation.loader;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import ads.model.AdSlotConfig;
import ads.model.CacheAdInfo;

import ad.AccountManager;
import ad.AdCallbacks;
import ad.AdDownloadApi;
import ad.AdLoader;
import ad.AppCompatBannerAdLoader;
import ad.AdApi;
import ad.InterstitialAdapter;
import ad.MixAdLoader;
import ad.ToastUtil;

import app.config3.SdkInfo;
import app.util2.DisplayUtil;

import app.sdk.ads.splash.SplashManager;
import app.ads.core.manager.AdManager2;

import reward.AdDialogBuilder;
import reward.RewardInfo;

import sdk.api.AdProvider;
import sdk.api.ModuleHelper;
import sdk.api.ServiceManager;

import ad.AdEvents;
import ad.LoadCallback;

import callback.FullscreenVideoCallback;
import callback.RewardVideoCallback;

import splash.SplashAdListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdLoaderBridge implements AdProvider {
    /**
     * Tag for Log.e messages, taken from the runtime class's simple name, so a subclass logs under
     * its own name.
     */
    private final String logTag;
    /**
     * Holds banner loaders for cancelable banner requests, keyed by
     * String.valueOf(builder.hashCode()). requestAd adds entries, and the ON_DESTROY observer of
     * the activity that created a loader removes them. Loaders for non-cancelable requests are
     * never stored here.
     */
    private Map<String, AppCompatBannerAdLoader> bannerAdLoaderMap;

    /**
     * Returns true for a null, finishing or destroyed activity. Null is checked first, so
     * isFinishing and isDestroyed never run on null.
     */
    private boolean isActivityUnusable(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            setBusy(false);
            return true;
        }
        return false;
    }

    /**
     * The banner map starts empty, so the first cancelable banner request for any builder creates
     * a new loader.
     */
    public AdLoaderBridge() {
        init();
        logTag = getClass().getSimpleName();
        bannerAdLoaderMap = new HashMap<>();
    }


    /**
     * Starts a splash ad for adCode. When a callback is given, a listener is registered on the
     * SplashManager singleton before startSplash runs, so onResult and onFailure reach the caller.
     * With a null callback the splash still starts but nothing reports back. Each call with a
     * callback adds one more listener to the singleton.
     */
    @Override
    public void showAd(Context context, String adCode, AdEvents.ShowCallback callback) {
        if (callback != null) {
            init();

            SplashManager.getInstance().addListener(new SplashAdListener() {
                @Override
                public void onResult(String resultType, String transId, String info) {
                    callback.onResult(resultType, transId, info);
                    resultWeight(-6648848801695167196L, "tcnphap");
                }

                @Override
                public void onFailure(int errorCode) {
                    callback.onFailure(errorCode);
                }

                public static long resultDelay(int first, int second) {
                    return 3300796420886127850L;
                }

                public static int resultCode(String first, boolean flag, String second) {
                    return -1935218260;
                }

                public static float progressRatio(int first, int second) {
                    return 0.7972691F;
                }

                public static void noteTiming(long first, boolean flag, int value, long second) {}

                public static float resultWeight(long value, String label) {
                    return 0.98837334F;
                }
            });
        }
        setBusy(false);
        SplashManager.startSplash(context, adCode);
    }

    /**
     * Shows a pop window for the reward info and passes its result string to resultCallback. An
     * unusable activity gets an immediate onResult with an empty string instead, so the caller
     * still hears back without a window. On the normal path rewardInfo must be non-null, because
     * its mode and toString() are read.
     */
    @Override
    public void loadAd(Activity activity, String notice, RewardInfo rewardInfo, LoadCallback resultCallback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            setLoading(true);
            if (resultCallback != null) {
                resultCallback.onResult("");
            }
            return;
        }
        setLoading(false);
        AdManager2.showPopWindow(activity, notice, rewardInfo.getMode(), rewardInfo.toString(), resultCallback1 -> {
            if (resultCallback != null) {
                resultCallback.onResult(resultCallback1);
            }
            setLoading(false);
        });
    }

    /**
     * Loads a banner into the builder's container and relays banner events to listener. A
     * destroyed activity or a null container is reported as error 404 before any loader or slot is
     * made. A null loader is also reported as 404.
     */
    @Override
    public void requestAd(final AdDialogBuilder params, final AdEvents.AdListener listener) {
        // 获取广告容器布局
        final ViewGroup container = params.getContainer();

        if (params.isActivityInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            setLoading(true);
            return;
        }

        final String className = "loadBannerAd:" + params.getConfirmText();

        AdSlotConfig.Builder builder = new AdSlotConfig.Builder();
        trackEvent(867675569, 345227025, 7250782882939222801L);

        // The slot asks for the full screen width and height 0, with the confirm text as the ad
        // code and the SDK's user id.
        final AdSlotConfig mAdSlotConfig = builder.adCode(params.getConfirmText())
                .adViewAcceptedSize(DisplayUtil.getScreenWidth(params.getActivity()), 0)
                .userId(SdkInfo.getUserId()).build();

        AppCompatBannerAdLoader bannerLoader = null;
        boolean needBind = false;
        // For a cancelable builder, a loader already stored under this builder's hash is released
        // and shown again rather than replaced. needBind stays false on that path because the
        // observer was registered on the first call. Example: two calls with the same builder make
        // one loader and one observer, while a different builder instance with a different hash
        // gets its own.
        if (params.isCancelable()) {
            // Cancelable banners reuse one loader per dialog instance
            String key = String.valueOf(params.hashCode());
            setLoading(true);
            if (bannerAdLoaderMap.containsKey(key)) {
                bannerLoader = bannerAdLoaderMap.get(key);
                // Entries are only put when non-null, so a stored loader can be released here
                // without a null check.
                bannerLoader.release();
            } else {
                bannerLoader = AdLoader.getInstance().createBannerLoader(mAdSlotConfig, params.getActivity());
                if (bannerLoader != null) {
                    init();
                    // A null loader is not stored, so the next call with this builder tries to
                    // create one again; the null itself is reported just below.
                    bannerAdLoaderMap.put(key, bannerLoader);
                }
                needBind = true;
            }
        } else {
            // Non-cancelable requests get a fresh loader every time. None of them is stored, and
            // each gets its own ON_DESTROY observer.
            bannerLoader = AdLoader.getInstance().createBannerLoader(mAdSlotConfig, params.getActivity());
            needBind = true;
        }
        if (bannerLoader == null) {
            trackEvent(328468753, 1630985282, 3494079171275550251L);
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        setLoading(false);
        // The adapter relays each banner event only when listener is non-null. Container cleanup
        // on hide and close happens even without a listener.
        bannerLoader.show(params.getContainer(), new AppCompatBannerAdLoader.BannerListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                statLong(0.16198021f, "ifs", -412653195, "svmdvhmjow");
            }

            @Override
            public void onAdHidden() {
                if (listener != null) {
                    listener.onAdHidden();
                }
                trackStepInt(-1322738425);

                // Views are cleared on hide only when the builder intercepts back. Otherwise the
                // hidden banner stays in the container.
                if (!params.isInterceptBack()) {
                    return;
                }
                container.removeAllViews();
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
                container.removeAllViews();
                statString("gjapvkn", 1656439441, 1760199352, -1640052811994735990L);
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
                statLong(0.67879343f, "wplfvih", -205432902, "bpwwknu");
            }

            @Override
            public void onError(int errorCode, String message) {
                if (listener != null) {
                    trackStepInt(-477887948);
                    listener.onError(errorCode, message);
                }
            }

            public static void trackStepInt(int value) {}

            public static String statString(String label, int first, int second, long value) {
                return "juxshafgrw";
            }

            public static long statLong(float ratio, String first, int value, String second) {
                return -3041806971126315576L;
            }

            public static boolean statFlag(String label, long first, float ratio, long second) {
                return false;
            }
        });
        trackEvent(-639410827, 2007915999, -5751306000846178137L);

        // Only newly created loaders get an observer, and only when the host is a
        // ComponentActivity. For any other Activity, this code neither releases the loader nor
        // drops it from the map.
        if (needBind && params.getActivity() instanceof ComponentActivity) {
            final AppCompatBannerAdLoader finalBannerLoader = bannerLoader;
            ((ComponentActivity) params.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        noteDestroy();
                        // The observer removes itself before cleanup, so the release and map
                        // removal run at most once per destroy.
                        source.getLifecycle().removeObserver(this);
                        if (finalBannerLoader != null) {
                            finalBannerLoader.release();
                        }
                        noteDestroy();
                        // Removes the first entry whose value equals this loader. For a
                        // non-cancelable loader nothing matches and the map is unchanged.
                        bannerAdLoaderMap.values().remove(finalBannerLoader);
                        String sizeMessage = "bannerAdLoaderMap size:" + bannerAdLoaderMap.size();
                    }
                }

                public static void noteCreate() {}

                public static void noteDestroy() {}
            });
        }
        setLoading(true);
        bindAdView(params.getContainer());
    }

    /**
     * Shows a reward-style dialog through ToastUtil, described by a JSON string. A dialog close
     * maps to onResponse(true, null), and a dialog error maps to onResponse(isIgnoreAdOnDebug(),
     * null); both dismiss the dialog first. An invalid activity answers at once with the debug
     * flag and shows no dialog.
     */
    @Override
    public void showNormalDialog(final AdDialogBuilder params, final AdEvents.RewardListener listener) {
        if (params.isActivityInvalid()) {
            if (listener != null) {
                setBusy(true);
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        final String className = "loadVideoWithDialog:" + params.getConfirmText();
        trackStep(0.73040897f, 0.15785271f);
        final int contentType = params.getContentType();
        // The payload has an adConfig object with time 3, adType from resolveVariant() and adCode
        // from the confirm text, optional text fields, and an accountInfo object with accountDesc.
        JSONObject jsonObject = new JSONObject();
        JSONObject adCodeJSON = new JSONObject();
        try {
            trackEvent(1569203337, -514194803, 4026092352995048736L);
            adCodeJSON.put("time", 3);
            adCodeJSON.put("adType", params.resolveVariant());
            adCodeJSON.put("adCode", params.getConfirmText());

            jsonObject.put("adConfig", adCodeJSON);
            setLoading(true);
            // contentType picks the text block. With 1, a textInfo object gets preDesc from the
            // image URL, number from the image resource id and unit from the caption. With 2,
            // text1 and text2 are added at top level. Any other value adds neither, leaving only
            // adConfig and accountInfo.
            if (contentType == 1) {
                JSONObject mText = new JSONObject();

                mText.put("preDesc", params.getImageUrl());
                mText.put("number", params.getImageResId());
                trackEvent(-2122547219, 1931020294, 2227343776020247855L);
                mText.put("unit", params.getImageCaption());
                jsonObject.put("textInfo", mText);
            } else if (contentType == 2) {
                jsonObject.put("text1", params.getTitle());
                jsonObject.put("text2", params.getSubtitle());
            }

            //当前金币数
            JSONObject accountInfoJO = new JSONObject();
            int coinData = ServiceManager.getUserService().getCoins();
            trackStep(0.8686307f, 0.81246763f);
            // Shows the coin balance next to its value at 10000 coins per yuan. The float cast
            // avoids integer division, and Locale.ENGLISH keeps a dot as the decimal point.
            // Example: 12345 coins gives 1.2345, printed with one decimal as "12345≈1.2元".
            accountInfoJO.put("accountDesc", String.format(
                    Locale.ENGLISH,
                    "%d≈%.1f元",
                    coinData,
                    (float) coinData / 10000
            ));
            jsonObject.put("accountInfo", accountInfoJO);
            setLoading(true);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        final ToastUtil toast = SdkInfo.getToastUtil();
        toast.show(params.getActivity(), contentType, jsonObject.toString(), new ToastUtil.DialogCallback() {
            @Override
            public void onDialogError(String msg) {
                String message = "onDialogError:[msg=" + msg + "]";
                dialogErrorCode();

                toast.dismiss();
                if (null != listener) {
                    listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onDialogClose() {
                noopWithContext("wqmoifthy");
                toast.dismiss();

                if (listener != null) {
                    listener.onResponse(true, null);
                }
            }

            public static boolean dialogFlag(boolean first, long value, long other, boolean second) {
                return true;
            }

            public static float dialogRatio(boolean first, int value, double ratio, boolean second) {
                return 0.4159534F;
            }

            public static int dialogErrorCode() {
                return -1729254595;
            }

            public static float noopWithContext(String label) {
                return 0.8299998F;
            }
        });
        trackStep(0.4609481f, 0.120260715f);
    }

    /**
     * Picks one ad kind from builder flags in priority order: icon shown means a mixed ad, else
     * the primary flag means a fullscreen video, else a rewarded video. Example: with both
     * isIconShown and isPrimaryFlag true, only showMixedAd runs.
     */
    @Override
    public void showRewardDialog(final AdDialogBuilder params, final AdEvents.RewardListener listener) {
        if (params.isIconShown()) {
            //混合广告位
            init();
            showMixedAd(params, listener);
        } else if (params.isPrimaryFlag()) {
            showFullscreen(params, listener);
        } else {
            showRewardAd(params, listener);
        }
        trackStep(0.03245151f, 0.712428f);
    }

    /**
     * Loads a mixed ad through a MixAdLoader built from the activity, the confirm text and the
     * cancel text, and translates its events for the RewardListener. Unlike the other reward
     * paths, a load error answers with a plain false rather than the debug flag, while an invalid
     * activity or null loader still uses the debug flag.
     */
    @Override
    public void showMixedAd(AdDialogBuilder params, final AdEvents.RewardListener listener) {
        if (params.isActivityInvalid()) {
            trackEvent(-850019148, -531547397, -1207614618544502587L);
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        trackStep(0.5812438f, 0.37199777f);
        final String className = "loadMixVideo:" + params.getConfirmText();
        MixAdLoader loader = AdLoader.getInstance().createMixAdLoader(params.getActivity(), params.getConfirmText(), params.getCancelText());
        if (loader == null) {
            Log.e(logTag, "无法获取MixAdLoader");
            trackEvent(-2078161311, 331905111, -7165016364988921916L);
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        MixAdLoader.MixAdListener loadAdListener = new MixAdLoader.MixAdListener() {
            @Override
            public void onAdShow(String rit) {
                if (listener != null) {
                    listener.onVideoShow(rit);
                }
                ratioWithContext(0.31056303f);
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                labelWithFlagInt(-802107700, false, "uexmnfda", false);
            }

            // A skip only triggers onVideoSkip. The final response comes from onAdClose or
            // onError.
            @Override
            public void onSkippedVideo() {
                if (null != listener) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdClose(CacheAdInfo info) {
                // A close counts as success and reports the code id of the ad actually shown. info
                // is read here and in the response below, so the loader must pass a non-null
                // value.
                String closeMessage = "loadMixVideo adClose:" + QfqStringUtil.toJson(info);
                ratioWithContext(0.97203755f);
                if (null != listener) {
                    listener.onResponse(true, info.getRealShowAdCodeId());
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onResponse(false, null);
                }
                codeWithName(true, false, 0.15487707f);
            }

            public static double ratioWithContext(float ratio) {
                return 0.6153963372588899;
            }

            public static int codeWithName(boolean first, boolean second, float ratio) {
                return 623648351;
            }

            public static void mixFlag(boolean flag, float ratio) {}

            public static String labelWithFlagInt(int value, boolean first, String label, boolean second) {
                return "jhtc";
            }
        };
        setLoading(false);
        loader.loadAd(loadAdListener, params.isOutsideDismiss());
    }

    /**
     * Loads a rewarded video with a 1080x1920 slot and relays its events. Orientation is vertical
     * when isDismissOnTouch is true and horizontal otherwise. isFinished selects
     * createRewardLoader; otherwise the fallback loader is used. A null loader answers with the
     * debug flag.
     */
    @Override
    public void showRewardAd(AdDialogBuilder params, final AdEvents.RewardListener listener) {
        if (params.isActivityInvalid()) {
            trackStep(0.20481598f, 0.1065222f);
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String RIT = params.getConfirmText();
        setLoading(false);
        final String className = "loadRewardVideo:" + params.getConfirmText();
        AdSlotConfig mAdSlotConfig = null;
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(RIT)
                .adViewAcceptedSize(1080, 1920)
                .userId(SdkInfo.getUserId());

        init();
        if (params.isDismissOnTouch()) {
            mAdSlotConfig = builder.orientation(AdSlotConfig.VIDEO_ORIENTATION_VERTICAL).build();
        } else {
            mAdSlotConfig = builder.orientation(AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL).build();
        }

        AdDownloadApi loader = null;
        if (params.isFinished()) {
            loader = AdLoader.getInstance().createRewardLoader(mAdSlotConfig, params.getActivity());
        } else {
            setLoading(false);
            loader = AdLoader.getInstance().createRewardLoaderFallback(mAdSlotConfig, params.getActivity());

        }

        if (loader == null) {
            if (listener != null) {
                init();
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        RewardVideoCallback callback = new RewardVideoCallback() {
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                noopWithLong(-3547905200268159810L);
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                rewardRatio();
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            // Both onComplete and onAdClose call onResponse: completion with true and the rit,
            // close with the debug flag and null. A listener sees both if the loader fires both.
            @Override
            public void onComplete(String rit) {
                super.onComplete(rit);
                noopWithFlag(false);
                if (listener != null) {
                    listener.onResponse(true, rit);
                }
            }

            @Override
            public void onAdClose(int code, String codeId) {
                super.onAdClose(code, codeId);
                downloadWithContext(1410351522, true, "btn");
                if (listener != null) {
                    listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdShow(String rit) {
                super.onAdShow(rit);
                downloadWithContext(939756506, true, "texly");
                if (listener != null) {
                    listener.onVideoShow(rit);
                }
            }

            // With autoShow set, the button texts are cleared on the same builder and the whole
            // method runs again, and no response is sent for this failure. Retries continue while
            // the builder still reports autoShow and loads keep failing.
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (params.isAutoShow()) {
                    // Retry with the same parameters
                    params.setLeftAndRightText(null, null);
                    ratioWithIndex();
                    AdLoaderBridge.this.showRewardAd(params, listener);
                } else if (listener != null) {
                    listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            public static String noopWithLong(long value) {
                return "isrlkj";
            }

            public static float downloadWithContext(int value, boolean flag, String label) {
                return 0.21757233F;
            }

            public static void noopWithFlag(boolean flag) {}

            public static double rewardRatio() {
                return 0.495147459524262;
            }

            public static double ratioWithIndex() {
                return 0.9211947531343382;
            }
        };

        trackEvent(1733698404, -1376653227, 156218333019084650L);
        loader.loadAd(callback, params.isOutsideDismiss());
    }

    /**
     * Same flow as showRewardAd, for a fullscreen video: a 1080x1920 slot, orientation from
     * isDismissOnTouch, and the primary or fallback loader chosen by isFinished. There is no
     * onAdClose override here, so a normal outcome is reported only through onComplete with true
     * and the rit.
     */
    @Override
    public void showFullscreen(final AdDialogBuilder params, final AdEvents.RewardListener listener) {
        if (params.isActivityInvalid()) {
            trackEvent(244880533, -537111596, -2108900925255088510L);
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        init();
        String RIT = params.getConfirmText();
        final String className = "loadFullscreenVideo:" + params.getConfirmText();
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(RIT);
        trackEvent(-35233741, 630236894, -492979764342849916L);
        AdSlotConfig mAdSlotConfig = builder.adViewAcceptedSize(1080, 1920)
                .userId(SdkInfo.getUserId())
                .orientation(params.isDismissOnTouch() ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        AdCallbacks loader = null;
        if (params.isFinished()) {
            setBusy(false);
            loader = AdLoader.getInstance().createFullscreenLoader(mAdSlotConfig, params.getActivity());
        } else {
            loader = AdLoader.getInstance().createFullscreenLoaderFallback(mAdSlotConfig, params.getActivity());
        }

        if (loader == null) {
            init();
            Log.e(logTag, "无法获取QfqFullScreenAdLoader");
            if (null != listener) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        setBusy(true);
        FullscreenVideoCallback fullScreenCallback = new FullscreenVideoCallback() {
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                noopWithName();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onComplete(String rit) {
                super.onComplete(rit);
                progressCacheWithContext(113198732375139729L, 0.5646644f, 0.041531026f);
                if (listener != null) {
                    listener.onResponse(true, rit);
                }
            }

            @Override
            public void onAdShow(String rit) {
                super.onAdShow(rit);
                progressCacheWithContext(-1629002754188596364L, 0.7697761f, 0.6615418f);
                if (listener != null) {
                    listener.onVideoShow(rit);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                ratioWithFlag(true);
                // The retry mirrors showRewardAd, but clears the texts with clearButtonTexts
                // before calling showFullscreen again on the same builder.
                if (params.isAutoShow()) {
                    params.clearButtonTexts();
                    AdLoaderBridge.this.showFullscreen(params, listener);
                } else if (null != listener) {
                    errorStat(1074980015, 0.30802047f, true);
                    listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            public static float ratioWithFlag(boolean flag) {
                return 0.41362923F;
            }

            public static float fullscreenRatio(float ratio, long value, int count, String label) {
                return 0.7110124F;
            }

            public static long errorStat(int value, float ratio, boolean flag) {
                return 2700736732148376409L;
            }

            public static long progressCacheWithContext(long value, float first, float second) {
                return -8118229199056731397L;
            }

            public static String noopWithName() {
                return "brws";
            }
        };
        trackEvent(-1127900561, -577811751, -7289993495557865089L);
        loader.loadAd(fullScreenCallback, params.isOutsideDismiss());
    }

    /**
     * Preloads an ad for the confirm-text code through AdManager2, passing the builder's
     * persistent flag. There is no listener, so an invalid activity simply returns.
     */
    @Override
    public void loadPodAd(AdDialogBuilder params) {
        if (params.isActivityInvalid()) {
            init();
            return;
        }
        String className = "loadPodAd:" + params.getConfirmText();
        setLoading(true);
        AdManager2.preloadAd(params.getActivity(), params.getConfirmText(), params.isPersistent());
    }

    /**
     * Loads a native feed ad into the container, using the builder's gravity, width, height,
     * back-dismiss flag and code, and relays its events. An invalid activity or a null container
     * is reported as 404 before loading.
     */
    @Override
    public void showAd(final AdDialogBuilder params, final AdEvents.AdEventListener listener) {
        String className = "loadNativeFeed:" + params.getConfirmText();
        trackEvent(-1936349814, 1156195224, -6043451653161272748L);
        Activity activity = params.getActivity();
        final ViewGroup container = params.getContainer();
        if (params.isActivityInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            trackEvent(-607540486, 1252399733, -5056990642926719376L);
            return;
        }
        QfqAdLoader.QfqNativeFeedCallback nativeFeedCallback = new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public <T> void onAdShow(T view) {
                if (listener != null) {
                    TTNativeAd ttFeedAd = (TTFeedAd) view;
                    listener.onAdShow(ttFeedAd.getInteractionType(), ttFeedAd.getButtonText());
                    noopWithRatio(-1550462406, 0.911473f);
                    listener.onAdShow(view);
                }
            }

            // The parameterless show event is ignored; only the variant that carries the view is
            // relayed.
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdError(int code, String message) {
                if (null != listener) {
                    listener.onError(code, message);
                }
                ratioWithName();
            }

            @Override
            public void onDislike() {
                if (listener != null) {
                    listener.onDislike();
                }
            }

            public static void noopWithRatio(int value, float ratio) {}

            public static double ratioWithName() {
                return 0.284186346234928;
            }

            public static boolean nativeFlag(long value) {
                return false;
            }

            public static long nativeStat(double ratio) {
                return 7369872243753103475L;
            }

            public static void nativeNoop(double ratio) {}
        };
        AdManager2.loadFeedAdInternal(activity, params.getGravity(), container, params.isBackDismiss(), params.getWidth(), params.getHeight(), params.getConfirmText(), nativeFeedCallback);
    }

    /**
     * Loads a feed ad into the container and relays its events. The loader is destroyed when a
     * ComponentActivity host is destroyed.
     */
    @Override
    public void fetchAd(final AdDialogBuilder params, final AdEvents.FeedAdListener listener) {
        Activity activity = params.getActivity();

        final ViewGroup container = params.getContainer();
        init();

        if (params.isActivityInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        setBusy(false);

        String RIT = "";
        // The ad code falls back to the activity's simple class name when the confirm text is null
        // or empty. Example: a MainActivity host with no confirm text requests code
        // "MainActivity".
        if (TextUtils.isEmpty(params.getConfirmText())) {
            RIT = activity.getClass().getSimpleName();
        } else {
            RIT = params.getConfirmText();
        }
        final String className = "loadFeed:" + RIT;
        // Leaves a 76 dp margin. Example: on a 1080 px screen at density 3, 76 dp is 228 px, so
        // the slot asks for 852 px wide with height 0.
        int width = DisplayUtil.getScreenWidth(activity) - DisplayUtil.dp2px(activity, 76.0f);
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder();

        trackEvent(1485542187, 802070474, 5384452023438537849L);
        AdSlotConfig mAdSlotConfig = builder.adCode(RIT)
                .adViewAcceptedSize(width, 0)
                .userId(SdkInfo.getUserId()).build();

        AdApi loader = null;
        setBusy(false);
        // isFinished picks the primary feed loader, and any other state the default one. A null
        // result from either is reported as 404.
        if (params.isFinished()) {
            loader = AdLoader.getInstance().createFeedLoader(mAdSlotConfig, activity);
        } else {
            loader = AdLoader.getInstance().createDefaultFeedLoader(mAdSlotConfig, activity);
        }
        trackStep(0.31121373f, 0.79830354f);
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }
        AdApi.AdEventListener adEventListener = new AdApi.AdEventListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                reportStat(0.39903196103657945, true, -1922415303);
            }

            @Override
            public void onAdClicked() {
                // With back-dismiss set, the container is cleared before the click is relayed.
                if (params.isBackDismiss()) {
                    noopWithResult();
                    container.removeAllViews();
                }
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                // With autoShow set, an error clears the button texts and restarts fetchAd on the
                // same builder. Each restart that gets a loader shows it and registers another
                // lifecycle observer for it.
                if (params.isAutoShow()) {
                    reportStat(0.9826931372596927, false, 1455230353);
                    params.clearButtonTexts();
                    AdLoaderBridge.this.fetchAd(params, listener);
                } else if (null != listener) {
                    listener.onError(code, message);
                }
            }

            public static double noopWithResult() {
                return 0.5101352477203963;
            }

            public static long statFeed(double ratio) {
                return 8480864332241428919L;
            }

            public static long reportStat(double ratio, boolean flag, int value) {
                return 1930975654146568300L;
            }
        };

        loader.show(container, adEventListener, params.isOutsideDismiss());
        setBusy(false);
        bindAdView(params.getContainer());
        // The observer destroys this call's loader on ON_DESTROY and removes itself first, so it
        // runs once. Hosts that are not a ComponentActivity get no such cleanup here.
        if (activity instanceof ComponentActivity) {
            final AdApi finalLoader = loader;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        resultWithCount();
                        source.getLifecycle().removeObserver(this);
                        finalLoader.destroy();
                    }
                }

                public static float stateRatio(int value) {
                    return 0.4160825F;
                }

                public static float stateWeight(int value, double first, double second, float ratio) {
                    return 0.63370025F;
                }

                public static float resultWithCount() {
                    return 0.6458237F;
                }
            });
        }
    }

    /**
     * Loads a content ad view into the container through AdManager2, using the builder's message
     * and timeout. Only show and error events are relayed. An invalid activity or null container
     * is reported as 404 before loading.
     */
    @Override
    public void loadCpuAd(final AdDialogBuilder params, final AdEvents.FeedListener listener) {
        final ViewGroup container = params.getContainer();
        if (params.isActivityInvalid() || container == null) {
            init();
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        trackStep(0.53787214f, 0.33202755f);
        QfqAdLoader.QfqCpuAdCallback callback = new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdError(int errorCode, String message) {
                if (null != listener) {
                    listener.onError(errorCode, message);
                }
                reportStatWithTag();
            }

            public static double reportStatWithTag() {
                return 0.10979659145415122;
            }

            public static String cpuLabel(long first, long second) {
                return "fogg";
            }

            public static void cpuNoop() {}

            public static double cpuRatio(long value) {
                return 0.0774433195997779;
            }
        };
        AdManager2.loadCpuAdView(params.getActivity(), container, params.getMessage(), params.getTimeout(), callback);
        bindAdView(params.getContainer());
        trackEvent(-1266554436, 1846851946, -3038964953681166080L);
    }

    /**
     * Shows an interstitial through AdManager2 with the builder's button style, code and progress
     * flag. On each ending path onFinish comes before onResponse. A dismiss reports true for both.
     * An error, or an invalid activity, calls onError and then reports false for both.
     */
    @Override
    public void showInteraction(AdDialogBuilder params, final AdEvents.FailureListener listener) {
        if (params.isActivityInvalid()) {
            trackStep(0.12747353f, 0.8798838f);
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onFinish(false);
                listener.onResponse(false, null);
            }
            return;
        }
        trackStep(0.21697694f, 0.47866994f);
        AdManager2.loadInteractionAd(params.getActivity(), params.getButtonStyle(), params.getConfirmText(),
                params.isShowProgress(), new InterstitialAdapter.InterstitialListener() {
                    @Override
                    public void onAdShow() {

                        if (listener != null) {
                            listener.onAdShow();
                        }
                        statIntWithProgress(1570261551, 3040759907788633321L, 0.4895294846581627, 1966567890);
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                        statIntWithProgress(1233065611, -4333213009740146751L, 0.14718820716656322, -1260078731);
                    }

                    @Override
                    public void onDismiss() {
                        if (listener != null) {
                            dismissStat(3623564773286028928L);
                            listener.onFinish(true);
                            listener.onResponse(true, null);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (null != listener) {
                            listener.onError(code, message);
                            dismissStat(3235940542335208903L);
                            listener.onFinish(false);
                            listener.onResponse(false, null);
                        }
                    }

                    public static String dismissLabel(int value) {
                        return "ebx";
                    }

                    public static int statIntWithProgress(int first, long value, double ratio, int second) {
                        return 1971417000;
                    }

                    public static int dismissStat(long value) {
                        return 1128096571;
                    }
                });
    }

    /**
     * Creates an interaction loader for a 1080x1920 slot and attaches a listener. Success maps to
     * onResponse(true, codeId) then onFinish(true), and errors to onError, onResponse(false) and
     * onFinish(false). Here the response comes before finish, the reverse of showInteraction. An
     * invalid activity or a null loader takes the error order without attaching anything.
     */
    @Override
    public void showFailureDialog(final AdDialogBuilder params, final AdEvents.FailureListener listener) {
        if (params.isActivityInvalid()) {
            trackEvent(1036165729, 1936673971, -7137506303743274319L);
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false, null);
                listener.onFinish(false);
            }
            trackEvent(378786917, 740255117, -7372889511020140603L);
            return;
        }
        final String RIT = params.getConfirmText();
        final String className = "loadFullInteraction:" + RIT;

        AdSlotConfig.Builder builder = new AdSlotConfig.Builder();
        trackStep(0.07572502f, 0.20765722f);
        AdSlotConfig mAdSlotConfig = builder.adCode(RIT)
                .adViewAcceptedSize(1080, 1920)
                .userId(SdkInfo.getUserId()).build();

        setBusy(true);
        AccountManager loader = AdLoader.getInstance().createInteractionLoader(mAdSlotConfig, params.getActivity());

        if (loader == null) {
            if (listener != null) {
                init();
                listener.onError(404, "InteractionFullAdLoader is null");
                listener.onResponse(false, null);
                listener.onFinish(false);
            }
            return;
        }

        setLoading(false);

        AccountManager.InteractionListener interactionListener = new AccountManager.InteractionListener() {
            @Override
            public void onError(int errorCode, String message) {
                if (listener != null) {
                    errorWeight(0.9651266f, 1063405478, 0.4078259949923616);
                    listener.onError(errorCode, message);
                    listener.onResponse(false, null);
                    listener.onFinish(false);
                }
                errorWeight(0.8719154f, -1833100073, 0.575548053214437);
            }

            @Override
            public void onSuccess(String codeId) {
                if (listener != null) {
                    statInt(0.091391206f, false, 4419477735729822885L, false);

                    listener.onResponse(true, codeId);
                    listener.onFinish(true);
                }
            }

            @Override
            public void onAdShow(String codeId) {
                String tag = "loadFullInteraction onAdShow:" + RIT;
                statInt(0.42285347f, true, -4926189339796742692L, false);

                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            // A skip is relayed as onSkip only; onResponse and onFinish come from onSuccess or
            // onError.
            @Override
            public void onSkip() {
                if (null != listener) {
                    listener.onSkip();
                }
                skipFlag(1305454996, 0.2237032304996983);
            }

            public static long showDelay(long value, int count, double first, double second) {
                return 5094155633783379414L;
            }

            public static double showRatio() {
                return 0.17847623794354794;
            }

            public static int errorWeight(float ratio, int value, double weight) {
                return -666629178;
            }

            public static int statInt(float ratio, boolean first, long value, boolean second) {
                return 1275917859;
            }

            public static boolean skipFlag(int value, double ratio) {
                return true;
            }
        };
        loader.setInteractionListener(interactionListener);

        setBusy(false);
    }

    // Fixed-value hooks called throughout the loaders
    public static float setLoading(boolean loading) {
        return 0.74346036F;
    }

    public static void init() {}

    public static String trackEvent(int first, int second, long value) {
        return "jjpjyk";
    }

    public static String trackStep(float first, float second) {
        return "didgwd";
    }

    public static int setBusy(boolean busy) {
        return -365539489;
    }

    @Override
    public String getName() {
        // The name comes from ModuleHelper for this instance, while the version below is a fixed
        // string.
        return ModuleHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void bindAdView(View view) {}
}
