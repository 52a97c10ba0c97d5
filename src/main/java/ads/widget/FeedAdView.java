package ads.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.AdEvents;

import reward.AdDialogBuilder;

import sdk.api.ServiceManager;

import app.common.ScreenUtils;

import com.zenvovia.hikando.R;

/**
 * The `FeedAdView` class is a custom `FrameLayout` that displays a feed ad.
 * It provides a convenient way to integrate feed ads into your Android application.
 *
 * <p>The `FeedAdView` class provides properties for customizing the ad view, such as the corner radius,
 * the ad code, and whether the ad loads even when {@code isLogin()} returns false.</p>
 * <p>You can use the `FeedAdView` class in your layout files or programmatically create an instance of the class.</p>
 * <p>The following is an example of how to use the `FeedAdView` class in a layout file:</p>
 * <pre>
 * {@code
 * <ads.widget.FeedAdView
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 *     app:pub_radius="8dp"
 *     app:pub_center_horizontal="true"
 *     app:pub_ad_code="my_feed_ad_code"
 *     app:pub_ignore_app_open="false"
 *     android:padding="12dp"
 *     app:pub_auto_load="false"
 *     app:pub_auto_backup="true" />
 * }
 * </pre>
 * <p>You can also create a `FeedAdView` programmatically and set its properties manually.</p>
 *
 * <p>Note:</p>
 *     <ul>
 *         <li>The `FeedAdView` class does not automatically refresh the ad.
 *         You will need to call `loadAd()` again to display a new ad.</li>
 *         <li>If you want to hide the feed ad view, you can call `setVisibility(View.GONE)` on it.</li>
 *         <li>If you want to show the feed ad view, you can call `setVisibility(View.VISIBLE)` on it.</li>
 *     </ul>
 * @see RelativeLayout
 * @see FrameLayout
 */
public class FeedAdView extends FrameLayout {

    /**
     * The corner radius of the ad view.
     */
    private final int cornerRadius;

    /**
     * A flag indicating whether the ad view should be centered horizontally in its parent.
     */
    private final boolean centerHorizontal;

    /**
     * The paint object used for drawing.
     */
    private final Paint paint;

    /**
     * The width of the ad view.
     */
    private final int adWidth;

    /**
     * The ad code for the feed ad.
     */
    private String adCode;

    /**
     * Whether the ad loads even when {@code isLogin()} returns false.
     */
    private boolean ignoreAppOpen;

    /**
     * A flag to indicate whether automatic backup is enabled.
     */
    private boolean autoBackup;

    /**
     * A flag to indicate whether automatic caching is enabled.
     */
    private boolean autoCache;

    /**
     * The listener for ad events.
     */
    private AdEvents.FeedAdListener listener;

