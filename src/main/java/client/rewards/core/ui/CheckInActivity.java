/*
 * Shows a daily check-in screen that renders nothing check-in specific until the shared TaskConfig
 * LiveData from AdResult delivers usable data, then draws a seven-day strip, a countdown and two
 * check-in buttons. All rendering goes through loadCheckInUi, which reruns when new data arrives
 * or the countdown ends, and the click handlers read the same checkInInfo and displayRedPacketBtn
 * fields through canCheckIn. A normal check-in posts checkinType 0, then offers a rewarded video
 * that can multiply the coins through Charge/MultipleDo. A red-packet check-in, by click or by a 5
 * s auto timer, opens VideoRewardActivity, plays a rewarded video and posts checkinType 1 only
 * after the video completes. One Handler drives the rotating winner banner, the auto check-in and
 * delayed ad requests, and onDestroy clears it and the countdown timer.
 */
package client.rewards.core.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import widget.round.RoundFrameLayout;
import app.net.error.NetworkException;

import java.lang.ref.WeakReference;
import java.util.Random;

import com.zenvovia.hikando.R;
import app.ads.core.manager.AdManager2;
import app.reward.core.model.TaskConfig;
import app.client.core.dialog.RewardResultActivity;
import sdkbase.core.app.http.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import app.user2.PermissionChecker;
import app.user2.AdResult;

import ad.reward.AdSlotConfig;
import ad.reward.RewardDialogConfig;
import ad.reward.SimpleVideoShowCallback;
import ad.reward.RewardAdHelper;

import app.util2.AdCacheUtil;
import app.util2.DisplayUtil;
import app.util2.StatusBarHelper;
import util.TimeFormatter;
import app.util2.ToastUtil;

import app.config3.SdkInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 每日签到
 */
public class CheckInActivity extends AppCompatActivity {
    /**
     * Shown only when checkinCloseAble is 1; its click listener is attached in loadCheckInUi, so
     * it cannot fire before checkInInfo is set.
     */
    private ImageButton closeButton;
    /**
     * Each of these three arrays holds seven views, index 0 for day 1 through index 6 for day 7,
     * filled in bindViews; updateDayViews indexes them by day minus one.
     */
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayLottieViews;
    private TextView[] dayStateViews; // 每日签到状态
    private TextView checkInInfoText; // 签到信息：时间倒计时

    private ImageButton redPacketButton; // 红包签到
    private Button normalButton; // 普通签到
    /**
     * Hosts the feed ad loaded under the "checkin_feed" code each time loadCheckInUi runs.
     */
    private RoundFrameLayout adContainer;

    private LinearLayout parentLayout;
    private TextView broadcastText; // 中奖播报

    /**
     * Seconds until the next banner refresh, redrawn as 2 to 5 on every showRandomWinner call.
     */
    private int randomIntervalSec = 0;
    /**
     * At most one timer runs: updateCountdownView cancels the previous one before creating
     * another, and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Kept so a rescheduled banner update can replace a pending one instead of stacking a second
     * loop.
     */
    private Runnable randomTextRunnable;
    /**
     * Kept so a manual check-in or a UI reload can cancel the pending 5 s auto check-in.
     */
    private Runnable autoCheckInRunnable;

    /**
     * Created with the activity, so callbacks run on that thread; onDestroy removes every pending
     * callback on it, covering the banner loop, the auto check-in and the delayed
     * requestAdRewardFeed.
     */
    private Handler handler = new Handler();

    /**
     * Static, so it spans instances: true from onCreate until onDestroy, and start2 uses it to
     * refuse opening a second copy while one is alive.
     */
    private static boolean isActive;

    /**
     * Latest check-in state; null until onCheckInInfoChanged accepts a value, and canCheckIn
     * treats null as not available.
     */
    private TaskConfig checkInInfo;

    /**
     * Used for ad loading and for launching follow-up activities from async callbacks; a cleared
     * reference yields null there.
     */
    private WeakReference<Activity> activityRef;

    /**
     * False means the first LiveData value observed is treated as stale and skipped; start2 passes
     * true so the first value is used immediately.
     */
    private boolean latestDataLoaded = false;
    private boolean displayRedPacketBtn;

