/*
 * Shows a timed promotional dialog whose texts and icon come from a serialized NativeAdInfo in the
 * Intent, then closes itself. onCreate reads the data and exits at once if it is missing or
 * unreadable. Otherwise it fills the views, starts a spinning animation, and schedules a
 * DelayTimer for the configured number of seconds. The back key is ignored, so the timer closes
 * the dialog, and onDestroy stops the animation and cancels the timer.
 */
package app.sdk.reward.ad.activity.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvovia.hikando.R;

import ad.popup.model.NativeAdInfo;

import app.util.ImageLoader;
import app.util.DeviceHelper;

import codec.StringDecoder;

import timer.DelayTimer;

/**
 * 视频弹窗 Activity。
 * <p>
 * 内容来自 Intent 传入的 {@link NativeAdInfo}，展示一段时间后自动关闭。
 */
public class VideoDialogActivity extends AppCompatActivity {

    private ImageView circleImage;
    private ImageView giftImage;
    private TextView titleText;
    private TextView tipText;
    private NativeAdInfo dialogData;
    private DelayTimer countdownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);

        // 从 Intent 读取数据
        readDataFromIntent();
        if (dialogData == null) {
            exitWithAnimation();
            return;
        }

        initViews();
        showContent();

        // 自动关闭
        int displayTime = dialogData.adConfig.time; // s
        // adConfig.time is in seconds, and zero or negative becomes 3; for example, 0 schedules
        // 3000 ms and 5 schedules 5000 ms.
        if (displayTime <= 0) displayTime = 3;

        countdownTimer = new DelayTimer();
        countdownTimer.schedule(new Runnable() {
            @Override
            public void run() {
                dismissFromTimer();
            }
        }, displayTime * 1000L);
    }

    @Override
    public void onBackPressed() {
        // 拦截返回键，等倒计时结束后自动关闭
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the rotation and cancels the pending timed dismissal once the activity is gone.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (countdownTimer != null) {
            countdownTimer.cancel(null);
            countdownTimer = null;
        }
    }

    private void readDataFromIntent() {
        // Any failure to read or cast the extra leaves dialogData null, which onCreate treats as
        // nothing to show.
        try {
            dialogData = (NativeAdInfo) getIntent()
                    .getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            dialogData = null;
        }
    }

    private void initViews() {
        circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
        giftImage = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleText = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(R.id.qfq_pull_dialog_tip_tv);

        // The tip text shows only on Android Q and later; INVISIBLE rather than GONE keeps its
        // space in the layout on older versions.
        if (DeviceHelper.isAndroidQPlus()) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.INVISIBLE);
        }
    }

    private void showContent() {
        titleText.setText(dialogData.text1);
        tipText.setText(dialogData.text2);

        // 旋转动画
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnim.setInterpolator(lin);
        // One full turn every 3.5 s at constant speed, repeating until onDestroy clears it.
        rotateAnim.setDuration(3500);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        circleImage.startAnimation(rotateAnim);

        // The icon is loaded only when a non-empty URL is present; otherwise the layout's own
        // image stays.
        if (dialogData.icon != null && !DeviceHelper.isNullOrEmpty(dialogData.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, giftImage, dialogData.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void dismissFromTimer() {
        exitWithAnimation();
    }

    private void exitWithAnimation() {
        finish();
        // The fade is applied after finish so that it governs the closing transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }
}
