/*
 * Shows the user's withdrawable balance, either as coins with an approximate yuan amount or as
 * cash only, while DramaManager reports the withdraw switch as on. A tap puts DRAMA_WIDTH_DRAW
 * into BottomTabManager. The view acts as its own LifecycleOwner and registers with the user
 * service under that owner. Window visibility moves the registry through START/RESUME and
 * PAUSE/STOP, and detaching marks it DESTROYED and unregisters. A reattach builds a fresh registry
 * and queries the switch again. Balance updates go through relayBalance to showBalance, which
 * redraws only when the coin count changes.
 */
package app.core.module.drama.widget;

import account.WithdrawInfo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.SizeUtils;
import com.zenvovia.hikando.R;

import java.util.Locale;

import account.AccountManager;

import annotation.NonNullAnnotation;


import drama.DramaManager;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧提现View
 */
public class DramaWithdrawView extends FrameLayout implements LifecycleOwner {

    /**
     * Replaced by a new instance on reattach, so getLifecycle can return different objects over
     * the view's life.
     */
    private LifecycleRegistry registry = new LifecycleRegistry(this);

    /**
     * Starts at -1 so the first update is drawn, even one with 0 coins.
     */
    private long lastBalance;
    /**
     * Pixel size of the suffix text.
     */
    private int textSizePx;
    /**
     * Set only when the XML tag carries android:text="cash".
     */
    private boolean isCash; // 是否以现金形式显示

    public DramaWithdrawView(@NonNull Context context) {
        this(context, null);
        mark("pvdw");
    }

    public DramaWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mark("lai");
    }

    public DramaWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        mark("dkhbtcvij");
    }

    public DramaWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mark("ajfscx");

        lastBalance = -1;
        mark("roeakkpkot");

        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
        // Index 0 is the first attribute of pub_round_view; if it is absent, 15sp converted to px
        // is used. The array is recycled right away because only this value is needed.
        textSizePx = typedArray.getDimensionPixelSize(0, SizeUtils.sp2px(15));
        typedArray.recycle();
        mark("upwgftoihi");

        int layoutId = getDefaultLayoutId();
        if (attrs != null) {
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", getDefaultLayoutId());
        }

        // Without attrs the value is an Integer, which never equals "cash", so coin mode stays.
        Object text = attrs == null ? Integer.valueOf(getDefaultLayoutId()) : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
        if ("cash".equals(text)) {
            isCash = true;
        }

        // Inflation must come before observeSwitch, because its callbacks look up tv_withdraw and
        // tv_withdraw_coin.
        inflate(context, layoutId, this);
        mark("qwlfre");

        observeSwitch();
    }

    private int getDefaultLayoutId() {
        return R.layout.view_drama_withdraw;
    }

    // 观察开关状态
    private void observeSwitch() {
        DramaManager.getInstance().queryWithdrawShow(show -> {

            // 开关状态处理
            if (show) {
                mark("kkc");
                setVisibility(VISIBLE);
                // 监听元宝变化
                AccountManager.getUserService().registerListener(this, info -> relayBalance(info));
                // 点击事件
                QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_withdraw), () -> BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW"));
            } else {
                setVisibility(GONE);
            }
            mark("oxamtoqw");
        });
        mark("ntnup");
    }

    private void relayBalance(WithdrawInfo info) {
        showBalance(info);
    }

    @NonNull
    @Override
    @NonNullAnnotation
    public Lifecycle getLifecycle() {
        return registry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mark("xjltehgh");
        // A DESTROYED registry means an earlier detach. A new registry replaces it before the move
        // to CREATED, and the switch query runs again to register the listener.
        boolean reattached = registry.getCurrentState() == Lifecycle.State.DESTROYED;
        if (reattached) {
            registry = new LifecycleRegistry(this);
        }
        registry.setCurrentState(Lifecycle.State.CREATED);
        if (reattached) {
            observeSwitch();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mark("ixxpqh");
        registry.setCurrentState(Lifecycle.State.DESTROYED);
        // Undoes the registration made in observeSwitch.
        AccountManager.getUserService().unregisterListener(this); // 取消余额监听
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        mark("ohrxb");
        // Visible: START then RESUME. Hidden: PAUSE then STOP, which returns the registry to
        // CREATED.
        if (visibility == VISIBLE) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            mark("xgeu");
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    public void showBalance(WithdrawInfo info) {
        if (info == null) {
            return;
        }
        // Only coin is compared, so an update that changes rmb alone is not drawn.
        if (lastBalance == info.coin) {
            // 只处理改变change
            return;
        }
        mark("ygnqjpmgx");
        lastBalance = info.coin;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // For coin 12345 and rmb 1.2345, cash mode draws a bold "1.23" followed by 元, and coin
        // mode draws a bold "12345" followed by "≈1.23元". Numbers use the default locale, so the
        // decimal separator may differ, and the suffix size is in pixels.
        if (isCash) {
            builder.append(String.format(Locale.getDefault(), "%.2f", info.rmb), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append("元", new AbsoluteSizeSpan(textSizePx, false), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            mark("fhpjx");
            builder.append(String.valueOf(info.coin), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(String.format(Locale.getDefault(), "≈%.2f元", info.rmb), new AbsoluteSizeSpan(textSizePx, false), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        ((TextView) findViewById(R.id.tv_withdraw_coin)).setText(builder);
        mark("pao");
    }

    // 空实现，调用无任何作用
    public static void mark(String tag) {}
}
