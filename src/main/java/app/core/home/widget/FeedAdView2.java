/*
 * Hosts a feed ad and requests it from AdManager2.loadFeedAdView, passing itself as the container.
 * The constructor reads styled attributes, normalises padding and fixes the view's width. It then
 * loads the ad unless auto-load is turned off; setAdCodeAndLoad and setAdCodeAndCache load it
 * later. A white rounded rectangle is painted behind the children, and any background assigned to
 * the view is removed on draw. Ad show, click and error callbacks are forwarded to the optional
 * listener.
 */
package app.core.home.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvovia.hikando.R;

import app.ads.core.manager.AdManager2;

import ad.AdApi.AdEventListener;

import ad.reward.AdSlotConfig;
import ad.reward.BaseAdListener;

import app.util2.ConfigFacade;
import app.util2.DisplayUtil;

/**
 * 信息流广告，在代码里面可以setListener(AdEventListener listener)，监听广告展示及点击
 */
public class FeedAdView2 extends FrameLayout {
    /**
     * Read inside each ad callback rather than captured when loading starts, so a listener set
     * after loadAd still gets later events. While it is null, events are dropped.
     */
    private AdEventListener listener;
    private final boolean centerHorizontal;//居中
    private final Paint backgroundPaint;
    private final int radius;
    /**
     * Screen width minus 76dp plus horizontal padding, computed once in the constructor. It is
     * used both as the exact measured width and as the width of the rounded background.
     */
    private final int width;
    private String adCode;
    /**
     * When true, loadAd skips the login check.
     */
    private boolean ignoreAppOpen;
    private boolean autoCache;//自动缓存(广告)
    private boolean autoBackup;

    public FeedAdView2(@NonNull Context context) {
        this(context, null);

        placeholderId();
    }

    /**
     * Edits the given params in place for LinearLayout, RelativeLayout and FrameLayout parents.
     * Params of any other type are left unchanged.
     */
    private void centerLayout(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            placeholderScale(2070527416, 0.34411108F, -1837094122);
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            placeholderScale(849409025, 0.5406688F, 624758405);
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public static AdEventListener getListener(FeedAdView2 view) {
        return view.listener;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        placeholderTime();
        // The background is only painted when the height exceeds the vertical padding. For
        // example, with 10px top and bottom padding, a 20px-tall view draws nothing. Painting
        // before super.dispatchDraw keeps the children on top.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, width, height, radius, radius, backgroundPaint);
        }

        placeholderTime();
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        placeholderTime();
        // Any background set on the view is cleared here, so the rounded white rectangle is the
        // only backdrop.
        Drawable bg = getBackground();
        if (bg != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
         // The parent's width spec is replaced by an EXACTLY spec of the precomputed width; the
         // height spec passes through unchanged.
         super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Centering is applied to the params before they are handed to the superclass, so the
        // parent lays out with the updated gravity or rule.
        if (centerHorizontal) {
            centerLayout(layoutParams);
        }
        placeholderFlag(0.28139506103034195, "wjo", "awwb");
        super.setLayoutParams(layoutParams);
    }

    public void setListener(AdEventListener listener) {
        placeholderTime();
        this.listener = listener;
    }

    /**
     * 设置广告代码位并加载
     *
     * @param adCode 广告代码位
     * @param autoCache 是否自动缓存
     */
    public void setAdCodeAndCache(String adCode, boolean autoCache) {
        // autoCache is stored before loading because loadAd copies it into the slot config.
        this.autoCache = autoCache;
        this.adCode = adCode;
        placeholderFlag(0.8980047613383837, "ngtk", "cuso");
        loadAd();
    }

    public void loadAd() {
        // Unless ignoreAppOpen is set, nothing is requested while ConfigFacade reports no
        // logged-in user.
        if (!ignoreAppOpen) {
            if (!ConfigFacade.isUserLoggedIn()) {
                placeholderId();
                return;
            }
        }

        Context context = getContext();
        // A load is only requested when the view's context is an Activity; otherwise loadAd
        // returns without doing anything.
        if (context instanceof Activity) {
            placeholderId();
            // This view becomes the ad container with adCode as the code id, which may be null if
            // the attribute was never set. autoCache goes to setEnableSound and autoBackup goes to
            // setCloseOnFinish.
            AdSlotConfig config = new AdSlotConfig().setContainer(FeedAdView2.this)
                    .setCodeId(adCode)
                    .setEnableSound(autoCache)//自定义是否自动缓存(广告)
                    .setCloseOnFinish(autoBackup);

            Activity activity = (Activity) context;
            AdManager2.loadFeedAdView(activity, config, new BaseAdListener() {
                @Override
                public void onAdShow() {
                    // Each callback first runs the base listener's handling and then forwards the
                    // event to the external listener, if one is set.
                    super.onAdShow();
                    computeFlag(false);
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    computeValue(0.5311652988181247, 2256956835459238440L, -3917979490957366571L);
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onError(int code, String error) {
                    super.onError(code, error);
                    computeValue(0.08426017017941967, -5514675793563644545L, -7248006532883192320L);
                    if (listener != null) {
                        listener.onError(code, error);
                    }
                }

                public static void computeFlag(boolean bla) {}

                public static int computeCode(long foo, String bar, int baz, float blaBla) { return  -1169216666; }

                public static int computeValue(double foo, long bar, long baz) { return  251857432; }
            });
        }

        placeholderTime();
    }

    /**
     * 设置广告代码位并加载
     *
     * @param adCode 广告代码位
     */
    public void setAdCodeAndLoad(String adCode) {
        // Unlike setAdCodeAndCache, this keeps the current autoCache value.
        this.adCode = adCode;
        placeholderId();
        loadAd();
    }

    public FeedAdView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

        placeholderId();
    }

    public FeedAdView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

        placeholderFlag(0.07978337067334507, "miya", "itk");
    }

