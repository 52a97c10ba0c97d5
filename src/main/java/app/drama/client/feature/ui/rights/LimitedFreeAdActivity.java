/*
 * Shows a single membership offer with a daily 30-minute countdown, and starts payment for it.
 * initData reads the offer from the intent, fills its pay channels and labels, restores today's
 * remaining seconds from MMKV and starts a handler loop that ticks once a second. The remaining
 * time is stored as the date and the seconds joined by an underscore. Reopening the page on the
 * same day resumes the count, and a new day restarts it at 30 minutes. onPause stops the loop and
 * onResume restarts it.
 */
package app.drama.client.feature.ui.rights;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.hikando.R;
import com.tencent.mmkv.MMKV;

import java.util.Date;

import app.membership.model.MembershipOption;

import app.drama.PayManager;

import app.common.ToastHelper;
import app.common.DateUtils2;

import app.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 限时免广告权益开通页面，带每日倒计时
 */
public class LimitedFreeAdActivity extends BaseActivity2 {

    /**
     * Daily allowance: 30 * 60 = 1800 seconds.
     */
    private final int totalSeconds = 30 * 60;
    /**
     * Offer passed in the intent under "chargeItem"; without it the page closes at once.
     */
    private MembershipOption chargeItem;

    // 当前剩余秒数
    private int remainingSeconds;
    private boolean countingDown; // 防止重复调用
    private String today;

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isTransitionAnimationDisabled() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_limited_collection_free_ad_rights;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        if (getIntent() != null) {
            // API 33 added the typed getSerializableExtra; older releases need the cast.
            if (Build.VERSION.SDK_INT >= 33) {
                chargeItem = getIntent().getSerializableExtra("chargeItem", MembershipOption.class);
            } else {
                chargeItem = (MembershipOption) getIntent().getSerializableExtra("chargeItem");
            }
        }
        if (chargeItem == null) {
            finish();
            return;
        }

        // 填充支付通道信息
        PayManager.getInstance().fillPayChannels(chargeItem);

        // 设置监听点击事件
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), this::closePage);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), this::onConfirmPayment);

        // 填充VIP天数信息
        setTextById(cn.widget.sdk.R.id.tv_title, chargeItem.getMembershipLevelEnum() != null ? String.valueOf(chargeItem.getRealDays()) : "?");
        setTextById(cn.widget.sdk.R.id.btn_positive, chargeItem.amount + "元 解锁全部短剧");

        loadCountdownState();
        startCountdown();
    }


    /**
     * 恢复计时，原剩余时间 或 今日30分钟
     */
    private void loadCountdownState() {
        today = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        // Empty on first use, which falls back to the full 1800 seconds.
        String time = MMKV.defaultMMKV().decodeString("today_limited_free_ad_right_countdown", "");
        if (TextUtils.isEmpty(time)) {
            remainingSeconds = totalSeconds;
            return;
        }
        String[] parts = time.split("_");
        // The yyyy-MM-dd date holds no underscore, so the split yields the date and then the
        // seconds; today's date followed by _1200 restores 20 minutes.
        String today = parts.length > 0 ? parts[0] : "";
        if (TextUtils.equals(today, this.today)) {
            // Falls back to 1800 when the seconds part is missing or not all digits.
            remainingSeconds = parts.length > 1 && !TextUtils.isEmpty(parts[1]) && TextUtils.isDigitsOnly(parts[1]) ? Integer.valueOf(parts[1]) : totalSeconds;
        } else {
            remainingSeconds = totalSeconds;
        }
    }

    /**
     * 启动计时器
     */
    private void startCountdown() {
        if (countingDown) return;
        if (chargeItem != null) {
            // Nothing is scheduled once the day's time is used up.
            if (remainingSeconds <= 0) {
                return;
            }
            handler.post(new Runnable() { // 创建一个 Runnable 任务
                @Override
                public void run() {
                    String formatDuration = DateUtils2.formatDuration(remainingSeconds);
                    setTextById(R.id.tv_info, "限时 " + formatDuration);
                    // Saves the value just shown before decrementing it, so a restart shows that
                    // same second again.
                    MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", today + "_" + remainingSeconds);
                    remainingSeconds--;
                    // Reaching 0 ends the loop: showing 1 saves 1, drops to 0 and posts nothing
                    // more.
                    if (remainingSeconds > 0) {
                        countingDown = true;
                        handler.postDelayed(this, 1000);
                    } else {
                        countingDown = false;
                    }
                }
            });
        }
    }

    /**
     * 停止计时器，补回已预先扣减的一秒
     */
    private void stopCountdown() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Each tick has already subtracted a second that is not yet displayed; adding it back lets
        // onResume show the same value, e.g. shown 600, held 599, restored to 600.
        if (countingDown) {
            countingDown = false;
            remainingSeconds += 1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startCountdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopCountdown();
    }

    /**
     * 支付成功/取消
     */
    private void closePage() {
        finish();
    }

    /**
     * 确认支付
     */
    private void onConfirmPayment() {
        // 检查隐私协议是否已勾选
        CheckBox cb_privacy = findViewById(R.id.cb_privacy);
        // Payment is refused until the agreement box is ticked.
        if (!cb_privacy.isChecked()) {
            ToastHelper.showToast("请勾选同意协议");
            return;
        }

        // 如果支付通道不可用，则提示用户未配置支付通道
        if (CollectionUtils.isEmpty(chargeItem.channels)) {
            ToastHelper.showToast("尚未配置支付渠道");
            return;
        }

        // 支付通道可用，启动支付流程
        PayManager.getInstance().startPay(activityRef.get(), handler, chargeItem, chargeItem.channels.get(0), new PayManager.PayCallback() {
            @Override
            public String getLoadingText() {
                return "支付中";
            }

            @Override
            public void onPayFailed(String status, String message) {

            }

            @Override
            public void onResult(boolean success) {
                if (success) {
                    closePage();
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }
}
