/*
 * Runs a seven-day newcomer check-in dialog as an activity: start launches it, initViews sets a
 * countdown or status line, fillDayItem paints each day cell, and bindViews wires the red-packet
 * and normal buttons and starts a rotating broadcast text. A button press, or an automatic
 * countdown reaching zero, either closes the dialog or, when check-in is ready, reports a result
 * and moves into an ad step. Ad outcomes lead to requestCheckIn. The onCheckInInfo override opens
 * a result dialog whose callback may play a reward video and then submit a red-packet value over
 * the network. rewardConfig, handler, paused, pendingAction, countdownRunnable and
 * remainingSeconds come from BaseDialogActivity and are shared by all these paths.
 */
package app.module.newcomer.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import callback.AdFallbackCallback;
import callback.AdSubmitCallback;

import codec.StringDecoder;

import ad.AdEvents;

import sdk.api.ApiProvider;
import sdk.api.ServiceManager;

import app.common.RequestBuilder;
import app.common.ScreenUtils;
import app.common.ToastHelper;

import app.ad.AdControl;

import client.rewards.core.ui.VideoRewardActivity;
import app.module.newcomer.checkin.base.BaseDialogActivity;

import reward.RewardInfo;
import app.module.newcomer.ui.result.CheckinResultActivity;

import com.zenvovia.hikando.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Which controls show, and whether anything runs by itself, depends on rewardConfig flags:
 * isDisplayRpBtn chooses between the red-packet and normal button layouts, and isAutoCheckin adds
 * a 5-second countdown that fires the action without a tap.
 */
public class CheckInDialog extends BaseDialogActivity {

    /**
     * Holds the pending broadcast-text callback so it can be removed before the next one is
     * posted, keeping a single loop alive.
     */
    private Runnable randomTextRunnable;
    /**
     * Delay in seconds before the next broadcast text, picked again each round from 2 to 5.
     */
    private int randomTextIntervalSec;
    private ImageButton redPacketButton;
    private Button normalButton;


