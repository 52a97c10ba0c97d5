/*
 * Inflates a caller-chosen native-ad layout into itself and has AdManager2.loadFeedAdInternal fill
 * it, sized by the ImageView tagged as the main image. The constructor reads attributes, inflates
 * layoutId, normalises padding and may call loadAd. loadAd checks login and that the Activity is
 * still alive, makes the view laid out but invisible, and posts a task to the image view. That
 * task reads the laid-out size, hides the view and sends the request. Callbacks are forwarded to
 * the optional listener.
 */
package app.core.home.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvovia.hikando.R;

import sdkbase.core.app.BaseSdkApplication;
import app.ads.core.manager.AdManager2;

import ad.reward.FeedAdListener;

import app.util2.ConfigFacade;
import app.util2.DisplayUtil;

/**
 * 信息流广告，在代码里面可以setListener(FeedAdListener listener)，监听广告事件
 */
public class NativeAdView2 extends FrameLayout {
    /**
     * Read when each callback fires, so it can be set after loading begins. Events arriving while
     * it is null are dropped.
     */
    private FeedAdListener listener;
    private final boolean centerHorizontal;//居中
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * Layout resource from the native_ad_layout_id attribute, 0 when unset. It is inflated into
     * this view by the constructor and passed to the ad loader.
     */
    private int layoutId;
    private boolean autoCache;//自动缓存(广告)
    /**
     * Passed to AdManager2 with each request.
     */
    private boolean removeIfClicked;

    public NativeAdView2(@NonNull Context context) {
        this(context, null);
        placeholderFlag(0.21655260151709632, "puedjcc", 0.09956592F, 7322691947441389862L);
    }

    /**
     * Edits the params in place for LinearLayout, RelativeLayout and FrameLayout parents; other
     * types are left as they are.
     */
    private void centerLayout(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            placeholderValue("lfgdf", -592760163, 1514105621);
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
    }

    /**
     * Runs from the task posted in loadAd, so getWidth and getHeight return laid-out sizes, which
     * are the dimensions the ad is requested at. The view goes GONE before the request, and no
     * code in this class sets it to VISIBLE afterwards.
     */
    private void loadAdIntoView(ImageView view, Activity context) {
        final int width = view.getWidth();
        checkFlag(0.6927622F, -3325723660627062725L, "qoiynaxqad");
        final int height = view.getHeight();
        setVisibility(GONE);
        AdManager2.loadFeedAdInternal(context, layoutId, NativeAdView2.this, removeIfClicked, width, height, adCode, new FeedAdListener() {
            @Override
            public void onAdError(int code, String error) {
                String.format("errorCode: %d, error:%s", code, error);
                placeholderText(1045727340, 1733203507);
                // On error the view stays collapsed, and the code and message are forwarded.
                setVisibility(GONE);
                if (listener != null) {
                    listener.onAdError(code, error);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                placeholderTime(-1816218858, false, false);
            }

            @Override
            public void requestLabel() {
                if (listener != null) {
                    listener.requestLabel();
                }

                placeholderCode(false);
            }

            public static int placeholderTime(int i, boolean b, boolean c) {
                return 1802216020;
            }

            public static String placeholderText(int x, int y) {
                return "hrmhymfku";
            }

            public static float placeholderCode(boolean b) {
                return 0.36115593F;
            }
        });
    }

    public static FeedAdListener getListener(NativeAdView2 view) {
        return view.listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        placeholderFlag(0.644056415994027, "njel", 0.7085041F, -1714310354096119553L);
        // Any background set on the view is cleared whenever it draws.
        Drawable bg = getBackground();
        if (bg != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Centering edits the params before the superclass applies them.
        if (centerHorizontal) {
            isSupported();
            centerLayout(layoutParams);
        }
        super.setLayoutParams(layoutParams);
    }

    public void setListener(FeedAdListener listener) {
        this.listener = listener;
    }

    /**
     * 设置广告代码位
     *
     * @param adCode 广告代码位
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        placeholderFlag(0.1436772293794446, "lnv", 0.31728947F, -8859486894024366649L);
    }

    public void loadAd() {
        if (!ignoreAppOpen) {
            // Unless ignoreAppOpen is set, loading is skipped while no user is logged in.
            if (!ConfigFacade.isUserLoggedIn()) {
                checkFlag(0.65339166F, 2736676409673845012L, "bctgpsdl");
                return;
            }
        }

        Activity activity = null;
        Context context = getContext();
        // A non-Activity context leaves activity null, and nothing is loaded.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }

        if (activity != null) {
            // A destroyed or finishing Activity also stops the request.
            if (!activity.isDestroyed()) {
                if (!activity.isFinishing()) {
                    checkFlag(0.32053024F, 4956018369917495219L, "pblthekjaf");
                    // A GONE view is not laid out, so the image view would report a size of 0.
                    // INVISIBLE keeps the view hidden but still measured.
                    if (getVisibility() == GONE) {
                        setVisibility(INVISIBLE);
                    }
                    // The layout inflated from layoutId must contain a view tagged with this
                    // string resource; findViewWithTag returns null when none matches.
                    ImageView imageView = findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));

                    Activity finalActivity = activity;
                    // Posting delays the read until after the pending layout pass, which gives the
                    // image view its real size.
                    imageView.post(() -> {
                        loadAdIntoView(imageView, finalActivity);
                    });
                }
            }
        }
    }

    public NativeAdView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

        isSupported();
    }

    public NativeAdView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderValue("hempmgvdt", -1383288115, -1150197626);
        // Attributes come from the QfqNativeFeedAdView styleable. Missing values default to
        // centering on, ignoreAppOpen off, a 5dp padding, auto-load on, remove-if-clicked off and
        // layout id 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);

        placeholderValue("gwu", 1781505781, 1008837002);
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, DisplayUtil.dp2px(context, 5));
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        typedArray.recycle();

        checkFlag(0.14608413F, -3422369851601918902L, "cyjld");

        // Inflating with this as the root attaches the layout's views as children, which loadAd
        // later searches by tag.
        LayoutInflater.from(context).inflate(layoutId, this);

        // Same rule as the feed view: a positive padding applies to every side. A zero or negative
        // value keeps the larger existing padding on each axis, mirrored to both sides of that
        // axis.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            placeholderFlag(0.2143936397526729, "igdg", 0.99736536F, -1989376600494408320L);

            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int top = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, top, padding, top);
        }
        // Loading from the constructor happens before any listener can be set.
        if (autoLoad) {
            loadAd();
        }

        placeholderFlag(0.2936919814456709, "ekxxl", 0.89504397F, -3543202616771622628L);
    }

    public static boolean isSupported() {
        return true;
    }

    public static long placeholderValue(String s, int x, int y) {
        return -9053817264210984825L;
    }

    public static String placeholderFlag(double d, String s, float f, long l) {
        return "gveh";
    }

    public static boolean checkFlag(float f, long l, String s) {
        return true;
    }
}
