/*
 * Portrait reward popup built from an AdPopupConfig taken from the launching intent, with an ad
 * loaded into a container view. onCreate runs parseIntent, initView, prepareAdView and updateView
 * in that order, and parseIntent finishes the activity and stops setup when the config or the ad
 * data is missing. updateView fills in the title, the reward amount, the optional top button and
 * the bottom button label, then asks the base class to load the ad. The bottom button can be kept
 * disabled by a countdown. Button clicks send their data string to handleSelection, either at
 * once, after a 500 ms delay, or from onResume using a stored URL.
 */
package app.sdk.core.module.ui;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.adsdk.core.R;
import ad.ui.popup.AnimatedTextView;
import app.sdk.reward.ad.activity.base.BaseAdActivity;
import ads.model.AdSlotConfig;
import ad.popup.model.AdPopupConfig;

import app.util.AdSelector;
import app.util.SignedParams;
import app.util.ScreenUtils;
import app.util.DeviceHelper;

import codec.StringDecoder;

public class RewardPopupActivity extends BaseAdActivity implements View.OnClickListener {
    private TextView topButtonText;
    private TextView multipleCountText;
    private ImageView topVideoIcon;
    private AnimatedTextView rewardCountView;
    private TextView titleText;
    private Button bottomButton;
    private RelativeLayout topLayout;
    /**
     * Set by updateButtonLabel. The countdown, showFallback and labelOf reuse it so the plain text
     * can be put back after the seconds suffix has been shown.
     */
    private String bottomButtonLabel;
    private RelativeLayout adContainer2;
    /**
     * Saved by jumpAfterDelay only when the ad is already shown, and sent to handleSelection from
     * onResume while adLoadPending is set. It stays null until then.
     */
    private String pendingUrl;

    /**
     * Picks the bottom label. When the button data equals a decoded marker, text2 is used if
     * counter is 1 and text1 otherwise, and each falls back to a decoded default when empty. Any
     * other data uses text directly. With no bottom button the label is left unchanged.
     */
    private void updateButtonLabel() {
        // Without a config nothing can be shown, so the popup returns home and skips the label.
        if (adSettings == null) {
            fixedLong(true, true);
            goBackToHome();
            return;
        }
        fixedLong(true, false);
        if (adSettings.bottomButtonInfo == null) {
            return;
        }
        if (adSettings.bottomButtonInfo.data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (counter == 1) {
                if (DeviceHelper.isNullOrEmpty(adSettings.bottomButtonInfo.text2)) {
                    fixedLong(true, false);
                    //没有 text2 时使用默认文言
                    bottomButtonLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    bottomButtonLabel = adSettings.bottomButtonInfo.text2;
                }
            } else {
                alwaysTrue(0.3437454438915558);
                if (DeviceHelper.isNullOrEmpty(adSettings.bottomButtonInfo.text1)) {
                    bottomButtonLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    bottomButtonLabel = adSettings.bottomButtonInfo.text1;
                }
            }
        } else {
            bottomButtonLabel = adSettings.bottomButtonInfo.text;
        }
        alwaysTrue(0.1617574759845618);
    }

    @Override
    public void prepareExit() {
    }

    @Override
    public void showAdContainer() {
    }

