/*
 * Shows the user's yuanbao balance as a bold amount followed by a small "元" suffix, and opens the
 * withdraw screen when tapped. The view is its own LifecycleOwner: attaching moves its registry to
 * CREATED, window visibility drives START/RESUME and PAUSE/STOP, and detaching destroys it and
 * drops its observers. At construction, and again after a reattach, it asks DramaManager whether
 * withdraw is shown. Only a true answer wires up the balance and member observers and the click
 * handler; a false answer hides the view. After that, the view is hidden while MemberManager
 * reports a valid member cache and shown otherwise.
 */
package app.drama.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import com.zenvovia.hikando.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.user.VipInfo;
import app.withdraw.fragment.WithdrawActivity;
import drama.DramaManager;
import app.drama.MemberManager;
import balance.BalanceInfo;
import annotations.NonNullAnnotation;
import yuanbao.state.YuanBaoRepository;

import vch.qqf.common.utils.QfqFunctionUtil;

public class YuanbaoBalanceView extends FrameLayout implements LifecycleOwner {

    /**
     * Replaced with a new registry on reattach, so getLifecycle always returns the registry that
     * is current at the time of the call.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Last amount drawn. It starts at -1 so that the first balance of zero or more is always
     * rendered instead of being skipped as unchanged.
     */
    private int coinAmount;

    public YuanbaoBalanceView(@NonNull Context context) {
        this(context, null);
    }

    public YuanbaoBalanceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YuanbaoBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public YuanbaoBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        coinAmount = -1;
        // Inflating into this view is what makes tv_coin findable later in showCoinAmount.
        FrameLayout.inflate(context, R.layout.view_drama_yuanbao, this);
        DramaManager.getInstance().queryWithdrawShow(this::updateVisibility);
    }

    private void updateVisibility(Boolean isShow) {
        if (isShow) {
            applyVisibility(MemberManager.getInstance().isCacheValid());
            // Observers are bound to this view as LifecycleOwner, which ties them to the registry
            // current at registration; a reattach runs this path again for the new registry.
            YuanBaoRepository.getInstance().observe(this, this::updateCoins);
            QfqFunctionUtil.setClickEvent(this, this::openWallet);
            MemberManager.getInstance().observeMemberInfo(this, this::onMemberInfoChanged);
        } else {
            setVisibility(GONE);
        }
    }

    private void updateCoins(BalanceInfo balanceInfo) {
        // A missing balance is drawn as 0.
        showCoinAmount(balanceInfo == null ? 0 : balanceInfo.yuanbao);
    }

    private void applyVisibility(boolean isMember) {
        // Visibility is changed only when it differs from the target. A non-member view that is
        // INVISIBLE or GONE becomes VISIBLE.
        if (isMember && getVisibility() == View.VISIBLE) {
            setVisibility(GONE);
        } else if (!isMember && getVisibility() != View.VISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    private void showCoinAmount(int coin) {
        TextView tvCoin = findViewById(R.id.tv_coin);
        // This skips work when the layout lacks the text view or the amount is unchanged, so
        // repeated updates with the same value cost nothing.
        if (tvCoin == null || coinAmount == coin) {
            return;
        }
        coinAmount = coin;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The amount is divided by 10000, floored to 4 decimals, and trailing zeros are removed.
        // For example, 12345 gives 1.2345, 15000 gives 1.5, 10000 gives 1, and 1 gives 0.0001. The
        // number is bold.
        ssb.append(BigDecimal.valueOf(coin).divide(BigDecimal.valueOf(10000.0F), 4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The suffix is set to 8dp, smaller than the number.
        ssb.append("元", new AbsoluteSizeSpan(8, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvCoin.setText(ssb);
    }

    private void openWallet() {
        WithdrawActivity.launch(getContext(), false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching ended the old registry and its observers, so a reattached view starts a fresh
        // one and wires its observers again.
        boolean reattached = lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED;
        if (reattached) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        // Before its first attach the registry is INITIALIZED. Setting CREATED here lets the later
        // ON_START and ON_RESUME events from window visibility move it forward.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        if (reattached) {
            DramaManager.getInstance().queryWithdrawShow(this::updateVisibility);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Destroying the registry first ends lifecycle-bound observation. The explicit removals
        // then also clear the repository and member subscriptions tied to this owner.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        YuanBaoRepository.getInstance().removeObservers(this);
        MemberManager.getInstance().removeObserver(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // INVISIBLE and GONE both count as hidden. Events are sent in order, START before RESUME
        // and PAUSE before STOP, as the registry steps through states.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    private void onMemberInfoChanged(VipInfo vipInfo) {
        // The VipInfo payload is ignored; visibility is recomputed from the member cache validity.
        applyVisibility(MemberManager.getInstance().isCacheValid());
    }
}
