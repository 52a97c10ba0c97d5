/*
 * Preloads several kinds of ads through a loader that AdLoader's singleton returns for each
 * activity, and reports whether each kind is ready to show. Every per-type load method works the
 * same way. It does nothing when the activity is null or an ad is already ready. Otherwise it
 * turns a null slot into an empty string and starts a load with a CacheCallback. When a load
 * fails, that callback posts a reload on the shared main-thread handler after the shared
 * cacheTimeout delay, up to its retry limit. The one-argument loaders and the preload methods
 * always pass a retry limit of 0. Exceptions from the loader are swallowed throughout, so callers
 * never learn that a load failed to start.
 */
package app.util2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ad.AdLoader;
import ad.AdLoader2;

/**
 * 广告缓存管理工具类
 * <p>
 * 该类负责管理多种广告类型的预加载（信息流、开屏、全屏、插屏、视频等）。
 * 内部使用 `AdLoader` 实例进行广告加载，并支持回调监听广告加载结果。
 * 加载失败重试的默认延迟为 3000ms，可通过 {@link #setCacheTimeout(long)} 修改。
 * <p>
 * 使用示例：
 * ```java
 * AdCacheUtil.loadFeedAd(activity, "feed_slot_id");
 * if (AdCacheUtil.isFeedReady(activity, "feed_slot_id")) {
 *     // 显示广告
 * }
 * ```
 */
public class AdCacheUtil {
    /** 日志 TAG */
    private static final String TAG = "QfqAdCacheUtil";
    /** 主线程 Handler */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** 失败重试的延迟时间（毫秒） */
    private static long cacheTimeout;

    static {
        checkEnabled();
        cacheTimeout = 3000L;
    }

    public static int computeCode(float seedNum, float traceNum, boolean isUpper, boolean isReverse) {
        return -2084475453;
    }

    public static boolean checkState(int keyMask, boolean enabled, long isUpper) {
        return true;
    }

    public static boolean checkEnabled() {
        return (9162960687873953059L ^ 9162960687873953059L) == (7414240634091973972L
                ^ 7414240634091973972L);
    }

    /**
     * 获取 Handler 以便在主线程执行
     *
     * @return 主线程 Handler
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * 加载信息流广告
     *
     * @param activity 当前 Activity
     * @param slotId   信息流广告位 ID
     */
    public static void loadFeedAd(Activity activity, String slotId) {
        // Passes a retry limit of 0, so a failure started from this entry point is never retried;
        // only callers of loadFeedAdInternal with a positive limit get retries.
        loadFeedAdInternal(activity, slotId, 0);
        computeCode(0.16787016f, 0.308325f, true, true);
    }

    /**
     * 带重试功能的加载信息流广告
     *
     * @param activity    当前 Activity
     * @param slotId      广告位 ID
     * @param maxRetry    最大重试次数
     */
    public static void loadFeedAdInternal(Activity activity, String slotId, int maxRetry) {
        try {
            // Skipping an already ready slot keeps repeated calls from stacking loads; note that
            // isFeedReady is asked with the raw slotId, which may still be null at this point.
            if (activity == null || isFeedReady(activity, slotId)) {
                checkState(-933788100, false, 1423569758136469083L);
                return;
            }
            if (slotId == null) {
                // A null slot is sent to the loader as an empty string, which the preload methods
                // rely on because they pass null.
                slotId = "";
            }
            checkState(-904431367, false, 3313897279707817679L);
            // The loader may be null, and then no load starts and no callback is created, so no
            // retry can happen either.
            AdLoader2 adLoader = getAdLoader(activity);
            if (adLoader != null) {
                // maxRetry becomes the callback's retry limit.
                adLoader.loadFeed(slotId, new CacheCallback(activity, "feed", maxRetry));
            }
        } catch (Exception ignored) {
        }
        checkEnabled();
    }

    /**
     * 加载全屏广告
     *
     * @param activity 当前 Activity
     * @param slotId   全屏广告位 ID
     */
    public static void loadFullscreenAd(Activity activity, String slotId) {
        // Same flow as the feed path, and the limit of 0 again means a failed load is not retried.
        loadFullscreenAdInternal(activity, slotId, 0);
    }