    /**
     * Returns without launching while the static isShowing flag is set, so repeated calls do not
     * stack dialogs; the boolean is passed through as an extra under a decoded key.
     */
    public static void start(Activity activity, boolean b) {
        if (isShowing) {
            return;
        }
        Intent intent = new Intent(activity, CheckInDialog.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), b);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    public void finish() {
        // cleanup runs before super.finish on every close path, and almost every outcome in this
        // class ends in finish.
        cleanup();
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An automatic action that arrived while paused is only recorded in pendingAction; it is
        // replayed here once the activity is resumed and not paused, taking the same branch the
        // button layout would have taken.
        if (!paused && pendingAction) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardConfig.isDisplayRpBtn;
            if (rewardConfig.isDisplayRpBtn) {
                finishCheckIn(true);
            } else {
                tryFinishOrSign(true);
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void initViews() {
        super.initViews();
        TextView tvInfo = findViewById(R.id.tv_check_in_info);
        // Three cases: countdown over but still claimable hides the line; nothing left to claim
        // shows a fixed text; otherwise a live countdown is shown.
        if (rewardConfig.checkinCountdown <= 0 && rewardConfig.checkinRemain > 0) { //倒计时已到 未领过,不显示
            tvInfo.setVisibility(View.GONE);
        } else {
            tvInfo.setVisibility(View.VISIBLE);
            if (rewardConfig.checkinRemain <= 0) { //补签时间已过
                tvInfo.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Any earlier timer is cancelled first so two timers never write to the same
                // TextView.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The extra 300 ms makes the first tick show the full count: for checkinCountdown
                // = 60 the timer starts at 60300 ms, and (int) l / 1000 gives 60, then 59 and so
                // on, since the cast applies before the integer division.
                countDownTimer = new CountDownTimer(rewardConfig.checkinCountdown * 1000 + 300, 1000) {
                    @Override
                    public void onTick(long l) {
                        tvInfo.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime((int) l / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown and calling refreshAll re-evaluates both buttons,
                        // which can switch them into their ready state and start an auto
                        // countdown.
                        rewardConfig.checkinCountdown = 0;
                        refreshAll();
                    }
                }.start();
            }
        }
    }

    @Override
    public void fillDayItem(int i, int i2) {
        // Day numbers i run from 1 to 7 and index dayViews from 0; i2 is the coin amount printed
        // in the cell.
        View view = dayViews[i - 1];
        TextView tv = view.findViewById(R.id.tv_day_title);
        ImageView iv = view.findViewById(R.id.iv_day_bg);
        // Day 7 uses the large background variants and, together with day 3, has its own artwork
        // and no coin label.
        boolean isToday = i == 7;
        if (i != 3 && i != 7) {
            TextView tv2 = view.findViewById(R.id.tv_day_coin);
            tv2.setText(String.valueOf(i2));
        }
        // The cell equal to checkinKeepDays is the claimable one only while checkinRemain is
        // positive; otherwise days above checkinKeepDays count as not yet signed and the rest as
        // signed.
        if (i == rewardConfig.checkinKeepDays && rewardConfig.checkinRemain > 0) { //待领取
            tv.setBackgroundResource(isToday ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardConfig.checkinRemain + StringDecoder.decode(new byte[]{}, new byte[]{}));
            //动画
            LottieAnimationView lv = view.findViewById(R.id.lv_day);
            // The isAnimating check keeps repeated refreshes from restarting the Lottie loop on
            // the claimable cell.
            if (!lv.isAnimating()) {
                lv.setVisibility(View.VISIBLE);
                lv.playAnimation();
                lv.setRepeatCount(LottieDrawable.INFINITE);
            }

            iv.setImageResource(isToday ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (i == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else {
            if (i > rewardConfig.checkinKeepDays) { //未签到
                tv.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), i));
                tv.setBackgroundResource(isToday ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
                iv.setImageResource(i == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (i == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));

            } else { //已签到
                tv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                tv.setBackgroundResource(isToday ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
                iv.setImageResource(i == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : (i == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : (R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark)));

            }
        }
    }

    @Override
    public void onDestroyHook() {
    }

    @Override
    public void bindViews() {
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        // The text loop and refreshAll both need the views above, so the buttons must be looked up
        // first.
        startRandomTextLoop();
        refreshAll();
    }

    @Override
    public void onCheckInInfo(boolean z, JSONObject jSONObject) {
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        // The reward count is read for both outcomes; z selects the success dialog, whose callback
        // can lead to a reward video, or the plain dialog that just closes.
        int rewardCount = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (z) {
            JSONObject prompt = jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing nested object gives an empty key and a multiple of 0 rather than failing.
            String authKey = prompt != null ? prompt.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            int multipleCount = prompt != null ? prompt.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
            Activity activity = activityRef.get();
            CheckinResultActivity.launchDialogWithCallback(activity, new RewardInfo().setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setRewardCount(rewardCount).setAdCode(StringDecoder.decode(new byte[]{}, new byte[]{})).setTopButtonText(StringDecoder.decode(new byte[]{}, new byte[]{})).setText1(StringDecoder.decode(new byte[]{}, new byte[]{})).setText2(StringDecoder.decode(new byte[]{}, new byte[]{})).setTime(1).setMultipleCount(multipleCount).setTopButtonData(StringDecoder.decode(new byte[]{}, new byte[]{})).setTopClose(true).setNoCache(true), getActivityName(), (code) -> handleAdCallback(authKey, rewardCount, code));
        } else {
            Activity activity = activityRef.get();
            CheckinResultActivity.launchDialogWithCallback(activity, new RewardInfo().setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setRewardCount(rewardCount).setAdCode(getPageTag()).setText1(StringDecoder.decode(new byte[]{}, new byte[]{})).setText2(StringDecoder.decode(new byte[]{}, new byte[]{})).setTime(1).setNoCache(true), getActivityName(), (code) -> onErrorFinish(code));
        }
    }

    /**
     * Public entry point that forwards a submit outcome with its key to handleSubmitCallback.
     */
    public void onRewardCallback(String s, boolean code) {
        handleSubmitCallback(s, code);
    }

    /**
     * Public entry point for a retry outcome; it reaches handleRewardCallback with a null code id.
     */
    public void onRetryCallback(boolean code) {
        handleRetryCallback(code);
    }

    private void refreshAll() {
        updateRedPacketButton();
        refreshNormalButton();
    }

    private void updateRedPacketButton() {
        // The red-packet button exists only in the isDisplayRpBtn layout; when ready it pulses
        // and, if auto check-in is on, starts the shared 5-second countdown.
        if (!rewardConfig.isDisplayRpBtn) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (rewardConfig.isCheckinReady()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            if (rewardConfig.isAutoCheckin) {
                remainingSeconds = 5;
                // With remainingSeconds = 5 the first tick runs at once and reposts itself each
                // second while counting down, so finishCheckIn(true) fires on the sixth run, about
                // 5 seconds later, unless the dialog has stopped first.
                countdownRunnable = () -> tickRedPacketCountdown();
                handler.post(countdownRunnable);
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        QfqFunctionUtil.setClickEvent(redPacketButton, () -> onRedPacketClick());
        redPacketButton.setVisibility(View.VISIBLE);
    }

    private void refreshNormalButton() {
        // Hidden when check-in is off, or when the red-packet layout is active but not ready, so
        // only the red-packet button shows then.
        if (!rewardConfig.isCheckin || (rewardConfig.isDisplayRpBtn && !rewardConfig.isCheckinReady())) {
            normalButton.setVisibility(View.GONE);
            return;
        }
        // In the red-packet layout this button becomes a text-only secondary link, with a
        // formatted amount when checkinFromGeneral is positive.
        if (rewardConfig.isDisplayRpBtn) {
            normalButton.setBackground(null);
            if (rewardConfig.checkinFromGeneral > 0) {
                normalButton.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardConfig.checkinFromGeneral));
            } else {
                normalButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            if (!rewardConfig.isCheckinReady()) {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                // The auto countdown starts here only in the layout without the red-packet button,
                // so it never shares countdownRunnable with the one in updateRedPacketButton
                // during the same refresh.
                if (rewardConfig.isAutoCheckin) {
                    remainingSeconds = 5;
                    countdownRunnable = () -> tickCheckInCountdown();
                    handler.post(countdownRunnable);
                }
            }
            normalButton.setText(null);
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // A 2 dp top margin keeps the text link close under the red-packet button; 18 dp spaces
        // the standalone button.
        lp.topMargin = ScreenUtils.dpToPx(this, rewardConfig.isDisplayRpBtn ? 2f : 18f);
        normalButton.setLayoutParams(lp);
        normalButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalButtonClick());
    }

    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        // Scales from 100% to 110% about the view centre and back, repeating without end, to make
        // a pulsing call-to-action.
        ScaleAnimation inAnim = new ScaleAnimation(
                1.0f, 1.1f, // 从原始大小开始，结束时稍微放大一点
                1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, // 从中心点开始缩放
                Animation.RELATIVE_TO_SELF, 0.5f);
        inAnim.setDuration(500); // 放大持续时间
        inAnim.setFillAfter(true); // 动画停留在结束状态
        inAnim.setRepeatMode(Animation.REVERSE);
        inAnim.setRepeatCount(Animation.INFINITE);
        // 创建 AlphaAnimation 实现淡入淡出效果
        AlphaAnimation alphaAnim = new AlphaAnimation(1f, 0.9f);
        alphaAnim.setDuration(500); // 动画持续时间
        alphaAnim.setRepeatCount(1); // 循环 1 次
        alphaAnim.setRepeatMode(Animation.REVERSE); // 淡入淡出后反向播放
        alphaAnim.setRepeatCount(Animation.INFINITE);
        alphaAnim.setFillAfter(true);

        // 使用 AnimationSet 组合放大 + 淡入淡出效果
        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(inAnim);     // 添加放大动画
        animSet.addAnimation(alphaAnim);  // 添加淡入淡出动画
        // 将动画应用到按钮上
        view.clearAnimation(); // 清除之前的动画
        view.startAnimation(animSet);
    }


    private void onRedPacketClick() {
        finishCheckIn(false);
    }

    private void finishCheckIn(boolean auto) {
        // While paused, only an automatic call is deferred through pendingAction; a manual tap in
        // that state is dropped.
        if (paused) {
            if (auto) {
                pendingAction = true;
            }
            return;
        }
        pendingAction = false;
        // Stops any running auto countdown so a tap and a timer tick cannot both trigger the
        // action.
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        // When ready, a result is sent and the ad flow starts through the throttle; otherwise a
        // different result is sent and the dialog closes.
        if (rewardConfig.isCheckinReady()) {
            sendResultAndFinish(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throttledRedPacketAction();
        } else {
            sendResultAndFinish(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        }
    }

    private void tickRedPacketCountdown() {
        int left = remainingSeconds;
        // stopped ends the countdown early; whether the count ran out or the dialog stopped, the
        // action fires through finishCheckIn(true).
        boolean dialogActive = !stopped;
        if (left > 0 && dialogActive) {
            remainingSeconds--;
            handler.postDelayed(countdownRunnable, 1000L);
        } else {
            finishCheckIn(true);
        }
    }

    private void throttledRedPacketAction() {
        // Goes through QfqFunctionUtil.throttle with a decoded key and 2000 as its interval
        // argument.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> onRedPacketAction(), 2000);
    }

    private String getPageTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void onRedPacketAction() {
        // If no video is configured, check-in is requested directly; otherwise an ad is shown,
        // requestRewardAd is scheduled 2 seconds later, and a prompt screen is opened.
        if (rewardConfig.isCheckVideoNone()) {
            AdControl.getInstance().showAdIfNotBlocked(activityRef.get());
            requestCheckIn(false, false, null);
        } else {
            AdControl.getInstance().showAdByType(activityRef.get(), getCoinCategory(), getAdSceneId(), getAdSlotId(), getAdCodeId());
            handler.postDelayed(() -> requestRewardAd(), 2000);
            String prompt;
            switch (rewardConfig.checkinKeepDays) {
                case 4:
                    prompt = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 7:
                    prompt = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    // Days other than 4 and 7 read their coin value at index checkinKeepDays - 1,
                    // so day 2 reads index 1; checkinKeepDays must lie between 1 and the list size
                    // or get throws.
                    int money = rewardConfig.checkinCoinList.get(rewardConfig.checkinKeepDays - 1);
                    if (money > 0) {
                        prompt = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), money);
                    } else {
                        prompt = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
            }
            Intent stateIntent = new Intent(activityRef.get(), VideoRewardActivity.class);
            stateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            stateIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), prompt);
            startActivity(stateIntent);
        }
    }

    private void requestRewardAd() {
        // A successful reward continues to requestCheckIn with the returned code id; a failure
        // closes the dialog.
        AdControl.getInstance().dispatchAdRequest(activityRef.get(), getCoinCategory(), getAdSceneId(), getAdSlotId(), getAdCodeId(), false, null, new AdEvents.AdRewardCallback() {

            @Override
            public void onVideoShow(String activityName) {
                AdControl.getInstance().showAdIfNotBlocked(activityRef.get());
            }

            @Override
            public void onResponse(boolean success, String codeId) {
                handleRewardCallback(success, codeId);
            }
        }, new AdFallbackCallback(this));
    }

    private void handleRewardCallback(boolean success, String codeId) {
        if (success) {
            requestCheckIn(false, false, codeId);
        } else {
            finish();
        }
    }


    private void handleAdCallback(String authKey, int coins, String codeId) {
        // Only a code id equal to the decoded constant plays the red-packet video and reports the
        // coins; any other id closes the dialog.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(codeId)) {
            showRedPacketVideo(authKey);
            sendResultAndFinish(coins, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            finish();
        }
    }

    private void handleRetryCallback(boolean success) {
        handleRewardCallback(success, null);
    }

    /**
     * Closing the video also submits, so submitRedPacketValue can be reached from this close
     * callback, the success response and handleSubmitCallback.
     */
    private void onRewardVideoClose(String authKey) {
        AdControl.getInstance().showAdIfNotBlocked(activityRef.get());
        submitRedPacketValue(authKey);
    }

    private void startRandomTextLoop() {
        Random random = new Random();
        String encodedKey;
        // six random lowercase letters, later followed by a three-digit number
        StringBuilder keyBuilder = new StringBuilder();
        int charIndex;
        for (charIndex = 0; charIndex < 6; charIndex++) {
            // Math.random() * 26 lies in [0, 26), so after the cast each character is one of 'a'
            // to 'z'.
            keyBuilder.append((char) ('a' + Math.random() * 26));
        }
        int compKey;
        encodedKey = keyBuilder.toString();
        // nextInt(899) yields 0 to 898, giving numbers from 100 to 998.
        int adjust = random.nextInt(899) + 100;
        compKey = random.nextInt(100);
        String concatStr;
        // compKey is an int from 0 to 99, so the fractional bounds act like 23, 32, 41, 61: the
        // eight buckets cover 16, 8, 9, 9, 20, 9, 10 and 19 of the 100 values.
        if (compKey <= 15) {
            concatStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (compKey <= 23.75) {
            concatStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (compKey <= 32.5) {
            concatStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (compKey <= 41.25) {
            concatStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (compKey <= 61.25) {
            concatStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (compKey <= 70) {
            concatStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (compKey <= 80) {
            concatStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            concatStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String str1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mainText = StringDecoder.decode(new byte[]{}, new byte[]{}) + encodedKey + adjust + str1 + concatStr + StringDecoder.decode(new byte[]{}, new byte[]{});

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(mainText);
        // The colour span starts at fixed index 14, so everything before concatStr must be exactly
        // 14 characters; with 6 letters and 3 digits, the decoded prefix and str1 must total 5.
        int startPos = 14;
        int endPos = startPos + concatStr.length();
        int colorRes = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

        spanBuilder.setSpan(new ForegroundColorSpan(colorRes), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextById(R.id.broastTv, spanBuilder);
        // 随机下次调用的延迟
        randomTextIntervalSec = random.nextInt(4) + 2; // 2到5随机数
        // The old callback is removed before posting, so a new call replaces the pending round
        // instead of adding a second loop.
        if (randomTextRunnable != null) {
            handler.removeCallbacks(randomTextRunnable);
        }
        handler.postDelayed(randomTextRunnable = () -> this.startRandomTextLoop(), randomTextIntervalSec * 1000);
    }

    private void onErrorFinish(String code) {
        finish();
    }

    private int getCoinCategory() {
        // Returns -1 when ads should be skipped, and otherwise the configured video type; it is
        // passed as the category to every ad call here.
        return AdControl.getInstance().shouldSkipAds() ? -1 : rewardConfig.checkVideoType;
    }

    private String getAdSceneId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdSlotId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdCodeId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void tickCheckInCountdown() {
        int remaining = remainingSeconds;
        // Mirrors tickRedPacketCountdown, but for the normal-button layout it ends in
        // tryFinishOrSign(true).
        if (remaining > 0 && !stopped) {
            remainingSeconds--;
            handler.postDelayed(countdownRunnable, 1000L);
        } else {
            tryFinishOrSign(true);
        }
    }

    private void onNormalButtonClick() {
        tryFinishOrSign(false);
    }

    private void tryFinishOrSign(boolean auto) {
        // Same pause rule as finishCheckIn: automatic calls wait for onResume, taps are dropped.
        if (paused) {
            if (auto) {
                pendingAction = true;
            }
            return;
        }
        pendingAction = false;
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        if (!rewardConfig.isCheckinReady()) {
            finish();
        } else {
            AdControl.getInstance().showAdIfAllowed(activityRef.get());
            // The reported tag tells an automatic check-in from a tapped one, and closeDialog runs
            // only on the ready path.
            sendResultAndFinish(0, auto ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            closeDialog();
        }
    }

    private void showRedPacketVideo(String authKey) {
        // The close callback and a successful response both submit the key; a failed response
        // shows a toast and closes.
        AdControl.getInstance().loadRewardVideo(activityRef.get(), getCoinCategory(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), getAdCodeId(), () -> onRewardVideoClose(authKey), new AdEvents.AdRewardCallback() {

            @Override
            public void onResponse(boolean success, String codeId) {
                if (success) {
                    submitRedPacketValue(authKey);
                } else {
                    ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finish();
                }
            }

            @Override
            public void onVideoShow(String activityName) {
                AdControl.getInstance().showAdIfNotBlocked(activityRef.get());
            }
        }, new AdSubmitCallback(this, authKey));
    }

    private void handleSubmitCallback(String authKey, boolean success) {
        if (success) {
            submitRedPacketValue(authKey);
        } else {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        }
    }


    /**
     * Sends the key as one parameter through a synchronous request to the share service base URL;
     * every outcome ends by closing, directly or from the result dialog's callback.
     */
    private void submitRedPacketValue(String authKey) {
        RequestBuilder.createSync(ServiceManager.getShareService().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .putParam(StringDecoder.decode(new byte[]{}, new byte[]{}), authKey)
                .send(new ApiProvider.ApiCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        int rewardCount = 0;
                        // A null body counts as 0 coins and falls into the toast-and-close branch.
                        if (data != null) {
                            rewardCount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        if (rewardCount > 0) {
                            String rewardCountStr;
                            String unitStr;
                            // Counts above 10000 are shown divided by 10000 with one unit, so
                            // 25000 becomes 2.5; exactly 10000 and below use the raw count with
                            // the other unit.
                            if (rewardCount > 10000) {
                                rewardCountStr = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardCount / 10000f);
                                unitStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else {
                                rewardCountStr = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardCount);
                                unitStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                            CheckinResultActivity.launchDialogWithCallback(
                                    activityRef.get(),
                                    new RewardInfo()
                                            .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .setRewardCount(rewardCountStr)
                                            .setRewardUnit(unitStr)
                                            .setAdCode(getPageTag())
                                            .setText1(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .setText2(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .setTime(1)
                                            .setNoCache(true),
                                    getActivityName(),
                                    (code) -> finish()
                            );
                        } else {
                            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            finish();
                        }
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject ext) {
                        // The server message is shown as is and the dialog closes.
                        ToastHelper.showToast(message);
                        finish();
                    }
                });
    }


}
