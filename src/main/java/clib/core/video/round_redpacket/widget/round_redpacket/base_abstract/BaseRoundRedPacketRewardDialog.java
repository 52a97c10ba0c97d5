/*
 * A full-screen activity that serves as the base for the round red packet reward dialog. A static
 * flag lets only one instance show at a time: onCreate finishes any launch made while the flag is
 * set, and reportAndReset clears it after passing the open result, the report flag and the
 * speed-up parameter to the controller. initData reads the intent extras into fields that
 * subclasses and sendStatistics use. sendStatistics reads per-day click counts stored in MMKV and
 * sends them with a click event.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import annotation.NullableAnnotation;

import app.common.ToastHelper;

import app.common.DateUtils2;

import redpacket.RoundRedPacketController;

import app.base.BaseActivity2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseRoundRedPacketRewardDialog extends BaseActivity2 {

    /**
     * Process-wide flag that onCreate sets and only reportAndReset clears, so every close path has
     * to go through reportAndReset or later launches finish at once.
     */
    private static boolean showing;
    /**
     * Filled from the "animAnchorLocation" extra; a coordinate stays 0 when the array is missing
     * or too short.
     */
    public int anchorX;
    public int anchorY;
    /**
     * True when the "speedup" extra is non-empty; it picks both the MMKV key and the type label in
     * sendStatistics.
     */
    public boolean isSpeedUp;
    private String speedUpParam;
    public boolean selfClicked;
    public int coinCount;
    /**
     * Set only by sendStatistics; keeps its earlier value when the stored text has fewer than two
     * parts or fails to parse.
     */
    public int smallClickTimes;
    public int largeClickTimes;
    public String today;
    public boolean needReport = true;

    public static boolean isShowing() {
        return showing;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_round_redpacket_reward;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean isTransitionAnimationDisabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A duplicate launch finishes without touching the flag, so the instance already showing
        // still owns it.
        if (showing) {
            finish();
            return;
        }
        showing = true;
    }

    public void parseIntent() {
        if (getIntent() != null) {
            speedUpParam = getIntent().getStringExtra("speedup");
            selfClicked = getIntent().getBooleanExtra("myClicked", false);
            int[] anchorLocation = getIntent().getIntArrayExtra("animAnchorLocation");
            if (anchorLocation != null) {
                // An array of length 1 sets anchorX and leaves anchorY at 0.
                anchorX = anchorLocation.length > 0 ? anchorLocation[0] : 0;
                anchorY = anchorLocation.length > 1 ? anchorLocation[1] : 0;
            }
        }
        // With no intent, speedUpParam stays null and isSpeedUp becomes false.
        isSpeedUp = !TextUtils.isEmpty(speedUpParam);
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        parseIntent();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_tip),
                () -> ToastHelper.showToast("仅显示极速提现所需的转圈红包数"));
    }

    public void closeWithMessage(String message) {
        ToastHelper.showToast(message);
        // Reports "not opened" and clears the flag before finishing, so the next launch can show.
        reportAndReset(false);
        finish();
    }

    public void reportAndReset(boolean isOpenUp) {
        RoundRedPacketController.getInstance().dispatchState(isOpenUp, needReport, speedUpParam);

        showing = false;
    }

    public void sendStatistics(boolean result, boolean isMistake) {
        today = DateUtils2.formatNow("yyyy-MM-dd");
        String[] clickTimesArr;
        if (isSpeedUp) {
            // Today's date is removed from the stored text. For example, if the text is today's
            // date followed by 3,5, this leaves 3,5, which splits into large 3 and small 5.
            String clickTimesStr = MMKV.defaultMMKV().decodeString("daily_round_redpacket_speedup_reward_clicked_time", "").replace(today, "");
            clickTimesArr = clickTimesStr.split(",");
        } else {
            String clickTimesStr = MMKV.defaultMMKV().decodeString("daily_round_redpacket_reward_clicked_time", "").replace(today, "");
            clickTimesArr = clickTimesStr.split(",");
        }

        // split never returns null. The empty default gives one element and skips parsing. If the
        // second value fails after the first parsed, largeClickTimes is updated but
        // smallClickTimes is not.
        if (clickTimesArr != null && clickTimesArr.length > 1) {
            try {
                largeClickTimes = Integer.valueOf(clickTimesArr[0]);
                smallClickTimes = Integer.valueOf(clickTimesArr[1]);
            } catch (Exception e) {
            }
        }
        QfqStatistics.create("smallvideo_circle_click")
                .params("smallvideo_circle_type", isSpeedUp ? "加速转圈红包" : "普通转圈红包")
                .params("smallvideo_circle_event", result ? "大额红包" : "小额红包")
                .params("smallvideo_circle_opentype", selfClicked ? "自动打开" : "手动点击")
                .params("smallvideo_circle_misdirection", isMistake)
                .params("smallvideo_circle_large_times", largeClickTimes)
                .params("smallvideo_circle_small_times", smallClickTimes)
                .send();
    }

    /**
     * The coin count is only stored. The light spins a full turn every 2.5 s about its centre,
     * forever.
     */
    public void startLightAnimation(int coinCount) {
        this.coinCount = coinCount;
        Animation rotateAnimation = new RotateAnimation(0, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2500);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(-1);
        findViewById(R.id.iv_light).startAnimation(rotateAnimation);
    }
}