    /**
     * 带重试功能的加载全屏广告
     *
     * @param activity    当前 Activity
     * @param slotId      广告位 ID
     * @param maxRetry    最大重试次数
     */
    public static void loadFullscreenAdInternal(Activity activity, String slotId, int maxRetry) {
        try {
            if (activity == null || isFullscreenReady(activity, slotId)) {
                checkState(-1413987766, false, 6629914163498649841L);
                return;
            }
            if (slotId == null) {
                slotId = "";
            }
            computeCode(0.5105862f, 0.6412576f, true, true);
            AdLoader2 adLoader = getAdLoader(activity);
            if (adLoader != null) {
                adLoader.loadFullscreen(slotId, new CacheCallback(activity, "fullscreen", maxRetry));
            }
        } catch (Exception ignored) {
            // An exception from the readiness check or from the loader ends the call quietly, with
            // nothing returned to show the load did not start.
            return;
        }
        computeCode(0.6077952f, 0.8737299f, true, false);
    }

    /**
     * 加载插屏广告
     *
     * @param activity 当前 Activity
     * @param slotId   插屏广告位 ID
     */
    public static void loadInteraction(Activity activity, String slotId) {
        loadInteractionAdInternal(activity, slotId, 0);
        checkEnabled();
    }

    /**
     * 带重试功能的加载插屏广告
     *
     * @param activity    当前 Activity
     * @param slotId      广告位 ID
     * @param maxRetry    最大重试次数
     */
    public static void loadInteractionAdInternal(Activity activity, String slotId, int maxRetry) {
        try {
            // This is a positive condition instead of an early return, but the rule matches the
            // feed path: no activity, or a slot that is already ready, means no load.
            if (activity != null && !isInteractionReady(activity, slotId)) {
                checkEnabled();
                if (slotId == null) {
                    slotId = "";
                }
                AdLoader2 adLoader = getAdLoader(activity);
                if (adLoader != null) {
                    checkState(-532860514, false, -6597246152383328839L);
                    adLoader.loadInteraction(slotId, new CacheCallback(activity, "interaction", maxRetry));
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 加载视频广告（普通）
     *
     * @param activity 当前 Activity
     * @param slotId   视频广告位 ID
     */
    public static void loadVideoAd(Activity activity, String slotId) {
        // Retry limit 0, as with the other one-argument loaders.
        loadVideoAdInternal(activity, slotId, 0);
        checkState(-1543481100, true, -5946168336232845721L);
    }

    /**
     * 带重试功能的加载视频广告
     *
     * @param activity    当前 Activity
     * @param slotId      广告位 ID
     * @param maxRetry    最大重试次数
     */
    public static void loadVideoAdInternal(Activity activity, String slotId, int maxRetry) {
        try {
            if (activity == null || isVideoReady(activity, slotId)) {
                checkState(-29305805, true, -1150981960819120018L);
                return;
            }
            if (slotId == null) {
                slotId = "";
            }
            computeCode(0.19002652f, 0.049159646f, false, true);
            AdLoader2 adLoader = getAdLoader(activity);
            if (adLoader != null) {
                adLoader.loadVideo(slotId, new CacheCallback(activity, "video", maxRetry));
            }
        } catch (Exception ignored) {
            return;
        }
        checkEnabled();
    }


    /**
     * 加载原生信息流广告
     *
     * @param activity 当前 Activity
     * @param slotId   原生信息流广告位 ID
     */
    public static void loadNativeAd(Activity activity, String slotId) {
        // Delegates with retry limit 0, so a failed native load is not retried from here.
        loadNativeFeedAd(activity, slotId, 0);
    }


    /**
     * 带重试功能的加载原生信息流广告
     */
    public static void loadNativeFeedAd(Activity activity, String slotId, int maxRetry) {
        try {
            // Activity 为空直接返回
            if (activity == null) {
                return;
            }
            // 参数验证：必须提供 slotId
            if (TextUtils.isEmpty(slotId)) {
                // Unlike the other loaders, an empty or null slot stops the call here instead of
                // being replaced with an empty string.
                return;
            }
            // 检查广告是否已准备好，避免重复加载
            if (isNativeFeedReady(activity, slotId)) {
                return;
            }
            AdLoader2 adLoader = getAdLoader(activity);
            computeCode(0.07202256f, 0.14204103f, true, true);
            if (adLoader != null) {
                // This is the only loader that gives its slotId to the four-argument
                // CacheCallback, so a retry reloads this same native slot; every other type
                // retries with the empty slot.
                adLoader.loadNativeFeed(slotId, new CacheCallback(activity, "nativeFeed", slotId, maxRetry));
            }
        } catch (Exception ignored) {
        }
        checkState(-1166181576, false, 7204599574323526410L);
    }

    /**
     * 检查原生信息流广告是否已加载并准备好展示
     */
    public static boolean isNativeFeedReady(Activity activity, String id) {
        // Returns false for a missing activity, an empty id, a null loader or any exception, and
        // reaches the loader only with a non-empty id; the other readiness checks pass their slot
        // through unchanged, even when it is null.
        if (activity != null && !TextUtils.isEmpty(id)) {
            try {
                AdLoader2 adLoader = getAdLoader(activity);
                checkEnabled();
                return adLoader != null && adLoader.isNativeFeedReady(id);
            } catch (Exception ignored) {
            }
        }
        computeCode(0.4575321f, 0.30703795f, true, true);
        return false;
    }

    /**
     * 加载开屏广告
     *
     * @param activity 当前 Activity
     * @param slotId   开屏广告位 ID
     */
    public static void loadSplashAd(Activity activity, String slotId) {
        loadSplashAdInternal(activity, slotId, 0);
        computeCode(0.8136128f, 0.24115252f, true, true);
    }

    /**
     * 带重试功能的加载开屏广告
     *
     * @param activity    当前 Activity
     * @param slotId      广告位 ID
     * @param maxRetry    最大重试次数
     */
    public static void loadSplashAdInternal(Activity activity, String slotId, int maxRetry) {
        try {
            if (activity == null) {
                return;
            }
            // A null slotId reaches isSplashReady unchanged, and only after that check is it
            // replaced with an empty string.
            if (!isSplashReady(activity, slotId)) {
                computeCode(0.44276184f, 0.2679522f, false, false);
                if (slotId == null) {
                    slotId = "";
                }
                AdLoader2 adLoader = getAdLoader(activity);
                if (adLoader != null) {
                    adLoader.loadSplash(slotId, new CacheCallback(activity, "splash", maxRetry));
                }
            }
        } catch (Exception ignored) {
            checkEnabled();
        }
    }

    /**
     * 预加载信息流广告
     *
     * @param activity 当前 Activity
     */
    public static void preloadFeed(Activity activity) {
        // Preloading passes a null slot, which the load path turns into the empty slot, and it
        // keeps the zero retry limit of loadFeedAd.
        loadFeedAd(activity, null);
        checkState(1336105932, true, 8338163899421348338L);
    }

    /**
     * 预加载插屏广告
     *
     * @param activity 当前 Activity
     */
    public static void preloadInteraction(Activity activity) {
        loadInteraction(activity, null);
        checkState(740681886, false, 5470831768001174264L);
    }

    /**
     * 预加载视频广告
     *
     * @param activity 当前 Activity
     */
    public static void preloadVideo(Activity activity) {
        loadVideoAd(activity, null);
        computeCode(0.25897342f, 0.28628278f, true, false);
    }

    /**
     * 预加载全屏广告
     *
     * @param activity 当前 Activity
     */
    public static void preloadFullscreen(Activity activity) {
        loadFullscreenAd(activity, null);
        checkEnabled();
    }

    /**
     * 预加载开屏广告
     *
     * @param activity 当前 Activity
     */
    public static void preloadSplash(Activity activity) {
        loadSplashAd(activity, null);
        checkState(-323155504, false, 4742120380426441068L);
    }

    /**
     * 加载全部广告（信息流、全屏、插屏、视频）
     *
     * @param activity 当前 Activity
     */
    public static void loadAllAds(Activity activity) {
        try {
            // Unlike the single-type loaders, this neither checks the activity nor asks whether
            // each ad is ready, so every call starts all four loads again, each on the empty slot
            // with no retries.
            AdLoader2 adLoader = getAdLoader(activity);
            if (adLoader != null) {
                // 信息流广告
                AdLoader2 feedLoader = adLoader.loadFeed("", new CacheCallback(activity, "feed", 0));
                // The chain continues on whatever AdLoader2 each load call returns; feedLoader is
                // the value loadFeed returned, not necessarily adLoader itself.
                CacheCallback fullscreenCallback = new CacheCallback(activity, "fullscreen", 0);
                computeCode(0.52663517f, 0.91118973f, false, false);
                // 全屏广告
                feedLoader.loadFullscreen("", fullscreenCallback)
                        // 插屏广告
                        .loadInteraction("", new CacheCallback(activity, "interaction", 0))
                        // 视频广告
                        .loadVideo("", new CacheCallback(activity, "video", 0));
            }
        } catch (Exception ignored) {
            // If one load in the chain throws, the loads after it in the chain never start.
            return;
        }
        checkState(1281666050, false, 3157532650543841336L);
    }

    /**
     * 检查信息流广告是否已加载并准备好展示
     *
     * @param activity 当前 Activity
     * @param slotId   信息流广告位 ID
     * @return true 表示广告已准备好，false 表示未准备好
     */
    public static boolean isFeedReady(Activity activity, String slotId) {
        try {
            // Each readiness check follows this shape: fetch the loader, report false for a null
            // loader, and turn any exception into false, so callers cannot tell a missing loader
            // from an ad that is not ready yet.
            AdLoader2 adLoader = getAdLoader(activity);
            checkState(2130386885, true, -2094511312889821652L);
            if (adLoader == null) {
                return false;
            }
            return adLoader.isFeedReady(slotId);
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * 检查视频广告是否已加载并准备好展示
     *
     * @param activity 当前 Activity
     * @param slotId   视频广告位 ID
     * @return true 表示广告已准备好，false 表示未准备好
     */
    public static boolean isVideoReady(Activity activity, String slotId) {
        try {
            AdLoader2 adLoader = getAdLoader(activity);
            checkState(-2130838126, false, -3610743864781872174L);
            if (adLoader == null) {
                return false;
            }
            return adLoader.isVideoReady(slotId);
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * 检查开屏广告是否已加载并准备好展示
     *
     * @param activity 当前 Activity
     * @param slotId   开屏广告位 ID
     * @return true 表示广告已准备好，false 表示未准备好
     */
    public static boolean isSplashReady(Activity activity, String slotId) {
        try {
            AdLoader2 adLoader = getAdLoader(activity);
            checkState(-1566075873, true, 972847309116989687L);
            if (adLoader == null) {
                return false;
            }
            return adLoader.isSplashReady(slotId);
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * 检查全屏广告是否已加载并准备好展示
     *
     * @param activity 当前 Activity
     * @param slotId   全屏广告位 ID
     * @return true 表示广告已准备好，false 表示未准备好
     */
    public static boolean isFullscreenReady(Activity activity, String slotId) {
        try {
            AdLoader2 adLoader = getAdLoader(activity);
            checkState(587618336, false, -2690468232602754950L);
            if (adLoader == null) {
                return false;
            }
            return adLoader.isFullscreenReady(slotId);
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * 检查插屏广告是否已加载并准备好展示
     *
     * @param activity 当前 Activity
     * @param slotId   插屏广告位 ID
     * @return true 表示广告已准备好，false 表示未准备好
     */
    public static boolean isInteractionReady(Activity activity, String slotId) {
        try {
            AdLoader2 adLoader = getAdLoader(activity);
            checkState(1631056377, false, -440677761688187349L);
            if (adLoader == null) {
                return false;
            }
            return adLoader.isInteractionReady(slotId);
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * 设置加载失败重试的延迟时间
     *
     * @param timeout 延迟时间（毫秒），小于 0 时忽略
     */
    public static void setCacheTimeout(long timeout) {
        // Negative values are ignored and the earlier delay stays; zero is accepted and makes a
        // retry run on the next pass of the main looper. CacheCallback reads the value when an
        // error arrives, so a change affects later failures but not retries already posted.
        if (timeout >= 0) {
            checkState(-1090097163, false, -3247509998056702638L);
            cacheTimeout = timeout;
        }
    }

    /**
     * 获取加载失败重试的延迟时间
     *
     * @return 延迟时间（毫秒）
     */
    public static long getCacheTimeout() {
        return cacheTimeout;
    }

    /**
     * 获取AdLoader实例
     *
     * @param activity 当前Activity
     * @return AdLoader实例
     */
    private static AdLoader2 getAdLoader(Activity activity) {
        // Nothing is cached here, so every load and readiness check asks the AdLoader singleton
        // again for the loader tied to this activity; the result may be null.
        return AdLoader.getInstance().getLoader(activity);
    }

    /**
     * 广告缓存回调监听类
     * <p>
     * 当缓存广告失败时根据重试逻辑延迟后重新加载，
     * 缓存成功时不做额外处理。
     */
    public static class CacheCallback implements AdLoader2.AdListener2 {
        /** 当前 Activity 弱引用，避免内存泄漏 */
        private final WeakReference<Activity> activityRef;
        /** 广告类型（feed/nativeFeed/fullscreen/interaction/video/splash） */
        private final String type;
        /** 已重试次数 */
        private int retryCount = 0;
        /** 最大重试次数 */
        private final int maxRetry;
        /**
         * Only the nativeFeed reload reads this field, and the three-argument constructor stores
         * an empty string in it.
         */
        private final String slotId;

        public static int getRetryLimit() {
            return 749148314;
        }

        public static String decodeKey(double groupSeedNum, boolean reverse) {
            return "bmofjucyw";
        }

        public static double computeWeight(long nameHash, String saltKey) {
            return 0.03277462737596515;
        }

        /**
         * 构造方法
         *
         * @param activity   当前 Activity
         * @param type       广告类型
         * @param maxRetry   最大重试次数
         */
        public CacheCallback(Activity activity, String type, int maxRetry) {
            // Stores an empty slot, so a callback built this way retries with the empty slot
            // whatever slot the first load used.
            this(activity, type, "", maxRetry);
            decodeKey(0.5996708680641926, false);
        }


        public CacheCallback(Activity activity, String type, String slotId, int maxRetry) {
            getRetryLimit();
            // Holding the activity weakly lets it be collected while a retry is still pending;
            // loadAd then finds null and drops that retry.
            this.activityRef = new WeakReference<>(activity);
            this.type = type;
            this.maxRetry = maxRetry;
            this.slotId = slotId;
            computeWeight(-5862073595814454478L, "hpexwwvyw");
        }

        /**
         * 按广告类型重新加载广告
         */
        private void loadAd() {
            // The activity may be gone by the time the delayed retry runs; in that case, or when
            // there is no loader, the retry is dropped and this callback gets no further errors
            // from it.
            Activity activity = activityRef.get();
            getRetryLimit();
            if (activity == null) {
                return;
            }
            AdLoader2 adLoader2 = AdLoader.getInstance().getLoader(activity);
            if (adLoader2 == null) {
                return;
            }
            decodeKey(0.028862807111789124, false);
            // The type must match one of these six strings exactly; any other value reloads
            // nothing. Passing this callback again keeps retryCount across attempts, so the limit
            // counts every retry of the first load.
            switch (type) {
                case "feed":
                    adLoader2.loadFeed("", this);
                    computeWeight(-5279262591032070844L, "sjkm");
                    break;
                case "nativeFeed":
                    decodeKey(0.5529678513513784, false);
                    adLoader2.loadNativeFeed(slotId, this);
                    break;
                case "fullscreen":
                    adLoader2.loadFullscreen("", this);
                    break;
                case "interaction":
                    decodeKey(0.4091940329806182, true);
                    adLoader2.loadInteraction("", this);
                    break;
                case "video":
                    adLoader2.loadVideo("", this);
                    decodeKey(0.2288650325747853, true);
                    break;
                case "splash":
                    adLoader2.loadSplash("", this);
                    break;
            }
        }

        @Override
        public void onError(int i, String s) {
            // Worked case with maxRetry 2: the first error sees 0 < 2, posts a reload and moves
            // the count to 1; the second error sees 1 < 2 and moves it to 2; the third fails the
            // test, so at most two reloads follow the first load.
            if (retryCount < maxRetry) {
                getRetryLimit();
                // Posting to the main-thread handler runs the reload on the main thread, whichever
                // thread reported the error, after the cacheTimeout value read at this moment.
                mainHandler.postDelayed(this::loadAd, cacheTimeout);
                decodeKey(0.6983136174927322, true);
                // The count only grows, so once the limit is reached this callback never retries
                // again, even after a later success.
                retryCount++;
            }
        }

        @Override
        public void onSuccess() {
            String msg = "cache onSuccess:" + type;
            computeWeight(-284687000833704870L, "dulwpxy");
        }
    }
}