    /**
     * Feed ad code shown in the reward result dialogs; preloaded when the UI loads and again when
     * a reward video starts.
     */
    private final String multipleFeedKey = "checkin_multiple_feed";
    /**
     * Rewarded video code for doubling a normal check-in; preloaded in onNormalCheckIn and played
     * in requestAdReward.
     */
    private final String multipleRewardKey = "checkin_multiple_reward";


    /**
     * Opens the screen with isLatestData set, so the current LiveData value is rendered without
     * waiting for a refresh, and with no transition animation; the caller gets a result under
     * requestCode.
     */
    public static void start2(Activity activity, int requestCode) {
        // Skips the launch while another instance is alive, so repeated triggers open only one
        // screen.
        if (isActive) {
            return;
        }

        Intent intent = new Intent(activity, CheckInActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);



    }

    /**
     * Preloads a feed ad under the same "checkin_feed" code that loadCheckInUi later shows in
     * adContainer.
     */
    public static void showCheckinFeed(Activity activity) {
        AdCacheUtil.loadFeedAd(activity, "checkin_feed");
    }

    @Override
    public void finish() {
        super.finish();

        // Zero enter and exit animations pair with the FLAG_ACTIVITY_NO_ANIMATION used on launch,
        // so the screen also closes without a transition.
        overridePendingTransition(0, 0);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Runs before super.onCreate and setContentView, so the transparent status bar is in place
        // before the layout is drawn.
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        // Must run before showRandomWinner, which writes into broadcastText right away.
        bindViews();
        showRandomWinner();

        // Marked active here and cleared in onDestroy; start2 reads this flag.
        isActive = true;

        {
            Intent intent = getIntent();
            if (null != intent) {
                // Falls back to the field's false when the extra is absent, so a launch without
                // start2 waits for fresh data.
                latestDataLoaded = intent.getBooleanExtra("isLatestData", latestDataLoaded);
            }
        }

        if (!latestDataLoaded) {
            // Only when the data is not known to be current; the first LiveData value is then
            // ignored by onCheckInInfoChanged.
            AdResult.getInstance().startActivityForResult(null, 0);
        }

        // Bound to this activity's lifecycle, so updates stop after destroy; LiveData also
        // delivers its current value once the activity starts, which is the value the
        // latestDataLoaded flag may skip.
        AdResult.getInstance().getPermissionLiveData().observe(this, this::onCheckInInfoChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        isActive = false;
    }

    /**
     * Accepts a new TaskConfig, closes the screen when check-in is switched off, and otherwise
     * re-renders everything through loadCheckInUi.
     */
    private void onCheckInInfoChanged(TaskConfig checkInInfo) {
        // First delivery when the data was not marked current: flip the flag and wait for the next
        // value instead of rendering the cached one.
        if (!latestDataLoaded) {
            latestDataLoaded = true;
            return;
        }

        if (null == checkInInfo) {
            return;
        }

        this.checkInInfo = checkInInfo;
        // Server-side switch: when check-in is closed the screen finishes without rendering.
        if (!this.checkInInfo.isCheckinIsOpen()) {
            finish();
            return;
        }

        this.displayRedPacketBtn = this.checkInInfo.isDisplayRPBtn();
        loadCheckInUi();
    }

    /**
     * Available only when data exists, the countdown has reached 0 and at least one check-in
     * remains; e.g. countdown 0 with remain 2 is available, countdown 30 or remain 0 is not.
     */
    public boolean canCheckIn() {
        return null != checkInInfo
                && checkInInfo.getCheckinCountdown() == 0
                && checkInInfo.getCheckinRemain() > 0;
    }

    /**
     * Redraws every part of the screen from checkInInfo; safe to call repeatedly, since it
     * replaces the pending auto check-in and updateCountdownView replaces the timer.
     */
    private void loadCheckInUi() {
        if (null == checkInInfo) {
            return;
        }
        // Reloads the feed ad into the container each time the UI is rebuilt.
        AdManager2.loadFeedAdInGroup(activityRef.get(), adContainer, "checkin_feed", null);

        closeButton.setVisibility(checkInInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(this::onCloseClick);

        // 更新顶部日期视图
        updateDayViews(checkInInfo.getCheckinKeepDays());

        // 红包签到
        setupRedPacketButton();
        // 刷新签到信息
        updateCountdownView();
        // 普通签到
        updateNormalButton();

        // 自动签到：5秒后触发红包签到
        if (checkInInfo.isIsautocheckin()) {
            // Drops a still-pending auto check-in from an earlier render so only one 5 s timer is
            // queued.
            if (null != autoCheckInRunnable) {
                handler.removeCallbacks(autoCheckInRunnable);
            }

            autoCheckInRunnable = this::onAutoCheckIn;
            handler.postDelayed(autoCheckInRunnable, 5000);
        }

        // Logs a display event on every render, including reloads after the countdown finishes.
        sendStatistics(0, "签到Dialog展示");

        // 预加载翻倍奖励的信息流广告
        AdCacheUtil.loadFeedAd(activityRef.get(), multipleFeedKey);
    }

    /**
     * Only an available check-in performs a check-in. Otherwise the timer just logs an event and the
     * screen stays open.
     */
    private void onAutoCheckIn() {
        // 倒计时结束时，自动触发红包签到
        if (canCheckIn()) {
            sendStatistics(0, "红包签到点击");
            // Same path as a manual red-packet click, through the shared throttle key.
            throttleCheckIn();
        } else {
            sendStatistics(0, "赚取更多金币点击");

        }
    }

    /**
     * Clears every queued handler task, banner loop and auto check-in included, before logging and
     * closing.
     */
    private void onCloseClick(View view) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        sendStatistics(0, "关闭按钮点击");
        finish();
    }

    /**
     * With the red-packet button enabled, it shows a pulsing red background when check-in is
     * available and a "more" background otherwise; when disabled the button is hidden but still
     * gets a listener.
     */
    private void setupRedPacketButton() {
        if (displayRedPacketBtn) {
            if (!canCheckIn()) {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);

                // 可以签到时设置可点击背景
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);

            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }


        // The listener is attached in every case; onRedPacketClick itself decides between checking
        // in and closing.
        redPacketButton.setOnClickListener(this::onRedPacketClick);

    }

