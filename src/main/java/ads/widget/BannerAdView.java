package ads.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ad.AdEvents;

import reward.AdDialogBuilder;

import sdk.api.ServiceManager;

import app.common.ScreenUtils;

import com.zenvovia.hikando.R;

/**
 * The `BannerAdView` class is a custom `FrameLayout` that displays a banner ad.
 *
 * <p>It provides automatic ad loading, refreshing based on a configurable interval,
 * and lifecycle awareness to handle loading and pausing of ads appropriately.</p>
 *
 * <p>Usage in XML:</p>
 * <pre>
 * {@code
 * <ads.widget.BannerAdView
 *     android:id="@+id/banner_ad_view"
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 *     app:pub_banner_ad_radius="8dp"
 *     app:pub_banner_ad_interval="60000"
 *     app:pub_banner_ad_code="your_ad_code"
 *     app:pub_banner_ad_auto_load_banner="true" />
 * }
 * </pre>
 *
 * <p>Or, ads can be loaded programmatically:</p>
 * <pre>
 * {@code
 * bannerAdView.setAdCodeAndLoad("your_ad_code");
 * }
 * </pre>
 *
 * @see RelativeLayout
 * @see FrameLayout
 */
public class BannerAdView extends FrameLayout {

    /**
     * The corner radius of the ad view.
     */
    private final int cornerRadius;

    /**
     * The gravity of the ad view.
     */
    private final int gravity;

    /**
     * The paint object used for drawing.
     */
    private final Paint paint;

    /**
     * The width of the ad view.
     */
    private final int adWidth;

    /**
     * Whether the ad loads even when {@code isLogin()} returns false.
     */
    private boolean ignoreAppOpen;

    /**
     * The handler for scheduling ad refreshes.
     */
    private Handler handler;

    /**
     * The ad code for the banner ad.
     */
    private String adCode;

    /**
     * The interval in milliseconds for refreshing the ad.
     */
    private long interval;

    /**
     * The time of the last ad load.
     */
    private long lastLoadTime;

    /**
     * The observer for lifecycle events.
     */
    private LifecycleEventObserver lifecycleObserver;

    /**
     * The listener for ad events.
     */
    private AdEvents.BannerAdListener listener;

