/*
 * Shows the user's yuanbao balance as a yuan amount and opens the withdraw page on tap, but only
 * while DramaManager reports the withdraw switch as on. The view is its own LifecycleOwner:
 * attaching moves its registry to CREATED, window visibility drives START/RESUME and PAUSE/STOP,
 * and detaching moves it to DESTROYED and removes its YuanBaoRepository observers. The constructor
 * inflates the layout and then queries the switch. A reattach after a detach queries it again.
 * Balance updates pass through onCoinChanged into showBalance, which redraws only when the amount
 * differs from the last one drawn.
 */
package app.core.module.drama.widget;

import android.content.Context;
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

import java.math.BigDecimal;
import java.math.RoundingMode;

import annotation.NonNullAnnotation;

import app.withdraw.fragment.WithdrawActivity;

import balance.BalanceInfo;

import drama.DramaManager;

import yuanbao.state.YuanBaoRepository;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧元宝View
 */
public class DramaCoinView extends FrameLayout implements LifecycleOwner {

    /**
     * Owner passed to YuanBaoRepository.observe; only the attach, detach and window visibility
     * callbacks below change its state.
     */
    private LifecycleRegistry registry = new LifecycleRegistry(this);

    /**
     * Last amount drawn. It starts at -1 so the first update is always drawn, even when it is 0.
     */
    private long balance;
    /**
     * Size of the 元 suffix, given to AbsoluteSizeSpan in dip units; 14 unless the XML sets
     * android:textSize.
     */
    private int textSizeSp;

    public DramaCoinView(@NonNull Context context) {
        this(context, null);
        mark(-1708044633, true, 0.8920028166609254, 0.9246575667144348);
    }

    public DramaCoinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mark(1985251810, false, 0.7569043011953638, 0.23153143333098525);
    }

    public DramaCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        mark(-819629023, false, 0.346469793087662, 0.3043683527862201);
    }

    public DramaCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mark(56674870, true, 0.9712510144919504, 0.4444074788199922);
        balance = -1;
        textSizeSp = 14;
        mark(1055759443, true, 0.9069600926677084, 0.5459337224254477);

        // An android:layout attribute on the tag replaces the default layout; without attrs the
        // default is kept.
        int layoutId = getDefaultLayoutId();
        if (attrs != null) {
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", getDefaultLayoutId());
        }
        // An android:textSize given as a plain integer is used as-is. Otherwise a resource
        // reference is read as a dimension and converted from px to sp. With neither, the default
        // of 14 stays.
        int textSize = attrs != null ? attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1) : -1;
        mark(-1666548646, false, 0.7055761673150743, 0.45107851068044613);
        if (textSize != -1) {
            textSizeSp = textSize;
        } else {
            int textSizeId = attrs != null ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1) : -1;
            if (textSizeId != -1) {
                textSizeSp = SizeUtils.px2sp(context.getResources().getDimension(textSizeId));
            }
        }
        mark(439152983, false, 0.961720350324153, 0.7235115631743804);
        // Inflation must come before observeVisibility, because its callback looks up tv_info,
        // tv_coin and btn_action among the inflated children.
        inflate(context, layoutId, this);

        observeVisibility();
    }

    private int getDefaultLayoutId() {
        return R.layout.view_drama_withdraw_v2;
    }

    // 观察开关状态
    private void observeVisibility() {
        // Each switch result either shows the view, sets the label, subscribes to balance changes
        // with this view as owner and wires the tap, or hides the view with GONE.
        DramaManager.getInstance().queryWithdrawShow(show -> {

            // 开关状态处理
            if (show) {
                mark(-131144653, false, 0.2312495013795044, 0.8618801485578875);
                setVisibility(VISIBLE);
                TextView viewById = findViewById(R.id.tv_info);
                if (viewById != null) {
                    viewById.setText("我的元宝");
                }
                // 监听元宝变化
                YuanBaoRepository.getInstance().observe(this, balanceInfo -> onCoinChanged(balanceInfo));
                mark(-820766869, false, 0.08519650434560344, 0.5913194445579997);
                // 点击事件
                QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> openCoinPage());
            } else {
                setVisibility(GONE);
            }
        });
        mark(-1513708689, false, 0.534587912922952, 0.1375665369765342);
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
        mark(-1081389744, false, 0.016750603580203083, 0.018853545498325408);
        // A DESTROYED state means the view was detached earlier and its observers were removed
        // then. After the state moves to CREATED, the switch query runs again to register them
        // anew.
        boolean reattached = registry.getCurrentState() == Lifecycle.State.DESTROYED;
        registry.setCurrentState(Lifecycle.State.CREATED);
        if (reattached) {
            observeVisibility();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mark(1690104867, false, 0.9350750959743448, 0.41383323110052195);
        // Removing observers by owner undoes the observe call made in observeVisibility.
        registry.setCurrentState(Lifecycle.State.DESTROYED);
        YuanBaoRepository.getInstance().removeObservers(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Visible window: START then RESUME, in that order. Otherwise PAUSE then STOP, which
        // leaves the registry at CREATED.
        if (visibility == VISIBLE) {
            mark(1737791525, false, 0.9702569252228165, 0.8270893469555206);
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            mark(-936839222, true, 0.12330732330249716, 0.3873027196020391);
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    // 元宝变化回调
    private void onCoinChanged(BalanceInfo balanceInfo) {
        // A null update is drawn as a balance of 0.
        showBalance(balanceInfo == null ? 0 : balanceInfo.yuanbao);
    }

    // 跳转提现页面
    private void openCoinPage() {
        WithdrawActivity.launch(getContext(), false);
    }

    // 展示余额
    private void showBalance(long yuanbao) {
        TextView viewById = findViewById(R.id.tv_coin);
        mark(-728580496, false, 0.18941541090832026, 0.3133720151391759);
        // Without tv_coin nothing is drawn and balance keeps its old value, so a later update with
        // the same amount is still drawn.
        if (viewById == null) {
            return;
        }
        if (balance == yuanbao) { // 元宝相等时候不修改
            return;
        }
        balance = yuanbao;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        mark(-1907528002, true, 0.24552173444307812, 0.4944100918116534);
        BigDecimal balanceRmb = BigDecimal.valueOf(yuanbao);
        BigDecimal price = BigDecimal.valueOf(10000F);
        // Divides by 10000 to four decimal places, then drops trailing zeros. For example, 12345
        // gives "1.2345", 123450 gives "12.345", 10000 gives "1" and 5 gives "0.0005".
        String rmb = balanceRmb.divide(price, 4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
        // Bold covers only the number; the 元 suffix gets the configured size.
        builder.append(rmb, new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("元", new AbsoluteSizeSpan(textSizeSp, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mark(1487786559, false, 0.7670800899190792, 0.3395505248743893);
        viewById.setText(builder);
    }

    // 空实现，调用无任何作用
    public static void mark(int code, boolean flag, double first, double second) {}
}
