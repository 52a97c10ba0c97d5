/*
 * Shows one feed ad inside this FrameLayout, configured from XML attributes or setters. The
 * constructor reads the attributes, inflates the optional built-in layout, finds the
 * call-to-action views by tag and fixes the padding. When auto load is on it calls alignMainImage,
 * and setAdCode does the same. alignMainImage waits for the tagged main image to be laid out and
 * passes its size to loadAd, which fills in missing dimensions and hands a builder plus an inner
 * listener to the ad service. The canStartLoad flag is shared by loadAd, the show callback and
 * handleError, so a second request is rejected while one is pending.
 */
package ads.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import reward.AdDialogBuilder;

import sdk.api.ServiceManager;

import app.common.ScreenUtils;

import ad.AdEvents;
import app.ads.core.manager.AdManager2;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 信息流广告
 */
public class NativeFeedAdView extends FrameLayout {

    /**
     * Ad code read from XML or set through setAdCode; it reaches the ad service only through
     * setConfirmText on the builder.
     */
    private String adCode;
    /**
     * True while a new request may start. It is set false while a request is pending, and back to
     * true once an ad is shown, an error is handled or no request can start.
     */
    private boolean canStartLoad;
    /**
     * Ad returned by the last show callback; it is destroyed before each new request, on detach,
     * and when its image mode is unsupported.
     */
    private TTFeedAd feedAd;
    /**
     * When true, loadAd skips the authorization check and goes straight to the activity test.
     */
    private boolean ignoreAppOpen;
    /**
     * Outer listener; every forwarding site checks it for null, so events are dropped when none is
     * set.
     */
    private AdEvents.AdEventListener listener;

    // 内部布局里的 CTA 按钮（用于按类型调整显示）
    private View callToActionTextView;
    /**
     * Image button shown only for interaction type 4; its visibility is updated only when the text
     * button also exists.
     */
    private View callToActionImageView;
    /**
     * Optional animation that is started once an ad is shown.
     */
    private LottieAnimationView callToActionLottie;

    private boolean autoCache;          // 自动缓存标记（仅读取）
    /**
     * Besides being inflated into this view, the same id is handed to the builder through
     * setGravity.
     */
    private int layoutId;               // 内置广告布局id
    /**
     * Passed to the builder as setBackDismiss.
     */
    private boolean removeIfClicked;    // 点击关闭广告
    private boolean hideOnError;        // 加载出错时隐藏自身
    /**
     * Final and read only in setLayoutParams; it defaults to true when the attribute is absent.
     */
    private final boolean centerHorizontal;  // 在父容器中水平居中（LinearLayout/RelativeLayout/FrameLayout）