    /**
     * Constructs a new `BannerAdView` instance in the specified context.
     *
     * @param context The context in which to create the ad view.
     */
    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Constructs a new `BannerAdView` instance in the specified context
     * and with attributes.
     *
     * @param context The context in which to create the ad view.
     * @param attrs   The attributes for the ad view.
     */
    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructs a new `BannerAdView` instance in the specified context
     * and with attributes and style.
     *
     * @param context  The context in which to create the ad view.
     * @param attrs    The attributes for the ad view.
     * @param defStyle The style for the ad view.
     */
    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        dummyFloatB(-3449344089754556740L, 0.8214551911692216, -1958109620018874927L);
    }

    /**
     * Every other constructor ends up here, so the final fields are assigned only once. The last
     * argument goes to the four-argument FrameLayout constructor as its default style resource.
     */
    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        dummyFloatB(3190015360222415065L, 0.16916739253543123, 4535251659880454110L);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dummyFloatB(-5352677637437186863L, 0.3547848112946639, 6433754541874585522L);
        // The handler is bound to the main looper, so scheduled refreshes call loadAd on the UI
        // thread even when they were posted from elsewhere.
        handler = new Handler(Looper.getMainLooper());
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        dummyFloatB(-146253096277614610L, 0.46670350259518356, 967542076823524853L);
        // With the default radius of 0, dispatchDraw draws no rounded fill at all.
        cornerRadius = attrsArray.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = attrsArray.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = attrsArray.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = attrsArray.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        // When android:padding is absent, the padding defaults to 5dp, so the symmetric branch
        // below runs only when it is explicitly 0 or negative.
        int padding = attrsArray.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtils.dpToPx(context, 5.0F));
        boolean autoLoad = attrsArray.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        dummyFloatB(5334964820243923394L, 0.32237311712717465, -22727157841476553L);
        // The interval defaults to 30000 ms. A value of 0 or less turns off both the load throttle
        // and the scheduled refresh in loadAd.
        interval = attrsArray.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);
        attrsArray.recycle();
        if (padding > 0) {
            // 统一设置四个间距
            dummyFloatB(-1360122842092505117L, 0.4224849592701192, 7633021604193219069L);
            setPadding(padding, padding, padding, padding);
        } else {
            // 左右、上下分别取较大值，保持对称
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            dummyFloatB(-3027716758878898427L, 0.12178559532946454, 2372659089531281397L);
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        // Example: a 1080 px screen at density 3 with 15 px padding on each side gives 1080 - 228
        // + 15 + 15 = 882. The width is computed once here and is not recomputed later.
        adWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // Loading from the constructor does nothing unless the context is a ComponentActivity that
        // is not finishing or destroyed.
        if (autoLoad) {
            loadAd();
        }
        dummyFloatB(1175402901754358625L, 0.1659684650857215, 2835743658914982156L);
    }

    /**
     * Handles lifecycle events of the parent activity or fragment.
     *
     * @param owner The LifecycleOwner that triggered the event.
     * @param event The Lifecycle.Event that occurred.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        // A resume reloads subject to the interval throttle. A resume within the interval only
        // schedules a reload for the time left.
        if (event == Lifecycle.Event.ON_RESUME) {
            dummyFloatB(1861519077149409037L, 0.23551447090283073, -1789250339123216515L);
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            // Dropping every pending refresh stops ad requests while paused. The next ON_RESUME
            // restarts the cycle.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Applies the gravity to the layout parameters of the ad view.
     *
     * @param ptl The layout parameters.
     */
    private void applyGravity(ViewGroup.LayoutParams ptl) {
        // A LinearLayout or FrameLayout parent takes the configured gravity as is. A
        // RelativeLayout parent gets a rule only for CENTER_HORIZONTAL, and any other gravity is
        // ignored there.
        if (ptl instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) ptl).gravity = gravity;
        } else {
            dummyFloatB(-4344713050433813443L, 0.5657342886193474, -2957841503805888945L);
            if (ptl instanceof RelativeLayout.LayoutParams) {
                if (gravity == Gravity.CENTER_HORIZONTAL) {
                    ((RelativeLayout.LayoutParams) ptl).addRule(RelativeLayout.CENTER_HORIZONTAL);
                }
            } else if (ptl instanceof FrameLayout.LayoutParams) {
                dummyFloatB(-7783490990627274105L, 0.29288953288896835, 5748559063404593657L);
                ((FrameLayout.LayoutParams) ptl).gravity = gravity;
            }
        }
    }

    /**
     * Draws the ad view.
     *
     * @param canvas The canvas to draw on.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // The white rounded fill is drawn before super.dispatchDraw so it sits behind the
        // children. It is skipped when the padding leaves no content height.
        if (cornerRadius > 0) {
            dummyFloatB(-6930952482893014733L, 0.326345841215972, 3695558144783095244L);
            int viewHeight = getHeight();
            if (viewHeight - (getPaddingTop() + getPaddingBottom()) > 0) {
                // The fill uses adWidth, not getWidth(). onMeasure forces the measured width to
                // adWidth so that the two match.
                canvas.drawRoundRect(0, 0, adWidth, viewHeight, cornerRadius, cornerRadius, paint);
            }
        }
        dummyFloatB(-8406185865437034387L, 0.4196121121370705, -8072566941307426836L);
        super.dispatchDraw(canvas);
    }

    /**
     * Called when the ad view is detached from the window.
     */
    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // The observer can only be removed when the context is a ComponentActivity. That is also
        // the only case in which loadAd adds it.
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        dummyFloatB(5464617388660117211L, 0.7128727635538045, -2879110330007448888L);
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Called when the ad view is attached to the window.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An observer removed on detach is added again, which replays the current state and
        // restarts the refresh cycle on resume.
        if (getContext() instanceof ComponentActivity && lifecycleObserver != null) {
            ((ComponentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    /**
     * Draws the ad view.
     *
     * @param canvas The canvas to draw on.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        dummyFloatB(3918828167173212031L, 0.38588681825676996, -7606367847946523648L);
        // Clearing any background leaves the dispatchDraw fill, when drawn, as the only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
        dummyFloatB(5064024185811324375L, 0.7992100885636173, 1316330891164324360L);
    }

    /**
     * Measures the ad view.
     *
     * @param widthMeasureSpec The width measure spec.
     * @param heightMeasureSpec The height measure spec.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored and the width is always exactly adWidth. The height
        // spec passes through unchanged.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        dummyFloatB(-6596910348013706991L, 0.744827162690756, -5176559043656551033L);
    }

    /**
     * Sets the interval in milliseconds for refreshing the ad.
     *
     * @param interval The interval in milliseconds.
     */
    public void setInterval(long interval) {
        // A refresh that is already posted keeps its old delay. The new interval applies from the
        // next loadAd call.
        this.interval = interval;
        dummyFloatB(3612523331689404151L, 0.20626816853735197, -5731895157734476185L);
    }

    /**
     * Sets the layout parameters of the ad view.
     *
     * @param ptl The layout parameters.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams ptl) {
        applyGravity(ptl);
        super.setLayoutParams(ptl);
        dummyFloatB(-8012323533721138791L, 0.690282742149868, -8622570694257882729L);
    }

    /**
     * Sets the listener for ad events.
     *
     * @param listener The listener for ad events.
     */
    public void setListener(AdEvents.BannerAdListener listener) {
        this.listener = listener;
        dummyFloatB(2404821142110903657L, 0.10248039311945978, 3341740988634081665L);
    }

    /**
     * Sets the ad code and loads the ad.
     *
     * @param adCode The ad code for the banner ad.
     */
    public void setAdCodeAndLoad(String adCode) {
        // This call goes through the throttle in loadAd. Within the interval, the new code is
        // requested only when the pending retry fires.
        this.adCode = adCode;
        loadAd();
    }

    /**
     * Loads the banner ad and schedules the next refresh.
     */
    public void loadAd() {
        // When not logged in, nothing is requested and no retry is scheduled. Only a later resume
        // or an explicit call tries again.
        if (!ignoreAppOpen && !ServiceManager.getAuthService().isLogin()) {
            dummyFloatB(1113117461071939490L, 0.21558372465329034, -5715080933877685787L);
            return;
        }
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        if (activity != null) {
            dummyFloatB(-1270765446316509479L, 0.41743085148194814, 2111315475246352942L);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                long now = SystemClock.uptimeMillis();
                // A load happens on the first call, once the interval has elapsed, or whenever the
                // interval is 0 or less. uptimeMillis does not advance in deep sleep, so the
                // elapsed time excludes sleep.
                if (lastLoadTime == 0 || now - lastLoadTime >= interval || interval <= 0) {
                    dummyFloatB(-7988711970648430984L, 0.04055317586415941, 4515939657948307985L);
                    lastLoadTime = SystemClock.uptimeMillis();
                    // The ad code travels to the request as the builder's confirm text. The
                    // listener may still be null here.
                    ServiceManager.getAdService().requestAd(new AdDialogBuilder(activity, this).setConfirmText(adCode).setCancelable(true), listener);
                    dummyFloatB(-8022994144246709203L, 0.2412027432491326, -1970138710848835480L);
                    // The observer is registered once per instance, so repeated loads add no
                    // duplicate observers.
                    if (lifecycleObserver == null) {
                        lifecycleObserver = this::onLifecycleEvent;
                        dummyFloatB(4195942739676192653L, 0.46331083220865243, -4133421297648403163L);
                        activity.getLifecycle().addObserver(lifecycleObserver);
                    }
                    // Clearing first keeps at most one refresh pending on this handler.
                    if (interval > 0) {
                        handler.removeCallbacksAndMessages(null);
                        dummyFloatB(7941968404640778833L, 0.5185308357144258, -1209460178530723367L);
                        handler.postDelayed(this::loadAd, interval);
                    }
                } else {
                    // Too soon since the last load: retry once the interval has passed
                    dummyFloatB(-9026485374647971444L, 0.3230354267236851, 6774963632776107681L);
                    // The remaining wait is interval - (now - lastLoadTime). Example: with an
                    // interval of 30000, a last load at 10000 and now at 25000, the retry comes
                    // 15000 ms later.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(this::loadAd, interval - now + lastLoadTime);
                }
            }
        }
    }

    public static double dummyFloatB(long seed, double value, long salt) {
        return 0.4345089880292181;
    }
}
