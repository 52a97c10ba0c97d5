/*
 * Shows the newcomer reward dialog built from the TaskConfig held in AdResult's permission
 * LiveData, and returns the user's choice to the caller through setResult. onCreate shows the
 * reward amount, loads a feed ad, pulses the claim button and preloads either a fullscreen or a
 * reward video ad. An optional countdown, started in onCreate, ticks on the handler and claims the
 * reward by itself at zero. Claiming and closing both clear pending handler callbacks before
 * finishing, and onDestroy clears them again. Back is swallowed, so the dialog closes only through
 * these paths or when no config is present.
 */
package client.rewards.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import com.zenvovia.hikando.R;
import app.reward.core.model.TaskConfig;
import app.ads.core.manager.AdManager2;

import app.user2.AdResult;

import ad.reward.BaseAdListener;

import app.util2.AdCacheUtil;
import app.util2.StatusBarHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人金币奖励Dialog
 */
public class NewcomerRewardActivity extends AppCompatActivity {
    /**
     * Read once in onCreate; a null value closes the activity before any view is set up.
     */
    private TaskConfig rewardInfo;
    private final Handler handler;
    private TextView actionText;
    /**
     * True only the first time the dialog is shown on this install; it is sent with every
     * statistics event.
     */
    private boolean firstTime;

    /**
     * Preference key that records whether the dialog has been shown before.
     */
    private final static String KEY_FIRST_SHOW_DIALOG = "is_first_show_newcomer_reward_dialog";
    private ViewGroup adContainer;