    /**
     * Starts an endless pulse: scale 1 to 1.1 around the center and alpha 1 to 0.9, each 500 ms
     * and reversing, held at the end state; a null view is ignored.
     */
    public static void animScaleIn(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1f, 1.1f,
                1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        // 创建一个AnimationSet对象，参数为Boolean型，
        // true表示使用Animation的interpolator，false则是使用自己的
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        if (null != view) {
            view.startAnimation(animationSet);
        }
    }

    /**
     * Marks days 1 up to min(checkInDays, 7); e.g. checkInDays 3 with 2 remaining greys days 1 and
     * 2 as claimed and highlights day 3 with "可领2次" and a looping Lottie; days past checkInDays
     * keep their layout defaults.
     */
    private void updateDayViews(final int checkInDays) {
        if (null == checkInInfo) {
            return;
        }

        updateDayCoins();
        // No check-ins left today means even the current day is drawn as already claimed.
        boolean signFinished = (checkInInfo.getCheckinRemain() == 0);
        // Clamps to the seven views so a larger streak count cannot overrun the arrays.
        int len = checkInDays > dayStateViews.length ? dayStateViews.length : checkInDays;
        for (int i = 0; i < len; ++i) {
            int day = i + 1;
            boolean last = (day == 7);
            TextView view = dayStateViews[i];
            // The current streak day is highlighted only while check-ins remain; every earlier day
            // falls to the claimed branch.
            if (day == checkInDays && !signFinished) {
                view.setBackgroundResource(
                        last ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                view.setText("可领" + checkInInfo.getCheckinRemain() + "次");
                LottieAnimationView lottieAnimationView = dayLottieViews[i];
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
            } else {


                // Claimed backgrounds differ by slot: day 3 and day 7 each use their own grey
                // artwork, the rest a shared dark one.
                dayBgViews[i].setBackgroundResource(day == 3
                        ? R.drawable.five_gray
                        : last ? R.drawable.ten_gray
                        : R.drawable.tian_dark);

                view.setBackgroundResource(last ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                view.setText("已领取");
            }
        }
    }


    // 更新每日签到金币数据
    private void updateDayCoins() {
        // Needs a list of exactly seven entries, one per day; anything else leaves the coin labels
        // untouched.
        if (null == checkInInfo.getCheckinCoinList()) {
            return;
        }
        if (checkInInfo.getCheckinCoinList().size() != 7) {
            return;
        }
        // Only days 1, 2, 4, 5 and 6 get coin text from the list; indices 2 and 6 are not written
        // here.
        setTextById(R.id.tv_day1_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(0)));
        setTextById(R.id.tv_day2_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(1)));
        setTextById(R.id.tv_day4_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(3)));
        setTextById(R.id.tv_day5_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(4)));
        setTextById(R.id.tv_day6_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(5)));
    }

    /**
     * Looks the view up by id on each call and returns it for further changes.
     */
    private TextView setTextById(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        return textView;
    }

    // 更新倒计时视图
    private void updateCountdownView() {
        // Hidden while check-in is available; otherwise it shows either the come-back-tomorrow
        // text or a live countdown.
        if (canCheckIn()) {
            checkInInfoText.setVisibility(View.GONE);
        } else {
            checkInInfoText.setVisibility(View.VISIBLE);
            if (checkInInfo.getCheckinRemain() == 0) {
                checkInInfoText.setText("明日再来吧");
            } else {
                // checkinCountdown is in seconds; the initial text is set now so it appears before
                // the first tick.
                checkInInfoText.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext())
                        .formatCountdown(checkInInfo.getCheckinCountdown()));

                // 倒计时
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                }
                // Example: a countdown of 90 runs 90000 ms, ticking once per second; onFinish
                // zeroes the stored countdown and re-renders, which makes canCheckIn true if
                // check-ins remain.
                countDownTimer = new CountDownTimer(checkInInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        checkInInfoText.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext())
                                .formatCountdown((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        checkInInfo.setCheckinCountdown(0);
                        loadCheckInUi();
                    }
                }.start();
            }
        }
    }

    /**
     * Builds a banner line from a random six-letter lowercase name, a random three-digit number
     * and a weighted amount, colours the amount, and reschedules itself every 2 to 5 seconds until
     * the handler is cleared.
     */
    private void showRandomWinner() {
        Random random = new Random();
        String name = "";

        for (int i = 0; i < 6; i++) {
            name = name + (char) (Math.random() * 26 + 'a');
        }
        int roll = 0;
        // nextInt(899) gives 0..898, so after adding 100 the number is always three digits,
        // 100..998.
        int number = random.nextInt(899);
        number += 100;
        // roll is an integer 0..99, so the fractional bounds only split it into whole-number
        // bands. For example, "≤ 23.75" covers 16..23 and "≤ 61.25" covers 42..61, so "2.16" takes
        // 20 of the 100 values and "1" takes 81..99.
        roll = random.nextInt(100);
        String amount = "1";
        if (roll <= 15) {
            amount = "6";
        } else if (roll <= 23.75) {
            amount = "5.25";
        } else if (roll <= 32.5) {
            amount = "4.12";
        } else if (roll <= 41.25) {
            amount = "3.88";
        } else if (roll <= 61.25) {
            amount = "2.16";
        } else if (roll <= 70) {
            amount = "2.24";
        } else if (roll <= 80) {
            amount = "1.88";
        } else {
            amount = "1";
        }
        // The prefix is 2 + 6 + 3 + 3 characters (two CJK characters, the name, the number, then a
        // space and two more), so the amount always starts at index 14.
        String text = "趣友" + name + number + " 获得" + amount + "元红包";
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // For a one-character amount such as "6", 14..15 is the same span as 14 plus its length.
        if (amount.length() == 1) {
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        broadcastText.setText(style);


        randomIntervalSec = random.nextInt(4) + 2; // 2 ~ 5

        if (null != randomTextRunnable) {
            handler.removeCallbacks(randomTextRunnable);
        }
        // Replaces any queued update with a fresh one so the banner keeps a single
        // self-rescheduling loop.
        randomTextRunnable = this::showRandomWinner;

        handler.postDelayed(randomTextRunnable, randomIntervalSec * 1000);

    }

    /**
     * Looks up every view once; the three day arrays must stay in day order because they are
     * indexed by day minus one.
     */
    private void bindViews() {

        broadcastText = findViewById(R.id.broastTv);
        closeButton = findViewById(R.id.iv_close);
        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg),
        };

        dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7),
        };

        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state),
        };

        checkInInfoText = findViewById(R.id.tv_check_in_info);
        // Kept hidden until updateCountdownView decides whether a countdown or notice is needed.
        checkInInfoText.setVisibility(View.GONE);
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);

    }


    /**
     * Hidden when normal check-in is off; with the red-packet button present it becomes a plain
     * text link only while check-in is available, otherwise it is the main image button that
     * pulses when available.
     */
    private void updateNormalButton() {
        if (!checkInInfo.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
            return;
        }

        if (displayRedPacketBtn) {
            if (!canCheckIn()) {
                normalButton.setVisibility(View.GONE);
            } else {
                normalButton.setBackground(null);
                // The coin count is appended only when positive, e.g. 50 gives "普通签到(50金币)".
                if (checkInInfo.getCheckinFromGeneral() > 0) {
                    normalButton.setText("普通签到(" + checkInInfo.getCheckinFromGeneral() + "金币)");
                } else {
                    normalButton.setText("普通签到");
                }
                normalButton.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                // A 2 dp gap keeps the text link close under the red-packet button, versus 18 dp
                // when it stands alone.
                param.topMargin = DisplayUtil.dp2px(this, 2);
                normalButton.setLayoutParams(param);
            }
        } else {
            if (!canCheckIn()) {
                normalButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.drawable.normal_btn);
            }

            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            param.topMargin = DisplayUtil.dp2px(this, 18);
            normalButton.setLayoutParams(param);
            normalButton.setVisibility(View.VISIBLE);
            // The image background carries the label in this mode, so any text from a previous
            // render is cleared.
            normalButton.setText(null);
        }
        QfqFunctionUtil.setClickEvent(normalButton, this::onNormalCheckIn);
    }

    /**
     * Posts a normal check-in (checkinType 0) and shows the reward dialog with a doubling option;
     * when it is the only button and check-in is not available, it just closes the screen.
     */
    private void onNormalCheckIn() {
        if (!displayRedPacketBtn && !canCheckIn()) { // 赚取金币
            finish();
            return;
        }

        // A manual check-in cancels the pending auto check-in so the two cannot both fire.
        if (null != autoCheckInRunnable) {
            handler.removeCallbacks(autoCheckInRunnable);
        }

        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);

        sendStatistics(0, "普通签到点击");

        // Preloads the doubling video now so it is ready if the user taps the double button in the
        // result dialog.
        AdCacheUtil.loadVideoAd(activityRef.get(), multipleRewardKey);

        HttpRequest.postOf(PermissionChecker.getV2ApiUrl(), "Home/Checkin").addParam("checkinType", 0)
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String message) {
                        if (TextUtils.isEmpty(message)) {
                            // Falls back to a generic failure message when the server gives none;
                            // the screen then closes.
                            message = "签到失败，请稍后再试";
                        }
                        ToastUtil.showShort(getApplicationContext(), message);
                        finish();
                    }

                    @Override
                    public void onSuccess(final JSONObject data) {
                        if (data != null) {
                            final int coin = data.optInt("coin");

                            JSONObject mutiple = data.optJSONObject("mutiple");
                            // A missing "mutiple" object gives multiplier 0 and an empty key, and
                            // that key is what the double button later sends.
                            final int mult = null == mutiple ? 0 : mutiple.optInt("mutiple");
                            final String key = null == mutiple ? "" : mutiple.optString("key");

                            sendStatistics(coin, "签到成功");

                            RewardResultActivity.startWithFrom(
                                    activityRef.get(),
                                    new RewardDialogConfig()
                                            .setTitle("获得奖励")
                                            .setRewardCount(coin)
                                            .setAdCode(multipleFeedKey)
                                            .setCoinDesc(String.format("%d≈%.2f元",
                                                    AdResult.getInstance().getCoinCount(),
                                                    AdResult.getInstance().getCashBalance()))
                                            .setTopButtonText("奖励翻倍")
                                            .setMultipleCount(mult)
                                            .setTopButtonData("double")
                                            .setTopCloseButton(true)
                                            .setNoCache(true),
                                    getSimpleClassName(),
                                    (from) -> {
                                        // Only the "double" button data passed in setTopButtonData
                                        // continues to the video; any other result closes the
                                        // screen.
                                        if ("double".equals(from)) { // 普通签到-翻倍奖励点击
                                            requestAdReward(key, multipleRewardKey, multipleFeedKey);
                                            sendStatistics(coin, "普通签到-翻倍奖励点击");
                                        } else {
                                            finish();
                                        }
                                    });

                            // Recorded only after a successful normal check-in.
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                        } else {
                            ToastUtil.showShort(getApplicationContext(), "签到失败，请稍后再试");
                            // A null body counts as failure: toast and close.
                            finish();
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);

                    }
                });
    }

    /**
     * Plays the doubling rewarded video; only a completed view goes on to claim the multiplied
     * reward with the key, and any other outcome closes the screen.
     */
    private void requestAdReward(String key, String adcode, String feedCode) {
        AdManager2.loadRewardedVideoAd(activityRef.get(), new AdSlotConfig()
                .setCodeId(adcode)
                .setEnableSound(false), new SimpleVideoShowCallback() {
            @Override
            public void onResponse(boolean isComplete, String message) {
                // 播放完成才处理
                if (isComplete) {
                    requestMultipleReward(key, feedCode);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                // Preloads the result dialog's feed ad while the video is playing.
                AdCacheUtil.loadFeedAd(activityRef.get(), feedCode);
            }

            @Override
            public void onVideoSkip() {
                RewardAdHelper.loadRewardAd(this);
            }
        });
    }

    /**
     * Claims the multiplied reward with the key from the check-in response; every path, success or
     * failure, ends with finish().
     */
    private void requestMultipleReward(String code, String feedCode) {
        JSONObject data = new JSONObject();
        try {
            data.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.postOf(PermissionChecker.getV2ApiUrl(), "Charge/MultipleDo").setParams(data).send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);

                if (null == response) {
                    finish();
                    return;
                }

                int status = response.optInt("status");
                JSONObject model = response.optJSONObject("model");
                int coin = null == model ? 0 : model.optInt("coin");
                // Requires status 0, a model object and a positive coin count; e.g. status 0 with
                // coin 0 closes without showing anything.
                if (status != 0 || null == model || coin <= 0) {
                    finish();
                    return;
                }
                try {
                    JSONObject ext = response.optJSONObject("ext");
                    // A missing "ext" object or "coin" value throws here; the catch swallows it,
                    // so no dialog is shown, and finally still closes the screen.
                    RewardResultActivity.start(activityRef.get(), new RewardDialogConfig()
                            .setTitle("获得奖励")
                            .setRewardCount(coin)
                            .setAdCode(feedCode)
                            .setCoinDesc(QfqStringUtil.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")))
                            .setNoCache(true));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    finish();
                }
            }

            @Override
            public void onErrorResponse(NetworkException error) {
                finish();
            }
        });
    }

    /**
     * When check-in is unavailable the button acts as an exit; otherwise it cancels the auto timer
     * and starts the red-packet flow.
     */
    private void onRedPacketClick(View view) {
        if (!canCheckIn()) { // 赚取金币
            finish();
            return;
        }

        if (null != autoCheckInRunnable) {
            handler.removeCallbacks(autoCheckInRunnable);
        }

        if (canCheckIn()) {
            sendStatistics(0, "红包签到点击");
            throttleCheckIn();
        } else {
            sendStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * Both the manual click and the auto check-in go through QfqFunctionUtil.throttle under the
     * same "doCheckInPacket" key with a 2000 ms window.
     */
    private void throttleCheckIn() {
        QfqFunctionUtil.throttle("doCheckInPacket", this::showCheckInReward, 2000);
    }

    /**
     * Starts the red-packet flow: preloads the video, requests it 2 s later, and opens
     * VideoRewardActivity with a prize hint; it does nothing if the LiveData has no value.
     */
    private void showCheckInReward() {
        TaskConfig permissionBean = AdResult.getInstance().getPermissionLiveData().getValue();
        if (permissionBean == null) {
            return;
        }

        // 预加载视频和信息流
        AdCacheUtil.loadVideoAd(activityRef.get(), "checkin_RP_reward");
        // The video request is delayed 2 s after the preload; onDestroy cancels it if the screen
        // closes first.
        handler.postDelayed(this::requestAdRewardFeed, 2000);

        String tip;
        // Streak day 4 and day 7 get fixed cash hints; other days show the coin entry at index
        // keepDays, e.g. keepDays 2 reads list[2], the day-3 amount.
        switch (permissionBean.getCheckinKeepDays()) {
            case 4:
                tip = "最高5元";
                break;
            case 7:
                tip = "最高15元";
                break;
            default:
                int coin = 0;
                if (permissionBean.getCheckinCoinList() != null && permissionBean.getCheckinCoinList().size() > permissionBean.getCheckinKeepDays()) {
                    coin = permissionBean.getCheckinCoinList().get(permissionBean.getCheckinKeepDays());
                }
                // Falls back to the cash hint when the list is too short or the entry is not
                // positive.
                tip = coin > 0 ? String.format("最高%d金币", coin) : "最高1元";
                break;
        }
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", tip);
        startActivity(intent);
    }

    /**
     * Plays the red-packet rewarded video; only a completed view triggers the check-in, and the
     * callback's message is forwarded as the ad code.
     */
    private void requestAdRewardFeed() {
        AdManager2.loadRewardedVideoAd(activityRef.get(), new AdSlotConfig()
                .setCodeId("checkin_RP_reward")
                .setEnableSound(false), new SimpleVideoShowCallback() {
            @Override
            public void onResponse(boolean isComplete, String message) {
                // 播放完成才处理
                if (isComplete) {
                    requestCheckIn(message);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                // Preloads the feed ad for the result dialog shown after check-in.
                AdCacheUtil.loadFeedAd(activityRef.get(), multipleFeedKey);
            }

            @Override
            public void onVideoSkip() {
                RewardAdHelper.loadRewardAd(this);
            }
        });
    }


    /**
     * Posts a red-packet check-in (checkinType 1); the ad fields are added only when the video
     * callback supplied a non-empty code, with adtype 4 and the matching tadc value.
     */
    private void requestCheckIn(String codeId) {
        HttpRequest request = HttpRequest.postOf(PermissionChecker.getV2ApiUrl(), "Home/Checkin").addParam("checkinType", 1);
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId);
            request.addParam("adtype", 4);
            request.addParam("tadc", SdkInfo.getTadcCode(4));
        }

        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                finish();
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    int coin = data.optInt("coin");

                    sendStatistics(coin, "签到成功");

                    RewardResultActivity.start(
                            activityRef.get(),
                            new RewardDialogConfig()
                                    .setRewardCount(coin)
                                    .setAdCode(multipleFeedKey)
                                    .setCoinDesc(String.format("%d≈%.2f元",
                                            AdResult.getInstance().getCoinCount(),
                                            AdResult.getInstance().getCashBalance()))
                                    .setNoCache(true));
                } else {
                    ToastUtil.showShort(getApplicationContext(), "签到失败，请稍后再试");
                }
                // Closes whether or not a result was shown; the result dialog is a separate
                // activity started just before.
                finish();
            }
        });
    }

    /**
     * Sends a "checkinWindows" event; it reads checkInInfo without a null check, which holds
     * because every caller runs after loadCheckInUi has stored it.
     */
    private void sendStatistics(int gold, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkInInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkInInfo.getCheckinKeepDays())
                .params("account_coins", AdResult.getInstance().getCoinCount())
                .params("windows_type", checkInInfo.getCheckinCountdown() == 0 ? "可签到" : "不可签到");


        // Gold is reported only when non-zero, so display and click events omit the field.
        if (gold != 0) {
            statistics.params("checkin_goldearned_number", gold);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    /**
     * Passed to RewardResultActivity.startWithFrom as the caller's name.
     */
    private String getSimpleClassName() {
        return getClass().getSimpleName();
    }


}