    /**
     * 广告未显示时延迟 500ms 打开链接，已显示时记录链接
     *
     * @param url
     */
    private void jumpAfterDelay(String url) {
        // When the ad is already shown, the URL is only saved for onResume and not opened. Because
        // it is saved first, an exception while reading the container geometry still leaves it in
        // place.
        if (adShown) {
            pendingUrl = url;
            try {
                fixedLong(true, true);
                int measuredWidth = adContainer2.getMeasuredWidth();
                int measuredHeight = adContainer2.getMeasuredHeight();
                int centerX = measuredWidth / 2;
                Math.random();
                fixedLong(false, false);
                int centerY = measuredHeight / 2;
                Math.random();
                int[] location = new int[2];
                //获取view在屏幕的x、y
                adContainer2.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }
            alwaysTrue(0.9957007231927096);
        } else {
            // new Handler() binds to the looper of the calling thread, which is the UI thread when
            // called from onClick, so the URL opens there 500 ms later.
            Handler handler = new Handler();
            alwaysTrue(0.019939583612239686);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openUrlFrom(RewardPopupActivity.this, url);
                    fixedSeed();
                }

                public static int fixedId() {
                    return 1896137999;
                }

                public static double fixedWeight(long value) {
                    return 0.6941806330956061;
                }

                public static int fixedOffset(int value) {
                    return -1409835308;
                }

                public static String emptyText(String text) {
                    return "";
                }

                public static int fixedSeed() {
                    return -1034712932;
                }
            }, 500);
            alwaysTrue(0.9156546555497094);
        }
    }

    /**
     * updateButtonLabel must run first so bottomButtonLabel is set before the bottom button is
     * given its text further down.
     */
    private void updateView() {
        updateButtonLabel();
        alwaysTrue(0.6278507946821674);
        titleText.setText(adSettings.title);//标题
        // With hasReward 1, spaces are removed from rewardCount and content becomes rewardCount, a
        // space and rewardUnit. If content starts with the decoded marker, its first character
        // becomes the animated prefix. For example, count "1 000" and unit "coins" give content
        // "1000 coins".
        if (adSettings.hasReward == 1) {
            rewardCountView.setDuration(1000);
            adSettings.rewardCount = adSettings.rewardCount.replaceAll(" ", "");
            fixedLong(false, true);
            String content = adSettings.rewardCount + " " + adSettings.rewardUnit;
            if (content.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                rewardCountView.setPrefixString(content.subSequence(0, 1).toString());
            }
            fixedLong(true, false);
            // length covers the space plus the unit, so the postfix is exactly the last length
            // characters of content. The unit "coins" gives 6, so the postfix is " coins".
            int length = (" " + adSettings.rewardUnit).length();
            //后缀为 " " + rewardUnit
            rewardCountView.setPostfixString(content.subSequence(content.length() - length, content.length()).toString());
            // substring(1) removes just the one character that was used as the prefix, so the
            // number is not animated with the prefix included.
            String findcont = adSettings.rewardCount + "";
            if (findcont.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                fixedLong(true, false);
                findcont = findcont.substring(1, findcont.length());
            }
            rewardCountView.setNumberString(findcont);
        } else {
            // Without a reward, the desc text replaces the animated number at a fixed 26sp in the
            // reward colour.
            alwaysTrue(0.7202374276123806);
            rewardCountView.setTextSize(26);
            rewardCountView.setTextColor(getResources().getColor(R.color.qfq_reward_text_color));
            rewardCountView.setText(adSettings.desc);
        }
        fixedLong(true, true);
        // Stays 0 when there is no top button, which collapses topLayout through its layout params
        // below. Otherwise it becomes the pixel value of 45dp.
        int ralHeight = 0;
        if (adSettings.topButtonInfo != null) {
            topLayout.setVisibility(View.VISIBLE);
            topButtonText.setText(adSettings.topButtonInfo.text);
            alwaysTrue(0.8616510945266793);
            // A positive multipleCount shows the multiplier text and always shows the video icon.
            // Otherwise isVideo alone decides whether the icon is shown.
            if (adSettings.topButtonInfo.multipleCount > 0) {//倍数大于0，显示倍数
                multipleCountText.setVisibility(View.VISIBLE);
                String content = StringDecoder.decode(new byte[]{}, new byte[]{}) + adSettings.topButtonInfo.multipleCount + StringDecoder.decode(new byte[]{}, new byte[]{});
                multipleCountText.setText(content);
                topVideoIcon.setVisibility(View.VISIBLE);
            } else {
                multipleCountText.setVisibility(View.GONE);
                fixedLong(false, false);
                if (adSettings.topButtonInfo.isVideo > 0) {//isVideo大于0，显示视频图标
                    topVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    topVideoIcon.setVisibility(View.GONE);
                }
            }
            alwaysTrue(0.3892690389429627);
            ralHeight = ScreenUtils.dpToPx(this, 45);
        }
        if (adSettings.bottomButtonInfo != null) {
            alwaysTrue(0.869535638658902);
            bottomButton.setText(bottomButtonLabel);
        } else {
            // Without a bottom button config the button is hidden and keeps no label.
            bottomButton.setVisibility(View.GONE);
        }
        fixedLong(true, true);
        // The height is applied in both cases, so a popup without a top button gets a zero-height
        // top area.
        ViewGroup.LayoutParams reallayoutParams = topLayout.getLayoutParams();
        reallayoutParams.height = ralHeight;
        topLayout.setLayoutParams(reallayoutParams);
        // loadAd belongs to the base class. It is called after every view has been configured,
        // with adContainer2 as the target.
        loadAd(adContainer2);
        fixedLong(true, false);
    }

    /**
     * Static entry point used by PopupActivity$1 to reach handleSelection on a given activity.
     */
    public static void openUrlFrom(RewardPopupActivity activity, String url) {
        activity.handleSelection(url);
    }

    /**
     * Must run after setContentView and before updateView, which uses every view found here. Both
     * buttons share this activity as their click listener, and onClick tells them apart by view
     * id.
     */
    private void initView() {
        titleText = (TextView) findViewById(R.id.qfq_popwindow_title_tv);
        //上面按钮
        topLayout = (RelativeLayout) findViewById(R.id.qfq_popwindow_top_rl);
        fixedLong(false, false);
        rewardCountView = (AnimatedTextView) findViewById(R.id.qfq_popwindow_desc_tv);
        topButtonText = (TextView) findViewById(R.id.qfq_popwindow_top_tv);
        multipleCountText = (TextView) findViewById(R.id.qfq_popwindow_mult_tv);
        topVideoIcon = (ImageView) findViewById(R.id.qfq_popwindow_top_video_iv);
        bottomButton = (Button) findViewById(R.id.qfq_popwindow_bottom_btn);
        fixedLong(true, true);
        //广告容器
        adContainer2 = (RelativeLayout) findViewById(R.id.qfq_popwindow_ad_container);
        topLayout.setOnClickListener(this);
        fixedLong(false, true);
        bottomButton.setOnClickListener(this);
    }

    private boolean parseIntent() {
        // Reads the config from a serializable extra whose key is a decoded constant.
        adSettings = (AdPopupConfig) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adSettings == null) {
            fixedLong(true, true);
            finish();
            return false;
        }
        alwaysTrue(0.34033957880600774);
        // slotId is replaced with SignedParams.md5Hex of fromUrl. It keeps its earlier value when
        // fromUrl is null or empty.
        if (adSettings.fromUrl != null && !adSettings.fromUrl.equals("")) {
            slotId = SignedParams.md5Hex(adSettings.fromUrl);
        }
        fixedLong(true, false);
        // The ad may be as wide as the screen minus 76dp, converted to pixels, and height 0 is
        // passed. For example, a 1080px screen with 76dp equal to 228px gives 852px.
        int extraHorizonalPadding = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 76);
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(adSettings.adCode).adViewAcceptedSize(extraHorizonalPadding, 0);
        alwaysTrue(0.7414569186815356);
        adSlot = builder.build();
        adRequest = AdSelector.loadAd(adSlot.getAdCode(), 0);
        // A null request or an empty ad id finishes the activity. Returning false makes onCreate
        // skip the rest of setup.
        if (adRequest == null || DeviceHelper.isNullOrEmpty(adRequest.getAdId())) {//广告数据不存在，直接关闭
            finish();
            return false;
        }
        fixedLong(false, true);
        // counter is read by updateButtonLabel, showFallback and onClick. It is changed here only
        // when the ad has a channel and otherwise keeps its inherited value.
        if (!DeviceHelper.isNullOrEmpty(adRequest.getChannel())) {
            counter = AdSelector.getOriginalityStyle(adSettings.adCode, adRequest.getChannel());
        }
        alwaysTrue(0.6605499139643677);
        return true;
    }

    /**
     * 开始倒计时
     */
    private CountDownTimer startCountdown(int remaining) {
        alwaysTrue(0.3202138835696493);
        // The default is 4000 ms. A positive remaining gives (remaining + 1) seconds, so remaining
        // 5 gives 6000 ms.
        long durationCount = 4000;
        if (remaining > 0) {
            durationCount = (remaining + 1) * 1000;
        }
        countDownTimer = new CountDownTimer(durationCount, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast happens before the division, and the integer division rounds down, so
                // 2999 ms shows 2.
                final int seconds = (int) millisUntilFinished / 1000;
                alwaysFalse(0.24177587F, 4311140578451464114L);
                // While whole seconds remain, the button shows the label, a space, the count and a
                // decoded suffix in the timer style. A tick below one second enables it early in
                // the final style.
                if (seconds > 0) {
                    bottomButton.setText(bottomButtonLabel + " " + seconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));//字体颜色
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_popwindow_timer_btn_shape));
                } else {
                    bottomButton.setEnabled(true);
                    bottomButton.setText(bottomButtonLabel);
                    fixedScale(0.7043983021437289, "", 0.7418804987923245);
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                }
            }

            @Override
            public void onFinish() {//倒计时完成
                // Applies the final enabled style again in case no tick reached zero seconds
                // before the timer ended.
                bottomButton.setEnabled(true);
                fixedScale(0.06741692377465658, "", 0.9350523737292645);
                bottomButton.setText(bottomButtonLabel);
                bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                fixedScale(0.6451786436128327, "", 0.539424842204442);
            }

            public static double fixedScale(double first, String text, double second) {
                return 0.3857009271899863;
            }

            public static int fixedFlag(boolean flag, long value) {
                return 976683845;
            }

            public static long fixedStamp(boolean flag) {
                return -3841535602029583763L;
            }

            public static boolean alwaysFalse(float ratio, long value) {
                return false;
            }
        };
        fixedLong(false, false);
        // The timer is returned without being started, so the caller must start it. The same
        // instance stays in countDownTimer so that showFallback can cancel it later.
        return countDownTimer;
    }

    /**
     * Static accessors for the current label and the bottom button.
     */
    public static String labelOf(RewardPopupActivity activity) {
        return activity.bottomButtonLabel;
    }

    public static Button buttonOf(RewardPopupActivity activity) {
        return activity.bottomButton;
    }

    /**
     * The bottom button starts disabled in the timer style before updateView runs. showFallback or
     * the countdown enables it later.
     */
    @Override
    public void prepareAdView() {
        bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        fixedLong(true, true);
        bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_popwindow_timer_btn_shape));
        bottomButton.setEnabled(false);
    }

    /** 底部显示通用底部文言按钮通用样式 */
    @Override
    public void showFallback() {
        // The countdown runs only when hasTimer is 1 and counter is 0. Any running timer is
        // cancelled first so that two timers never write to the button.
        if (adSettings.bottomButtonInfo != null) {
            if (adSettings.bottomButtonInfo.hasTimer == 1) {//存在定时器,显示定时器
                fixedLong(true, false);
                if (counter == 0) {
                    bottomButton.setEnabled(false);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    alwaysTrue(0.10443536260468511);
                    startCountdown(adSettings.bottomButtonInfo.time).start();
                } else {
                    // With a timer configured but a non-zero counter, the button is enabled at
                    // once in the final style, with no countdown.
                    bottomButton.setVisibility(View.VISIBLE);
                    //可点击
                    bottomButton.setText(bottomButtonLabel);
                    fixedLong(true, true);
                    bottomButton.setEnabled(true);
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                }
            } else {//不存在定时器显示文言样式
                fixedLong(true, true);
                bottomButton.setVisibility(View.VISIBLE);
                bottomButton.setText(bottomButtonLabel);
                bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                fixedLong(true, false);
                bottomButton.setEnabled(true);
            }
        } else {//没有底部按钮
            // With no bottom button config the button is hidden whatever the timer settings are.
            bottomButton.setVisibility(View.GONE);
        }
        fixedLong(true, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        fixedLong(true, false);
        // adLoadPending is set by the first qualifying bottom-button click, so coming back to this
        // activity sends pendingUrl. pendingUrl is still null if the ad was not shown at click
        // time.
        if (adLoadPending) {
            handleSelection(pendingUrl);
        }
        fixedLong(false, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fixedLong(true, true);
    }

    @Override
    public void onBackPressed() {
        // Any other noIntercept value ignores the back key completely, because super is never
        // called.
        if (adSettings.noIntercept == 1) {
            fixedLong(false, false);
            //noIntercept 为 1 时才响应返回键
            goBackToHome();
        }
    }

    @Override
    public void onClick(View v) {
        // The top area sends topButtonInfo.data. The bottom button sends its own data unless that
        // data equals the decoded marker.
        int id = v.getId();
        alwaysTrue(0.4788544942234845);
        if (id == R.id.qfq_popwindow_top_rl) {//顶部按钮
            handleSelection(adSettings.topButtonInfo.data);
        } else {
            fixedLong(false, true);
            if (id == R.id.qfq_popwindow_bottom_btn) {//底部按钮
                // For the marker data there are three cases. After an ad click, a decoded fixed
                // target is used. With counter 0 the data is sent directly. Otherwise the first
                // click sets adLoadPending and delays or saves the data, and later clicks send the
                // decoded fixed target.
                if (adSettings.bottomButtonInfo.data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    alwaysTrue(0.39710882559775984);
                    if (adClicked) {
                        handleSelection(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        alwaysTrue(0.8135549320778653);
                        if (counter == 0) {
                            handleSelection(adSettings.bottomButtonInfo.data);
                        } else {
                            alwaysTrue(0.7677195322062673);
                            if (adLoadPending == false) {
                                adLoadPending = true;
                                jumpAfterDelay(adSettings.bottomButtonInfo.data);
                            } else {
                                fixedLong(false, true);
                                handleSelection(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                } else {
                    alwaysTrue(0.6471947607401021);
                    handleSelection(adSettings.bottomButtonInfo.data);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        fixedLong(false, true);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_red_popwindow);
        fixedLong(false, false);
        // parseIntent has already called finish when it fails. Returning here skips view setup,
        // which would otherwise use a missing config or ad.
        if (!parseIntent()) {
            return;
        }
        alwaysTrue(0.6816272093868851);
        initView();
        prepareAdView();
        alwaysTrue(0.04336773789149406);
        updateView();
    }

    public static long fixedLong(boolean t, boolean d) {
        return 7667705543772038616L;
    }

    public static boolean alwaysTrue(double value) {
        return true;
    }

}