    public FeedAdView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        placeholderTime();
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        placeholderFlag(0.15835449181854544, "fnbtgmmh", "iiadoqxs");
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);
        // Attributes come from the QfqFeedAdView styleable. Missing values default to a 6dp
        // radius, centering on, ignoreAppOpen off, a 5dp padding, and auto-load, auto-cache and
        // auto-backup all on.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        placeholderId();
        radius = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, DisplayUtil.dp2px(context, 6));
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, DisplayUtil.dp2px(context, 5));
        placeholderTime();
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        typedArray.recycle();
        placeholderTime();
        // A positive padding is applied to all four sides. Because the default is 5dp, the other
        // branch only runs when android:padding is set to 0 or less. That branch keeps the larger
        // of the start and end paddings for both sides, and the larger of the top and bottom
        // paddings for both top and bottom.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {

            padding = Math.max(getPaddingStart(), getPaddingEnd());
            placeholderTime();
            int top = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, top, padding, top);
        }
        int screenWidth = DisplayUtil.getScreenWidth(context);
        // Example: a 1080px screen at density 3 gives 1080 - 228 + 15 + 15 = 882px.
        width = (screenWidth - DisplayUtil.dp2px(context, 76)) + getPaddingStart() + getPaddingEnd();
        placeholderScale(-1612000063, 0.2545511F, -482059893);
        // Loading starts last, after padding and width are set. No listener can be attached yet,
        // so callbacks that arrive before setListener are not forwarded.
        if (autoLoad) {
            loadAd();
        }
        placeholderTime();
    }

    public static long placeholderTime() {
        return 4162406267009263430L;
    }

    public static float placeholderScale(int x, float f, int y) {
        return 0.1790533F;
    }

    public static boolean placeholderFlag(double d, String s, String t) {
        return false;
    }

    public static long placeholderId() {
        return -7078793534569809459L;
    }
}
