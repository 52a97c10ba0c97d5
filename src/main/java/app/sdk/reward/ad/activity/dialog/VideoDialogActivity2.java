/*
 * Shows a timed reward dialog built from an AdResponse passed as a serialized intent extra: a
 * spinning circle, a styled coin amount, an account total and an icon. onCreate parses the extra
 * and binds the views. It then fills them through startRotationAnimation and schedules
 * closeActivity on a DelayTask. Back presses are ignored, so once a response is present the
 * delayed task is the only exit this class sets up. A missing or unreadable response finishes the
 * page at once. onDestroy stops the animation and drops the task.
 */
package app.sdk.reward.ad.activity.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvovia.hikando.R;

import ad.popup.model.AdResponse;

import app.util.DeviceHelper;
import app.util.ImageLoader;

import codec.StringDecoder;

import ad.AdLoader;

import event.DelayTask;

public class VideoDialogActivity2 extends AppCompatActivity {

    private ImageView circleView;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;
    private ImageView coinIcon;

    private AdResponse info;
    private DelayTask delayTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_video_dialog1);
        parseIntent();
        if (info != null) {
            bindViews();
            startRotationAnimation();

            // The delay is in seconds from the response's config. A value of 0 or less becomes 3,
            // so time 0 closes after 3000 ms and time 5 closes after 5000 ms.
            int delaySec = info.adConfig.time;
            if (delaySec <= 0) {
                delaySec = 3;
            }

            delayTask = new DelayTask();
            delayTask.postDelayed(new Runnable() {
                @Override
                public void run() {
                    VideoDialogActivity2.closeActivity(VideoDialogActivity2.this);
                }
            }, 1000L * delaySec);
        } else {
            finishWithAnimation();
        }
    }

    // 这个方法解析传递过来的数据
    private void parseIntent() {
        try {
            info = (AdResponse) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            // 解析失败时 info 保持为空，页面随后关闭
        }
    }

    // 绑定相关控件的地方
    private void bindViews() {
        circleView = (ImageView) findViewById(R.id.qfq_pull_dialog_circle_iv);
        coinIcon = (ImageView) findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = (TextView) findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = (TextView) findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = (TextView) findViewById(R.id.qfq_pull_dialog_video_tip_tv);

        // The tip is visible only on Android Q and later. INVISIBLE still keeps its layout space
        // on older versions.
        if (DeviceHelper.isAndroidQPlus()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    private void setCoinText() {
        String coin = info.textInfo.preDesc + info.textInfo.number + info.textInfo.unit;
        SpannableStringBuilder spannable = new SpannableStringBuilder(coin);
        // Each ASCII digit (char codes 48 to 57) gets a span 1.4 times the view's text size. For
        // example, with preDesc "+", number 120 and a 40px text size, indexes 1 to 3 are drawn at
        // 56px.
        for (int i = 0; i < coin.length(); i++) {
            char c = coin.charAt(i);
            if (c >= 48 && c <= 57) {
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f));
                spannable.setSpan(sizeSpan, i, (i + 1), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // The prefix text gets a span 0.8 times the text size, such as 32px for a 40px view.
        if (!DeviceHelper.isNullOrEmpty(info.textInfo.preDesc)) {
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f));
            spannable.setSpan(sizeSpan, 0, info.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinText.setText(spannable);
    }

    private void startRotationAnimation() {
        // setCoinText reads coinText, so this method depends on bindViews having run first.
        setCoinText();

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(3500);
        // A repeat count of -1 repeats the animation without end, one turn every 3500 ms, until
        // onDestroy clears it.
        anim.setRepeatCount(-1);
        circleView.startAnimation(anim);

        // The total is taken from the response's accountDesc when it is present. Otherwise it
        // comes from the loader's account coin, and the view is hidden when neither is available.
        if (info.accountInfo != null) {
            if (!DeviceHelper.isNullOrEmpty(info.accountInfo.accountDesc)) {
                String total = "";
                total += StringDecoder.decode(new byte[]{}, new byte[]{});
                total += info.accountInfo.accountDesc;
                totalCoinText.setText(total);
            } else if (AdLoader.getInstance() != null && AdLoader.getInstance().getAccount() != null) {
                String total = "";
                total += StringDecoder.decode(new byte[]{}, new byte[]{});
                total += AdLoader.getInstance().getAccount().getCoin();
                totalCoinText.setText(total);
            } else {
                totalCoinText.setVisibility(View.GONE);
            }
        } else {
            totalCoinText.setVisibility(View.GONE);
        }

        if (info.icon != null && !DeviceHelper.isNullOrEmpty(info.icon.iconUrl)) {
            // A failure while loading is caught and printed, so the icon keeps whatever the layout
            // set.
            try {
                ImageLoader.loadImage(this, coinIcon, info.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void finishWithAnimation() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Static entry point that the delayed Runnable uses to close the dialog with its fade
     * transition.
     */
    public static void closeActivity(VideoDialogActivity2 activity) {
        activity.finishWithAnimation();
    }

    @Override
    public void onBackPressed() {
        // 不处理返回
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // circleView stays null when the response was missing, because bindViews never ran.
        if (circleView != null) {
            circleView.clearAnimation();
        }
        if (delayTask != null) {
            delayTask.removeCallbacks(null);
            delayTask = null;
        }
    }
}