    @Override
    public void onDetachedFromWindow() {
        // Releases the current ad's resources when the view leaves the window.
        if (feedAd != null) {
            feedAd.destroy();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 消除背景影响
     *
     * @param canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // View.draw paints the background before onDraw, so the background is removed after the
        // first pass that reaches here; the null check avoids calling setBackground again on later
        // frames.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // 在父容器中水平居中
        if (centerHorizontal) {
            // The params object is changed in place before the parent receives it.
            centerLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // true 表示当前可以发起新的加载
        canStartLoad = true;

        // 读取 XML 自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);

        // 父容器居中适配
        centerHorizontal = ta.getBoolean(
                R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true
        );

        // 基本参数
        adCode = ta.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);

        // 默认内边距 5dp
        int padding = ta.getDimensionPixelSize(
                R.styleable.pub_native_feed_ad_view_android_padding,
                QfqDensityUtil.dip2px(context, 5.0F)
        );

        // 行为参数
        boolean autoLoad = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = ta.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);

        // All attributes are read before recycle, since the TypedArray must not be used
        // afterwards.
        ta.recycle();

        // 内置布局 inflate
        if (layoutId != 0) {
            // Inflating attaches the layout as children of this view, which must happen before the
            // tag lookups below or they find nothing.
            LayoutInflater.from(context).inflate(layoutId, this);
        }

        // 查找内置视图 tag
        callToActionTextView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));

        // 设置容器内边距
        if (padding > 0) {
            // Unless the attribute is explicitly zero or below, the 5dp default or the given
            // padding is applied equally on all four sides.
            setPadding(padding, padding, padding, padding);
        } else {
            // 合并 Start/End 与 Top/Bottom 的最大值作为左右/上下
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }

        // 自动加载（主图布局完成后再请求）
        if (autoLoad) {
            // Loading goes through alignMainImage so the request uses the measured main image
            // size; with no tagged main image nothing is loaded.
            alignMainImage();
        }
    }

    public void setListener(AdEvents.AdEventListener listener) {
        this.listener = listener;
    }

    /**
     * 广告code
     *
     * @param code
     */
    public void setAdCode(String code) {
        adCode = code;
        // Changing the code starts a new load through the main image path, which reports the "not
        // finished" error if a request is still pending.
        alignMainImage();
    }


    /**
     * 等主图完成布局后按其尺寸加载广告
     */
    public void alignMainImage() {
        // Null when no built-in layout carries the main image tag, in which case no request is
        // made.
        ImageView mainImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));

        // A GONE view is never laid out, so its main image would report zero size; INVISIBLE keeps
        // it hidden but measured.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }

        if (mainImage != null) {
            // Posting queues the call on the UI thread, typically after layout, so getWidth and
            // getHeight hold measured values rather than zeros.
            mainImage.post(() -> onMainImageMeasured(mainImage));
        }
    }

    private void onMainImageMeasured(ImageView mainImage) {
        loadAd(mainImage.getWidth(), mainImage.getHeight());
    }

    /**
     * 动态控制广告尺寸
     */
    public void loadAd(int width, int height) {
        // A pending request is not interrupted: the caller gets error code 0 and the flag stays
        // false.
        if (!canStartLoad) {
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }

        // The previous ad is destroyed only after the pending check, so a rejected call above
        // leaves the shown ad intact.
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }

        // Cleared before the checks below; each early exit resets it, either through handleError
        // or directly.
        canStartLoad = false;

        // Unless ignoreAppOpen is set, an unauthorized state ends as error 404 and may hide the
        // view.
        if (!ignoreAppOpen && !ServiceManager.getAuthService().isAuthorized()) {
            handleError(404, "审核状态");
            return;
        }

        Activity activity = null;

        // Only a context that is itself an Activity works; any other context leaves activity null
        // and the call returns without any callback.
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }

        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            canStartLoad = true;
            return;
        }

        // Missing dimensions are derived with the 1.78 factor, e.g. height 200 gives width
        // (int)(200*1.78)=356; if both are missing, the width is screen width less 76dp and the
        // height follows from it.
        if (width <= 0) {
            if (height > 0) {
                width = (int) (height * 1.78F);
            } else {
                width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F);
            }
        }

        // The cast truncates, e.g. width 852 gives 852/1.78=478.65 and height 478.
        if (height <= 0) {
            height = (int) (width / 1.78F);
        }

        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }

        // The builder carries this view as container, the derived size, layoutId via setGravity,
        // removeIfClicked via setBackDismiss and adCode via setConfirmText; results come back
        // through the anonymous listener below.
        ServiceManager.getAdService()
                .showAd(
                        new AdDialogBuilder(activity, this).setGravity(layoutId)
                                .setBackDismiss(removeIfClicked)
                                .setSize(width, height)
                                .setConfirmText(adCode)
                        , new AdEvents.AdEventListener() {
                            @Override
                            public void onAdClicked() {
                                if (listener != null) {
                                    listener.onAdClicked();
                                }
                            }

                            @Override
                            public <T> void onAdShow(T t) {
                                // The generic payload must be a TTFeedAd, otherwise the cast
                                // throws.
                                feedAd = t != null ? (TTFeedAd) t : null;

                                // An image mode of -1 is treated as unsupported and routed to the
                                // error branch.
                                if (feedAd != null && feedAd.getImageMode() != -1) {
                                    if (callToActionTextView != null) { // 有可能没有按钮，无所谓。
                                        String buttonText = feedAd.getButtonText();

                                        // An empty button text falls back to a label chosen by
                                        // interaction type: 4 and 5 get their own labels, and
                                        // every other type gets the details label.
                                        if (TextUtils.isEmpty(buttonText)) {
                                            switch (feedAd.getInteractionType()) {
                                                case 4:
                                                    buttonText = "立即下载";
                                                    break;
                                                case 5:
                                                    buttonText = "立即拨打";
                                                    break;
                                                default:
                                                    buttonText = "查看详情";
                                                    break;
                                            }
                                        }

                                        //按钮有可能是TextView，也有可能是Button
                                        if (callToActionTextView instanceof TextView) {
                                            // The label is written only when the tagged view is a
                                            // text view; views of other types keep their own
                                            // content.
                                            TextView textView = (TextView) callToActionTextView;
                                            textView.setText(buttonText);
                                        } else if (callToActionTextView instanceof Button) {
                                            Button button = (Button) callToActionTextView;
                                            button.setText(buttonText);
                                        }

                                        if (callToActionImageView != null) {
                                            // 仅下载类广告显示图片按钮
                                            callToActionImageView.setVisibility(4 == feedAd.getInteractionType() ? VISIBLE : GONE);
                                        }
                                    }

                                    // The animation view is shown and played only when it is not
                                    // already playing.
                                    if (callToActionLottie != null && !callToActionLottie.isAnimating()) {
                                        // Skipping an animation that is already running avoids
                                        // restarting it when a later ad is shown.
                                        callToActionLottie.setVisibility(VISIBLE);
                                        callToActionLottie.playAnimation();
                                    }

                                    if (listener != null) {
                                        // The listener receives the raw payload, not the cast ad.
                                        listener.onAdShow(t);
                                    }

                                    // Reached only on success; the flag is set after the listener
                                    // call, so a loadAd issued from inside onAdShow is rejected as
                                    // pending.
                                    canStartLoad = true;
                                } else {
                                    // handleError resets the flag and notifies the listener before
                                    // the unsupported ad is destroyed and cleared.
                                    handleError(404, "模板广告或不支持的广告类型");

                                    if (feedAd != null) {
                                        feedAd.destroy();
                                        feedAd = null;
                                    }
                                }
                            }

                            @Override
                            public void onDislike() {
                                // Dislike is only forwarded; it neither resets the load flag nor
                                // removes the view.
                                if (listener != null) {
                                    listener.onDislike();
                                }
                            }

                            @Override
                            public void onError(int errorCode, String msg) {
                                handleError(errorCode, msg);
                            }

                            @Override
                            public void onAdShow(int interactionType, String buttonText) {
                                // This overload passes the anonymous listener itself, not the
                                // outer one, to AdManager2.
                                AdManager2.onAdShow(this, interactionType, buttonText);
                            }
                        }
                );
    }

    /**
     * 统一错误处理
     */
    private void handleError(int errorCode, String msg) {
        String.format("errorCode: %d, error:%s", errorCode, msg);

        // Resetting here is what lets loadAd run again after any failure.
        canStartLoad = true;

        if (hideOnError) {
            // Hidden with GONE; a later alignMainImage or loadAd switches it back to INVISIBLE,
            // not VISIBLE.
            setVisibility(GONE);
        }

        if (listener != null) {
            listener.onError(errorCode, msg);
        }
    }

    /**
     * 水平居中广告
     *
     * @param params
     */
    private void centerLayoutParams(ViewGroup.LayoutParams params) {
        // Linear and Frame params get their gravity replaced, whereas the RelativeLayout rule is
        // added to the existing rules; other params types are left unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * Empty body; every argument is ignored.
     */
    public static void traceEvent(int id, float total, String label) {
    }

    /**
     * Returns a fixed constant regardless of its arguments.
     */
    public static double stubRatio(boolean enabled, float value, boolean flag) {
        return 0.7058840303585477;
    }

    /**
     * Returns a fixed string regardless of its arguments.
     */
    public static String stubLabel(float factor, boolean enabled, double value) {
        return "kikxistwxd";
    }

    /**
     * Returns a fixed constant on every call.
     */
    public static double stubMetric() {
        return 0.6119518936398315;
    }
}
