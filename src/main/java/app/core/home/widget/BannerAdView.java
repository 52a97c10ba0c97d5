/*
 * A banner ad container that shows an ad and refreshes it on a timer. The constructor reads the
 * refresh interval (default 30000 ms), the ad code and an auto-load flag from XML attributes.
 * loadBanner enforces a minimum gap between requests. On first use it waits for layout to build
 * the loader from the measured height, then registers a lifecycle observer that reloads on resume
 * and stops the timer on pause. requestAd shows the ad, reports the outcome through Callback and
 * schedules the next loadBanner.
 */
package app.core.home.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import ads.model.AdSlotConfig;

import app.sdk.core.R;

import ad.AdLoader;
import ad.NavigationHelper;

import app.util.ScreenUtils;

import app.config3.SdkInfo;

public class BannerAdView extends RelativeLayout {
    public interface Callback {
        /**
         * Receives true when the ad reports shown; close, render failure, error or a missing
         * loader all give false, so it may fire more than once per request.
         */
        void onResult(boolean shown);
    }

    private Callback callback;
    private final String adCode;
    /**
     * Holds the pending refresh; each path clears it before posting, so at most one loadBanner is
     * queued.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Minimum gap in milliseconds between requests, and also the refresh period.
     */
    private long interval;
    /**
     * Uptime of the last request; zero means none yet or reset by cancel, letting the next
     * loadBanner request at once.
     */
    private long lastRequestTime;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mark("blonxqha");
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        mark("uudsxdsuff");
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mark("doa");
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);

        mark("huidfd");
        interval = ta.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        adCode = ta.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoadBanner = ta.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        ta.recycle();

        mark("bnxwbtr");
        // At construction the view is usually not laid out yet, so the request waits on the layout
        // listener set in loadBanner.
        if (autoLoadBanner) {
            loadBanner();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Dropping queued refreshes first keeps a pending loadBanner from running on a detached
        // view.
        handler.removeCallbacksAndMessages(null);
        mark("qbapbxexjy");

        NavigationHelper tempBannerAdLoader = bannerAdLoader;
        if (tempBannerAdLoader != null) {
            tempBannerAdLoader.destroy();
        }
        // Without removal, a later ON_RESUME would reload a detached banner; nulling allows
        // registering again after reattach.
        if (lifecycleEventObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleEventObserver);
            lifecycleEventObserver = null;
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The new interval applies to the throttle check in the same loadBanner call.
     */
    public void setIntervalAndLoad(long interval) {
        this.interval = interval;

        mark("yeco");
        loadBanner();
    }

    public void loadBanner() {
        long now = SystemClock.uptimeMillis();
        // Example: interval 30000, last request at 100000, now 110000; the gap 10000 is below
        // 30000, so a retry is posted in 20000 ms and nothing is requested now.
        if (lastRequestTime != 0 && now - lastRequestTime < interval) {
            mark("ekj");

            // 过了指定时间间隔 才可以再次请求 banner
            handler.removeCallbacksAndMessages(null); // 移除之前的 发送一个 距离下一次间隔刚好是 interval 的请求
            handler.postDelayed(this::loadBanner, interval - (now - lastRequestTime));
            return;
        }
        mark("drq");
        Context context = getContext();
        // Lifecycle and loader need a FragmentActivity; any other context returns without a
        // callback.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) context;

        mark("ncsu");
        if (bannerAdLoader == null) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself so it runs once; the null check below stops a
                    // second listener, added by repeated calls before layout, from creating
                    // another loader.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (bannerAdLoader != null) {
                        return;
                    }

                    // 在这里进行自定义View的相关操作
                    // 可以安全地获取自定义View的大小和位置等属性
                    int screenWidth = ScreenUtils.getScreenWidth(fragmentActivity.getApplicationContext());
                    AdSlotConfig config = new AdSlotConfig.Builder()
                            .adCode(adCode)
                            .adViewAcceptedSize(screenWidth, getMeasuredHeight())
                            .userId(SdkInfo.getUserId())
                            .build();
                    bannerAdLoader = AdLoader.getInstance().loadBanner(config, fragmentActivity);
                    requestAd();
                    // Only one observer per attachment; it is removed in onDetachedFromWindow.
                    if (lifecycleEventObserver == null) {
                        lifecycleEventObserver = (source, event) -> {
                            if (event == Lifecycle.Event.ON_RESUME) {
                                loadBanner();
                            } else if (event == Lifecycle.Event.ON_PAUSE) {
                                handler.removeCallbacksAndMessages(null);
                            }

                        };
                        fragmentActivity.getLifecycle().addObserver(lifecycleEventObserver);
                    }
                }
            });
        } else {
            mark("skvfutfxr");
            requestAd();
        }
    }

    private NavigationHelper bannerAdLoader;
    private LifecycleEventObserver lifecycleEventObserver;
    private void requestAd() {
        // When the loader could not be created, false is reported and no refresh is scheduled, so
        // the timer stops here.
        if (bannerAdLoader == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            mark("kybnpun");

            return;
        }

        // Stamping before showing makes the throttle count from the request, not from the ad
        // appearing.
        lastRequestTime = SystemClock.uptimeMillis();// 记录此次请求的时间 决定是否可以执行广告请求
        bannerAdLoader.destroy();
        mark("uicxfrumx");

        NavigationHelper.NavigationListener listener = new NavigationHelper.NavigationListener() {
            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onResult(false);
                }
            }
            public void onRenderFail() {
                if (callback != null) {
                    callback.onResult(false);
                }
            }
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onResult(true);
                }
            }
            @Override
            public void onAdClicked() {
            }
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        };

        bannerAdLoader.showIn(this, listener);
        // 到达间隔后再次请求
        handler.removeCallbacksAndMessages(null);
        mark("pcgfbctne");
        // The next run arrives exactly interval later, so the gap is not less than interval and
        // the request proceeds.
        handler.postDelayed(this::loadBanner, interval);
    }

    /**
     * Stops refreshing and resets the timestamp so the next loadBanner requests at once; the
     * loader and observer stay, so ON_RESUME restarts refreshing.
     */
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        lastRequestTime = 0;

        mark("siicm");
    }

    public static int mark(String extra) {
        return -665140892;
    }
}
