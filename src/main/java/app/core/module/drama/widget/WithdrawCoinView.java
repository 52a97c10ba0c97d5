/*
 * A coin-balance widget that shows itself only when DramaManager reports withdrawal as enabled. It
 * then loads the user's coin count from the account service and renders it in bold, as coins below
 * 10000 or as yuan from 10000 up. The view is its own LifecycleOwner. Attach and detach move it
 * between CREATED and DESTROYED, window visibility drives start/resume and pause/stop, and a
 * re-attach after destruction runs the visibility query again. It passes itself as owner to the
 * coin query and unregisters from the account service on detach.
 */
package app.core.module.drama.widget;

import account.WithdrawInfo;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.SizeUtils;
import com.zenvovia.hikando.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import drama.DramaManager;

import annotation.NonNullAnnotation;

import account.AccountManager;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawCoinView extends FrameLayout implements LifecycleOwner {

    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Starts at -1 so the first real value is always drawn. Later identical values are skipped.
     */
    private long coinCount = -1;
    /**
     * Used as a dp size for the unit suffix span.
     */
    private int textSize = 14;

    public WithdrawCoinView(@NonNull Context context) {
        this(context, null);
    }

    public WithdrawCoinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithdrawCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WithdrawCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        int layout = getDefaultLayoutId();
        // The layout and text size are read from the android namespace attributes, so the same
        // view can inflate a different layout.
        if (attrs != null) {
            layout = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layout);
        }
        if (attrs != null) {
            // An integer value is used directly. Otherwise a dimension resource is read in pixels
            // and converted to sp.
            int size = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            if (size != -1) {
                this.textSize = size;
            } else {
                int res = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                if (res != -1) {
                    this.textSize = SizeUtils.px2sp(context.getResources().getDimension(res));
                }
            }
        }

        inflate(context, layout, this);
        init();

    }

    private int getDefaultLayoutId() {
        return R.layout.view_drama_withdraw_v2;
    }

    private void init() {
        // This is the only place that can make the view visible, so it also runs again on a
        // re-attach after destruction.
        DramaManager.getInstance().queryWithdrawShow(this::updateVisibility);
    }

    private void updateVisibility(Boolean visible) {
        if (visible) {
            setVisibility(VISIBLE);
            TextView text = findViewById(R.id.tv_info);
            if (text != null) {
                text.setText("我的金币");
            }
            // Passes this view as the lifecycle owner for the query, and onCoinInfo receives the
            // result.
            AccountManager.getUserService().queryWithdrawInfo(this, this::onCoinInfo);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW"));
        } else {
            setVisibility(GONE);
        }
    }

    private void onCoinInfo(WithdrawInfo brief) {
        // A missing info object is shown as 0 coins.
        setCoinText(brief == null ? 0 : brief.coin);
    }


    // From 10000 coins on, the amount is shown in yuan
    private void setCoinText(long coin) {
        TextView textView = findViewById(R.id.tv_coin);
        if (textView == null) {
            return;
        }
        if (coinCount == coin) {
            return;
        }
        coinCount = coin;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // For 12345 coins, 1.2345 floors to 1.23, and because 45 is nonzero the result is shown as
        // ≈1.23元. For 20000 coins it shows 2元 with no ≈, because trailing zeros are stripped.
        if (coin >= 10000) {
            if (coin % 100 > 0) {
                builder.append("≈");
            }
            builder.append(
                    BigDecimal.valueOf(coin)
                            .divide(BigDecimal.valueOf(10000), 2, RoundingMode.FLOOR)
                            .stripTrailingZeros()
                            .toPlainString(),
                    new StyleSpan(Typeface.BOLD),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Only the unit gets the configured size; the number keeps the TextView's own size.
            builder.append("元",
                    new AbsoluteSizeSpan(textSize, true),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            builder.append(String.valueOf(coin), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
    }

    @NonNull
    @Override
    @NonNullAnnotation
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The state is DESTROYED only after an earlier detach. On the first attach it is still
        // INITIALIZED, so the query that the constructor already ran is not repeated.
        boolean reattached = lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED;
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        if (reattached) {
            init();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        // Removes this view from the user service it was passed to in updateVisibility.
        AccountManager.getUserService().unregister(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Each branch fires its two events in the order the lifecycle moves: start before resume,
        // pause before stop.
        if (visibility == View.VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