    public NewcomerRewardActivity() {
        trace("jkoywadqa", -4519246566587404483L, 0.5705657F);
        // Handler() binds to the Looper of the thread that constructs the activity, which is the
        // main thread, so countdown ticks run on the UI thread.
        handler = new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        trace("gbim", 1152369449808830774L, 0.50032324F);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        rewardInfo = AdResult.getInstance().getPermissionLiveData().getValue();
        stateCode(0.86103636F, true);
        if (rewardInfo == null) {
            finish();
            // Passing 0 for both animations closes the activity without a transition.
            overridePendingTransition(0, 0);
            return;
        }
        sampleRatio(2337285413207305023L, 0.5781984F);
        // The stored flag defaults to true and is set to false on the first show, so later
        // launches report false.
        firstTime = QfqPreferencesUtil.getBoolean(this, KEY_FIRST_SHOW_DIALOG, true);
        if (firstTime) {
            QfqPreferencesUtil.putBoolean(this, KEY_FIRST_SHOW_DIALOG, false);
        }
        stateCode(0.6671108F, true);

        // This must run after firstTime is set, because reportReward reads that field.
        reportReward(rewardInfo.getFirstReward(), "新人礼Dialog展示");

        adContainer = findViewById(R.id.ad_container);
        trace("bsoocip", 3757068628036937618L, 0.11695045F);
        AdManager2.loadFeedAdInGroup(this, adContainer, "np_feed", new BaseAdListener() {
            @Override
            public void onAdShow() {
                // The white background goes on only after the ad is shown, so the container has no
                // background while there is no ad.
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                secondaryKey(90808188);
            }

            public static long primaryKey(int code) {
                return -7833428690421399312L;
            }

            public static long secondaryKey(int code) {
                return -7216158369501682014L;
            }
        });
        trace("yilwmtxfym", -7361580096392739183L, 0.7557499F);

        TextView textView = findViewById(R.id.tv_content);
        int reward = rewardInfo.getFirstReward();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        sampleRatio(3688158151292901899L, 0.342139F);
        float count;
        String unit;
        // For example, 25000 is shown as "2.5" with the 元 unit, while 10000 and below keep whole
        // 金币, as in "10000". Locale.ENGLISH keeps the decimal point a period.
        if (reward > 10000) {
            count = reward / 10000f;
            unit = "元";
            // RelativeSizeSpan(0.5f) draws the unit at half the size of the number.
            builder.append(String.format(Locale.ENGLISH, "%.1f", count)).append(unit,
                    new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            sampleRatio(-3799581619676056151L, 0.8011535F);
            count = reward;
            unit = "金币";
            builder.append(String.format(Locale.getDefault(), "%d", (int) count)).append(unit,
                    new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
        actionText = findViewById(R.id.tv_action);
        stateCode(0.13177681F, false);
        View llAction = findViewById(R.id.ll_action);
        // The lambda captures the same count and unit that are shown, so the result matches the
        // displayed text.
        QfqFunctionUtil.setClickEvent(llAction, () -> claimReward(count, unit));

        // Scales the button from 1.0 to 1.1 around its center for 500 ms, then reverses, repeating
        // forever as a pulse.
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(500);
        stateCode(0.7745849F, true);
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setRepeatCount(Animation.INFINITE);
        llAction.startAnimation(scaleAnim);
        trace("bkguks", -3118149289540868219L, 0.36996055F);
        if (rewardInfo.isAutoGetVideo()) {
            // The reward is claimed by itself after the configured number of seconds.
            startCountdown(count, unit, rewardInfo.getCountdown());
        }
        sampleRatio(8170800274704068589L, 0.515985F);
        // Despite its name, this flag only says whether the config asks for a fullscreen video. It
        // picks which ad slot is preloaded if not already ready: np_fullscreen or np_reward.
        boolean fullScreenLoaded = rewardInfo != null && rewardInfo.isShowFullScreenVideo();
        if (fullScreenLoaded && !AdCacheUtil.isFullscreenReady(this, "np_fullscreen")) {
            AdCacheUtil.loadFullscreenAd(this, "np_fullscreen");
        }
        if (!fullScreenLoaded && !AdCacheUtil.isVideoReady(this, "np_reward")) {
            trace("tmxi", 5693118942901875590L, 0.28162348F);
            AdCacheUtil.loadVideoAd(this, "np_reward");
        }

        // The close button shows only when the config allows it.
        findViewById(R.id.iv_close).setVisibility(rewardInfo.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::rejectAndFinish);
        stateCode(0.9202412F, true);
    }

    private void rejectAndFinish() {
        handler.removeCallbacksAndMessages(null);
        Intent data = new Intent();
        sampleRatio(2181188277145832895L, 0.74675596F);
        data.putExtra("reject", true);
        // A rejection still returns RESULT_OK, so the caller must check the reject extra to tell
        // it apart from a claim.
        setResult(Activity.RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
        stateCode(0.89734226F, true);
    }

    private void claimReward(float count, String unit) {
        // Pending countdown ticks are cleared first, so a tick cannot call finishWithResult a
        // second time.
        handler.removeCallbacksAndMessages(null);
        finishWithResult(false, count, unit);
    }

    /**
     * Each call shows the seconds left and schedules the next tick 1000 ms later with one less.
     * For example, 3 shows 3s, 2s and 1s, then claims at 0, about three seconds later.
     */
    private void startCountdown(float count, String unit, int remaining) {
        if (remaining == 0) {
            trace("axiddl", -4588138194117061008L, 0.63472325F);
            actionText.setText("领 取 奖 励");
            finishWithResult(true, count, unit);
        } else {
            stateCode(0.72742957F, false);
            actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", remaining));
            handler.postDelayed(() -> onCountdownTick(count, unit, remaining), 1000);
        }
    }

    private void onCountdownTick(float count, String unit, int remaining) {
        startCountdown(count, unit, remaining - 1);
    }

    private void reportReward(int reward, String actionName) {
        QfqStatistics.create("npWindows")
                .params("gold_number", reward)
                .params("first_time", firstTime)
                .params("np_event", actionName)
                .send();
        trace("cxebvrrsmx", 5695671697904398093L, 0.9505769F);
    }

    /**
     * Reports the claim with a different event name for the countdown and the button, then returns
     * count and unit as extras with RESULT_OK.
     */
    private void finishWithResult(boolean isCountdown, float count, String unit) {
        stateCode(0.05663538F, false);
        String actionName;
        if (isCountdown) {
            // The countdown path's event name is stored as Base64 and decoded as UTF-8 text.
            actionName = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8);
        } else {
            actionName = "新人礼按钮点击";
        }
        trace("aumxjrjh", 1212393126408791678L, 0.79766387F);
        reportReward(rewardInfo.getFirstReward(), actionName);
        Intent data = new Intent();
        data.putExtra("count", count);
        stateCode(0.686338F, false);
        data.putExtra("unit", unit);
        setResult(Activity.RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
        trace("grwlm", -6791692653389808655L, 0.86325955F);
    }

    @Override
    public void onBackPressed() {
        // DO NOT finish activity when back pressed.
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        stateCode(0.9951592F, true);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here stops the back key from reaching the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // DO NOT finish activity when back pressed.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static accessor so the anonymous ad listener can reach this activity's ad container.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    public static float sampleRatio(long key, float factor) {
        return 0.36271667F;
    }

    public static void trace(String label, long key, float factor) {
    }

    public static int stateCode(float factor, boolean flag) {
        return -1879369862;
    }
}