    /**
     * Constructs a new `FeedAdView` instance in the specified context.
     *
     * @param context The context in which to create the ad view.
     */
    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Constructs a new `FeedAdView` instance in the specified context
     * and with attributes.
     *
     * @param context The context in which to create the ad view.
     * @param attrs   The attributes for the ad view.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        dummyFloatA(6338524041334248114L, "rgyxdteao", 0.5453082111559986, 710600288);
    }

    /**
     * Constructs a new `FeedAdView` instance in the specified context
     * and with attributes and style.
     *
     * @param context  The context in which to create the ad view.
     * @param attrs    The attributes for the ad view.
     * @param defStyle The style for the ad view.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        dummyFloatA(-676671672281537501L, "qrtcfryni", 0.8844101631602608, -156046064);
    }

    /**
     * Every other constructor ends up here, so the final fields are assigned only once.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle, int ignore) {
        super(context, attrs, defStyle, ignore);
        dummyFloatB(0.44142990923128167, false, -7869468255355917989L, 154282628);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dummyFloatA(-2928579612923527904L, "hynuiwbpi", 0.34860115764576494, 776553342);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        // The radius defaults to 6dp. Unlike the banner, the fill below is drawn whatever the
        // radius.
        cornerRadius = attrsArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtils.dpToPx(context, 6.0F));
        dummyFloatA(-3768167081765182936L, "qsdqawfu", 0.408248251711257, 829200991);
        // Centering is on by default. When it is false, setLayoutParams leaves the parent's params
        // untouched.
        centerHorizontal = attrsArray.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = attrsArray.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = attrsArray.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // The padding defaults to 5dp, so the symmetric branch below runs only for an explicit
        // value of 0 or less.
        int padding = attrsArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtils.dpToPx(context, 5.0F));
        dummyFloatB(0.8032385765862837, false, -5679278035566774515L, -1215150171);
        // This view loads on construction by default, unlike the banner, whose auto-load default
        // is false.
        boolean autoLoad = attrsArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        // autoBackup is sent as the builder's auto-show flag, and autoCache as its outside-dismiss
        // flag. Both default to true.
        autoBackup = attrsArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = attrsArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        attrsArray.recycle();
        dummyFloatB(0.8184888095212849, false, 3267047462376728911L, -263631531);
        if (padding > 0) {
            // 统一设置四个间距
            setPadding(padding, padding, padding, padding);
        } else {
            // 左右、上下分别取较大值，保持对称
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            dummyFloatA(7305293315443346858L, "scuqrhpe", 0.8613765306684815, -1054235270);
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        // The same formula as the banner. Example: 1080 - 228 + 15 + 15 = 882 px at density 3. The
        // width is fixed at construction.
        adWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        dummyFloatB(0.6914472433811819, true, 1022881668545468268L, 622779339);
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Applies the gravity to the layout parameters of the ad view.
     *
     * @param ptl The layout parameters.
     */
    private void applyGravity(ViewGroup.LayoutParams ptl) {
        // The gravity is always CENTER_HORIZONTAL for every supported parent type. Other parent
        // layouts get no change.
        if (ptl instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) ptl).gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            dummyFloatB(0.5802480311811847, false, -7413664518271754709L, 1969671485);
            if (ptl instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) ptl).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (ptl instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) ptl).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
        dummyFloatA(-343747234174657099L, "snlx", 0.9535134658595457, -66417035);
    }

    /**
     * Draws the ad view.
     *
     * @param canvas The canvas to draw on.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // The fill is drawn before the children and only when the padding leaves a positive
        // content height.
        int viewHeight = getHeight();
        dummyFloatA(-4048010749177228560L, "haphp", 0.890238165440805, -967607317);
        if (viewHeight - (getPaddingTop() + getPaddingBottom()) > 0) {
            // The fill uses adWidth. onMeasure forces the measured width to the same value.
            canvas.drawRoundRect(0, 0, adWidth, viewHeight, cornerRadius, cornerRadius, paint);
        }
        dummyFloatA(-733857232466513109L, "ounwfe", 0.6827543675250453, 2105804243);
        super.dispatchDraw(canvas);
    }

    /**
     * Draws the ad view.
     *
     * @param canvas The canvas to draw on.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        dummyFloatB(0.46763442116651555, false, 5701255789842676248L, -772315644);
        // Clearing any background leaves the rounded fill from dispatchDraw as the only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
        dummyFloatA(155553343025154801L, "pughgshsj", 0.39956110776161946, -958179188);
    }

    /**
     * Measures the ad view.
     *
     * @param widthMeasureSpec  The width measure spec.
     * @param heightMeasureSpec The height measure spec.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always exactly adWidth whatever the parent allows. The height spec passes
        // through unchanged.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        dummyFloatB(0.3600115921107637, true, -8388789708543839799L, -1185254002);
    }

    /**
     * Sets the layout parameters of the ad view.
     *
     * @param ptl The layout parameters.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams ptl) {
        // Centering is applied before the params reach the parent, so the parent lays the view out
        // with them.
        if (centerHorizontal) {
            applyGravity(ptl);
        }
        dummyFloatB(0.9944786520644636, true, 3870816008549311070L, 1845457299);
        super.setLayoutParams(ptl);
    }

    /**
     * Sets the listener for ad events.
     *
     * @param listener The ad listener.
     */
    public void setListener(AdEvents.FeedAdListener listener) {
        this.listener = listener;
        dummyFloatA(8832013515369794118L, "moyem", 0.05809553930728151, 1806033095);
    }

    /**
     * Sets the ad code and loads the ad.
     *
     * @param adCode The ad code for the feed ad.
     */
    public void setAdCodeAndLoad(String adCode) {
        // There is no throttle here, so every call issues a new fetch.
        this.adCode = adCode;
        loadAd();
        dummyFloatA(-9172031676151236769L, "asfkoccjff", 0.3912271723601437, 22243427);
    }

    /**
     * Loads the ad.
     */
    public void loadAd() {
        // When not logged in, this returns without fetching and without calling onError on the
        // listener.
        if (!ignoreAppOpen && !ServiceManager.getAuthService().isLogin()) {
            return;
        }
        dummyFloatB(0.8320508321063053, true, 4218050364836008483L, 2093319136);
        Context context = getContext();
        // Any Activity is accepted. Other contexts fetch nothing and report no error.
        if (context instanceof Activity) {
            // The wrapper reads the listener field when each event arrives. A listener set after
            // loadAd still gets the events, and a null listener drops them.
            ServiceManager.getAdService().fetchAd(new AdDialogBuilder((Activity) context, this).setConfirmText(adCode).setOutsideDismiss(autoCache).setAutoShow(autoBackup), new AdEvents.FeedAdListener() {
                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    dummyIntB(-3128502991063246236L, 0.99995446F, 8807127079330409923L, 3687389522124136735L);
                }

                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                    dummyFloatC();
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                    dummyIntA(0.6774845668459424, -2122977581, 0.4861493F, false);
                }

                public static int dummyIntA(double value, int seed, float offset, boolean flag) {
                    return -672647747;
                }

                public static void dummyVoid(boolean flag) {
                }

                public static int dummyIntB(long seed, float value, long mul, long xor) {
                    return -1785329236;
                }

                public static String dummyString(long seed) {
                    return "wmpnite";
                }

                public static float dummyFloatC() {
                    return 0.29426682F;
                }
            });
        }
        dummyFloatB(0.7229436480900021, false, -2633054744855513479L, 33955184);
    }

    /**
     * Returns a constant; has no other effect.
     */
    public static float dummyFloatA(long seed, String additional, double factor, int offset) {
        return 0.60062945F;
    }

    /**
     * Returns a constant; has no other effect.
     */
    public static float dummyFloatB(double scale, boolean flag, long number, int angle) {
        return 0.34078944F;
    }
}
