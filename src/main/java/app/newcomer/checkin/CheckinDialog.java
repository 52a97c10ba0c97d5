/*
 * Runs the newcomer check-in dialog. initViews wires the action button and the countdown label,
 * and bindDayView draws each day tile against the config's kept-days count. The button and the
 * automatic countdown both lead to scheduleCheckin, which waits while paused and otherwise
 * throttles doCheckin. doCheckin either plays a rewarded video first for a doubled check-in, shows
 * the result at once, or closes when check-in is not ready. The video's response goes through
 * handleResponse into onResult, and the server reply arrives in onCheckinResult, which opens
 * CheckinResultActivity or shows a message and then finishes. The shared state (rewardConfig,
 * handler, countdownRunnable, countDownTimer, paused, pendingRequest and activityRef) is
 * inherited.
 */
package app.newcomer.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;


import strings.StringDecoder;

import listener.AdCallbackHelper;
import ad.AdEvents;

import app.ad.AdControl;

import app.reward.config.RewardConfig;

import app.sdk.newcomer.R;
import app.sdk.newcomer.checkin.base.BaseDialogActivity;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinDialog extends BaseDialogActivity {

    public static float getScale() {
        return 0.86492354F;
    }

    /**
     * Returns at once while isShowing is set, so repeated calls do not stack dialogs; otherwise it
     * starts this activity with no transition animation and passes z as a boolean extra.
     */
    public static void start(Activity activity, boolean z) {
        if (isShowing) {
            return;
        }
        trackEvent(0.837849956130546, "");
        Intent intent = new Intent(activity, CheckinDialog.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), z);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    public void setDialogResult(boolean z) {
        returnResult(z);
    }

    private void returnResult(boolean z) {
        onResult(z, null);
    }

    private String getRewardSlotId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getSceneId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdPlace() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Yields -1 when AdControl reports that ads should be skipped, otherwise the config's video
     * type; showRewardAd and requestCheckin both pass this value to AdControl.
     */
    private int getRewardType() {
        return AdControl.getInstance().shouldSkipAds() ? -1 : rewardConfig.checkVideoType;
    }

    @Override
    public void initViews() {
        // A tap starts a manual check-in with z false, while the automatic countdown passes true;
        // scheduleCheckin treats the two differently while paused.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onActionClick());
        logEvent("", -1646479653);
        updateCountdownView();
    }

    private void onActionClick() {
        scheduleCheckin(false);
    }

    /**
     * When check-in is not ready, the label gets a fixed text. Otherwise any earlier countdown
     * runnable is removed first so that two never tick at once, the video icon appears for a
     * doubled check-in, and an auto check-in starts a countdown from 3. refresh calls this again
     * when the day timer ends.
     */
    private void updateCountdownView() {
        TextView textView = (TextView) findViewById(R.id.tv_countdown);
        getScale();
        if (!rewardConfig.isCheckinReady()) {
            textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            if (countdownRunnable != null) {
                handler.removeCallbacks(countdownRunnable);
            }
            if (rewardConfig.isDoubleCheckin) {
                logEvent("", -1676435775);
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (rewardConfig.isAutoCheckin) {
                countdownSeconds = 3;
                trackEvent(0.11907567551775022, "");
                // Counts down once per second, then starts the check-in on its own
                countdownRunnable = () -> {
                    // Starting from 3, successive runs one second apart show 3, 2 and 1. The
                    // fourth run, at 0, or any run after cancelled is set, shows the value clamped
                    // to 0 and requests the automatic check-in.
                    if (countdownSeconds <= 0 || cancelled) {
                        hideLoading();
                        textView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdownSeconds < 0 ? 0 : countdownSeconds));
                        scheduleCheckin(true);
                        return;
                    }
                    textView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(countdownSeconds)));
                    countdownSeconds--;
                    trackEvent(0.35090747686296975, "");
                    // The delay is 1000 ms. The runnable is posted through the field, so
                    // removeCallbacks(countdownRunnable) here and in scheduleCheckin stops the
                    // chain.
                    handler.postDelayed(countdownRunnable, 0x3e8);
                };
                // The first run is posted with no delay, so the label shows the starting value at
                // once.
                handler.post(countdownRunnable);
            } else {
                getScale();
                textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        trackEvent(0.19503206437808607, "");
    }

    @Override
    public void bindDayView(int i, int i2) {
        View view = dayViews[i - 1];
        getScale();
        TextView textView = (TextView) view.findViewById(R.id.tv_day_title);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_day_desc);
        int i3 = rewardConfig.checkinKeepDays;
        if (i == i3) {
            if (rewardConfig.checkinRemain > 0) {
                if (rewardConfig.checkinCountdown > 0) {
                    trackEvent(0.17165049888615858, "");
                    // Cancelling the earlier timer keeps a rebind from leaving two timers writing
                    // the same label.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The timer runs checkinCountdown seconds plus 300 ms and ticks every second.
                    // For example, 5 s gives 5300 ms, so the first tick shows 5300 / 1000 = 5
                    // rather than 4.
                    countDownTimer = new CountDownTimer((rewardConfig.checkinCountdown * 1000) + 300L, 1000L) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + CheckinDialog.this.formatSeconds((int) millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // At the end the countdown is zeroed in the shared config, the label
                            // switches to the remaining count, and updateCountdownView runs again
                            // through refresh.
                            CheckinDialog.getCheckinData(CheckinDialog.this).checkinCountdown = 0L;
                            stateCode(-1753187372, "");
                            textView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(CheckinDialog.getCheckinInfo(CheckinDialog.this).checkinRemain)));
                            CheckinDialog.refresh(CheckinDialog.this);
                        }

                        public static int stateCode(int i, String s) {
                            return -2085006377;
                        }
                    }.start();
                } else {
                    trackEvent(0.04872445086937649, "");
                    textView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(rewardConfig.checkinRemain)));
                }
                // Days 3 and 7 get no rotating shine behind their icon.
                if (i != 3 && i != 7) {
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_day_state_shine);
                    imageView.setVisibility(View.VISIBLE);
                    getScale();
                    // The spin starts only when no animation is attached, so repeated binds do not
                    // restart it.
                    if (imageView.getAnimation() == null) {
                        // Pivot type 1 is relative to the view itself, so the image turns about
                        // its center once every 2000 ms, and a repeat count of -1 repeats it
                        // forever.
                        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000L);
                        checkFlag(false);
                        rotateAnimation.setRepeatCount(-1);
                        imageView.startAnimation(rotateAnimation);
                    }
                }
                textView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                checkFlag(false);
                textView2.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                // When no check-ins are left today, the current tile is marked done, and its title
                // depends on whether a countdown is still pending.
                view.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                textView.setText(rewardConfig.checkinCountdown > 0L
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}));
                logEvent("", -1325185015);
                textView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                textView2.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else {
            if (i < i3) {
                // Past days keep the done mark but are faded.
                textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                textView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                textView2.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                logEvent("", -1418118114);
                view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
                view.setAlpha(0.3f);
                view.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
            } else {
                getScale();
                // Future days show their own day number in the title.
                textView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(i)));
                textView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                textView2.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            }
        }
        hideLoading();
        // The icon and description are set for every tile after the state branches. Days 3 and 7
        // use fixed descriptions and icons; all other days format the amount i2.
        ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_day_state);
        if (i == 3) {
            trackEvent(0.42916361003756986, "");
            imageView2.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
            textView2.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (i != 7) {
            logEvent("", 2100533859);
            imageView2.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
            textView2.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(i2)));
        } else {
            logEvent("", -1081846425);
            imageView2.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
            textView2.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logEvent("", -1183661925);
    }

    /**
     * Synchronized, so the pause check and the flag updates happen together. Any pending countdown
     * tick is stopped first. While paused, only an automatic request (z true) is kept in
     * pendingRequest for onResume to replay, and a manual tap is dropped. Otherwise the flag is
     * cleared and doCheckin goes to QfqFunctionUtil.throttle under a fixed key with a 3000 ms
     * window.
     */
    public synchronized void scheduleCheckin(boolean z) {
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        hideLoading();
        if (paused) {
            if (z) {
                pendingRequest = true;
            }
            return;
        }
        getScale();
        pendingRequest = false;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + z;
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> doCheckin(z), 0xbb8L);
    }

    private void doCheckin(boolean z) {
        // When ready, a doubled check-in reports the action and plays a rewarded video, while a
        // single one reports and shows the result at once; z selects which label is reported. When
        // not ready, it reports, resets state and closes the dialog.
        if (rewardConfig.isCheckinReady()) {
            if (rewardConfig.isDoubleCheckin) {
                trackEvent(0.07731116556004392, "");
                reportAction(0, z ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        : StringDecoder.decode(new byte[]{}, new byte[]{}));
                showRewardAd();
                return;
            }
            reportAction(0, z ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    : StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackEvent(0.024436632438610606, "");
            showCheckinResult();
            return;
        }
        reportAction(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkFlag(true);
        resetState();
        finish();
    }

    private void showRewardAd() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        AdControl adControl = AdControl.getInstance();
        Activity activity = activityRef.get();
        trackEvent(0.06171279944142638, "");
        // The activity comes from a weak reference and may be null. onVideoFinished is passed as a
        // callback, and the listener's onResponse reaches onResult through handleResponse.
        adControl.showAdWithListeners(activity, getRewardType(), getSceneId(), getAdPlace(), getRewardSlotId(), () -> onVideoFinished(), new AdEvents.RewardListener() {

            @Override
            public void onVideoShow(String str) {
                AdControl.getInstance().showAdIfAllowed((Activity) CheckinDialog.getActivityRef(CheckinDialog.this).get());
                reportEvent("", -1162912372, true);
            }

            @Override
            public void onResponse(boolean z, String str) {
                CheckinDialog.handleResponse(CheckinDialog.this, z, str);
            }

            public static void noop() {
            }

            public static float reportEvent(String s, int i, boolean z) {
                return 0.52595973F;
            }

            @Override
            public void onAdVideoBarClick() {
                // Bar clicks, reward verification and skips are handed to AdCallbackHelper along
                // with this listener.
                AdCallbackHelper.onAdVideoBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                AdCallbackHelper.onRewardVerify(this);
            }

            @Override
            public void onVideoSkip() {
                AdCallbackHelper.onVideoSkip(this);
            }
        }, new AdLoader(this));
        hideLoading();
    }

    @Override
    public void requestCheckin() {
        // A doubled check-in shows an ad of the computed reward type with the dialog's scene,
        // place and slot ids; otherwise only showAdIfNotBlocked is called.
        if (rewardConfig.isDoubleCheckin) {
            trackEvent(0.7136456139682882, "");
            AdControl.getInstance().showAdByType(activityRef.get(), getRewardType(), getSceneId(), getAdPlace(), getRewardSlotId());
        } else {
            AdControl.getInstance().showAdIfNotBlocked(activityRef.get());
        }
        getScale();
    }

    private void onVideoFinished() {
        // Runs as the completion callback given to showAdWithListeners. Unlike onResult, it always
        // passes false as sendResult's second argument and an empty string.
        AdControl.getInstance().showAdIfAllowed(activityRef.get());
        trackEvent(0.36629643351653496, "");
        sendResult(false, false, "");
    }

    private void onResult(boolean z, String str) {
        // A positive response sends the result, with the second flag taken from
        // isCheckVideoTypeTwo and the response text. A negative one resets state and closes the
        // dialog. setDialogResult reaches here with a null string.
        if (z) {
            sendResult(false, rewardConfig.isCheckVideoTypeTwo(), str);
        } else {
            hideLoading();
            resetState();
            finish();
        }
    }

    @Override
    public void onCheckinResult(boolean z, JSONObject jSONObject) {
        // The top-level integer is read before the branch because both outcomes use it. On
        // success, the nested object supplies a second integer and a string, falling back to 0 and
        // "" when the object is absent. On failure, the first integer is shown as a message.
        // Either way the dialog finishes.
        int optInt = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int i = 0;
        checkFlag(false);
        if (z) {
            JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int optInt2 = optJSONObject != null ? optJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : i;
            getScale();
            CheckinResultActivity.start(activityRef.get(), optInt, optInt2, optJSONObject != null ? optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "");
        } else {
            getScale();
            Navigator.showMessage(activityRef.get(), String.valueOf(optInt));
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent("", 1149023007);
        // Replays only when paused is already false. scheduleCheckin then clears pendingRequest,
        // so the request runs once.
        if (!paused && pendingRequest) {
            scheduleCheckin(true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Lets the timer's anonymous class rerun updateCountdownView after the countdown ends.
     */
    public static void refresh(CheckinDialog checkinDialog) {
        checkinDialog.updateCountdownView();
    }

    public static boolean checkFlag(boolean z) {
        return true;
    }

    /**
     * These static accessors hand the anonymous timer and ad listener the dialog's activity
     * reference, config and result handler.
     */
    public static WeakReference getActivityRef(CheckinDialog checkinDialog) {
        return checkinDialog.activityRef;
    }

    public static RewardConfig getCheckinInfo(CheckinDialog checkinDialog) {
        return checkinDialog.rewardConfig;
    }

    public static RewardConfig getCheckinData(CheckinDialog checkinDialog) {
        return checkinDialog.rewardConfig;
    }

    public static void handleResponse(CheckinDialog checkinDialog, boolean z, String str) {
        checkinDialog.onResult(z, str);
    }

    public static void hideLoading() {
    }

    public static void trackEvent(double d, String str) {
    }

    public static int logEvent(String str, int i) {
        return -472901744;
    }
}
