/*
 * Shows a check-in reward result screen built from a JSON object passed in the launching intent,
 * then reports how the screen was closed. launchDialog or launchDialogWithCallback puts a
 * RewardInfo's text into an extra, initData parses it into dialogData, and bindDialogData fills in
 * the title, reward text, positive button, close icon, countdown and feed ad. Taps on the close
 * icon or positive button go through claimReward, which either finishes at once through
 * onResultReceived or first shows an ad service dialog. When a callback id was supplied,
 * onResultReceived hands the result to AdCallbackRegistry under that id before finishing, while
 * the back key and onBackPressed do nothing.
 */
package app.module.newcomer.ui.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import annotation.NullableAnnotation;

import request.ApiRequest;

import codec.StringDecoder;

import app.adevent.AdListener;

import reward.AdDialogBuilder;
import reward.RewardInfo;

import sdk.api.AdProvider;
import sdk.api.ServiceManager;

import app.ad.AdControl;
import app.ad.AdCallbackRegistry;

import app.splash.ad.SplashAdManager;
import app.base.BaseActivity2;
import ads.widget.FeedAdView;
import com.zenvovia.hikando.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultActivity extends BaseActivity2 {
    /**
     * Seconds left before the close icon or finish button appears. The constructor sets it to 3
     * and the JSON may replace it, and the countdown runnable lowers it once per second down to 0.
     */
    private int countdownSeconds;
    private String shareUrl;

    /**
     * When true the close icon is shown at once. When false it appears only after the countdown
     * ends.
     */
    private boolean closeButtonVisible;
    private String finishButtonText;
    /**
     * Copied from the SplashAdManager config's visible flag. When true, claimReward can route
     * through the ad service dialog and bindDialogData preloads a video.
     */
    private boolean loginRequired;
    /**
     * Stays 0 when the nested multiple object is missing, which selects the countdown branch in
     * bindDialogData.
     */
    private int rewardMultiple;
    private String countdownLabel;
    private JSONObject dialogData;

    public CheckinResultActivity() {
        noopStamp();
        this.countdownSeconds = 3;
    }

    /**
     * Passes one string field of the multiple object to claimReward, so an empty field with
     * loginRequired set leads to the dialog path.
     */
    private void handleRewardClick(JSONObject rewardData) {
        claimReward(rewardData.optString(StringDecoder.decode(new byte[0], new byte[0])));
    }

    public static String getFinishButtonText(CheckinResultActivity activity) {
        return activity.finishButtonText;
    }

    public static int getCountdownSeconds(CheckinResultActivity activity) {
        return activity.countdownSeconds;
    }

    public static String getCountdownLabel(CheckinResultActivity activity) {
        return activity.countdownLabel;
    }

    /**
     * This is a post-decrement: it returns the value before lowering it, so 3 returns 3 and leaves
     * 2.
     */
    public static int decrementCountdown(CheckinResultActivity activity) {
        int count = activity.countdownSeconds;
        activity.countdownSeconds = count - 1;
        return count;
    }

    /**
     * An empty string fails the first test in claimReward, so with loginRequired true the close
     * icon opens the ad service dialog, and with it false the screen finishes with an empty
     * result.
     */
    private void onCloseClicked() {
        claimReward("");
    }

    /**
     * Only the first string is forwarded as the result; the boolean and the second string are
     * ignored.
     */
    private void onResult(String str, boolean z, String str2) {
        onResultReceived(str);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    public static String getShareUrl(CheckinResultActivity activity) {
        return activity.shareUrl;
    }

    /**
     * The callback id exists only when launchDialogWithCallback started the activity, because
     * launchDialog puts just the reward extra. finish() runs whether or not a callback was
     * dispatched.
     */
    private void onResultReceived(String dialogId) {
        String intentDialogId = "";
        if (getIntent() != null) {
            intentDialogId = getIntent().getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
        }
        noopFlag(0.8303608f, false);
        if (!TextUtils.isEmpty(intentDialogId)) {
            AdCallbackRegistry.dispatchCallback(intentDialogId, dialogId);
        }
        finish();
    }

    public static void launchDialogWithCallback(Activity activity, RewardInfo rewardInfo, String callbackId, AdListener callback) {
        // The callback is registered before startActivity, so it is already in the registry when
        // the new activity reports. The same id goes into the intent so onResultReceived can look
        // it up.
        AdCallbackRegistry.registerCallback(callbackId, callback);
        noopFlag(0.46429265f, true);
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        // initData parses this text as JSON, so if it is not valid JSON the activity finishes
        // right after it starts.
        intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), rewardInfo.toString());
        intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), callbackId);
        activity.startActivity(intent);
        noopStamp();
    }

    public static void launchDialog(Activity activity, RewardInfo rewardInfo) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        noopScale(0.3097416461219308d);
        intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), rewardInfo.toString());
        activity.startActivity(intent);
    }

    public static void claimRewardFor(CheckinResultActivity activity, String str) {
        activity.claimReward(str);
    }

    // Consumes the back key so the dialog cannot be dismissed with it.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK.
        if (keyCode == 4) {
            return true;
        }
        noopScale(0.34563292436995385d);
        return super.onKeyDown(keyCode, event);
    }

    private void claimReward(String dialogData) {
        // With a non-empty value and a multiple such as 2, or with loginRequired false, the screen
        // finishes with the value. Otherwise, for example with an empty value and loginRequired
        // true, the ad service dialog is shown instead.
        if ((!TextUtils.isEmpty(dialogData) && this.rewardMultiple > 0) || !this.loginRequired) {
            noopFlag(0.043862104f, false);
            onResultReceived(dialogData);
        } else {
            AdProvider adService = ServiceManager.getAdService();
            AdDialogBuilder dialogBuilder = new AdDialogBuilder(this.activityRef.get());
            String confirmText = StringDecoder.decode(new byte[0], new byte[0]);
            noopText(-167280999, "", false);
            // setOutsideDismiss(false) keeps the dialog open when the user taps outside it.
            adService.showDialog(dialogBuilder.setConfirmText(confirmText).setOutsideDismiss(false), new ApiRequest(this, dialogData));
        }
        noopText(599733043, "", false);
    }

    /**
     * Needs dialogData to be non-null; initData calls it only after parsing succeeds. The views
     * looked up here are captured by the click lambdas and the countdown runnable below.
     */
    public void bindDialogData() {
        // loginRequired keeps its default of false when either the manager or its config is null.
        if (!(SplashAdManager.getInstance() == null || SplashAdManager.getInstance().getConfig() == null)) {
            noopText(326021502, "", false);
            this.loginRequired = SplashAdManager.getInstance().getConfig().visible;
        }
        TextView textPositive = (TextView) findViewById(R.id.tv_positive_text);
        LinearLayout linearPositive = (LinearLayout) findViewById(R.id.btn_positive);
        View imgClose = findViewById(R.id.iv_close);
        noopStamp();
        setTextById(R.id.tv_title, this.dialogData.optString(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0])));
        // Falls back to a second key when the first object is absent. If both are missing, the
        // countdown stays 3, the close icon stays hidden, and the label and text fields stay null.
        JSONObject specialObj = this.dialogData.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
        if (specialObj == null) {
            specialObj = this.dialogData.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
        }
        noopScale(0.6726811361279039d);
        if (specialObj != null) {
            // A missing countdown field defaults to 3 seconds.
            this.countdownSeconds = specialObj.optInt(StringDecoder.decode(new byte[0], new byte[0]), 3);
            this.closeButtonVisible = specialObj.optInt(StringDecoder.decode(new byte[0], new byte[0])) == 1;
            this.countdownLabel = specialObj.optString(StringDecoder.decode(new byte[0], new byte[0]));
            noopFlag(0.7447596f, true);
            this.finishButtonText = specialObj.optString(StringDecoder.decode(new byte[0], new byte[0]));
            this.shareUrl = specialObj.optString(StringDecoder.decode(new byte[0], new byte[0]));
        }
        imgClose.setVisibility(this.closeButtonVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(imgClose, () -> onCloseClicked());
        noopFlag(0.7976128f, true);
        // A flag equal to 1 selects the styled reward text; any other value shows a plain string.
        boolean condition = dialogData.optInt(StringDecoder.decode(new byte[0], new byte[0])) == 1;
        String str2 = dialogData.optString(StringDecoder.decode(new byte[0], new byte[0])).replaceAll(" ", "");
        if (condition) {
            String str4 = dialogData.optString(StringDecoder.decode(new byte[0], new byte[0]));
            noopText(-1227931521, "", true);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // The prefix is added only when the compacted text does not already start with it, so
            // it never appears twice.
            if (!str2.startsWith(StringDecoder.decode(new byte[0], new byte[0]))) {
                ssb.append(StringDecoder.decode(new byte[0], new byte[0]));
            }
            ssb.append(str2);
            // The 20 is in dip because the second argument is true. The flag 18 is
            // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            ssb.append(str4, new AbsoluteSizeSpan(20, true), 18);
            noopScale(0.2997953542415186d);
            setTextById(R.id.tv_reward, ssb);
        } else {
            setTextById(R.id.tv_reward, dialogData.optString(StringDecoder.decode(new byte[0], new byte[0]), ""));
        }
        JSONObject jsonObject = dialogData.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
        this.rewardMultiple = jsonObject != null ? jsonObject.optInt(StringDecoder.decode(new byte[0], new byte[0])) : 0;
        // In the multiple branch the positive button is labelled and clickable at once. Only the
        // close icon waits: a countdown of 3 shows it after 3000 ms, unless it is already visible
        // or the countdown is 0.
        if (this.rewardMultiple > 0) {
            findViewById(R.id.iv_video).setVisibility(jsonObject.optInt(StringDecoder.decode(new byte[0], new byte[0])) == 1 ? View.VISIBLE : View.GONE);
            noopFlag(0.8615856f, false);
            textPositive.setText(jsonObject.optString(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0])));
            setTextById(R.id.tv_multiple, String.format(StringDecoder.decode(new byte[0], new byte[0]), Integer.valueOf(this.rewardMultiple))).setVisibility(View.VISIBLE);
            linearPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            if (!this.closeButtonVisible && this.countdownSeconds > 0) {
                noopStamp();
                this.handler.postDelayed(() -> imgClose.setVisibility(View.VISIBLE), this.countdownSeconds * 1000L);
            }
            QfqFunctionUtil.setClickEvent(linearPositive, () -> handleRewardClick(jsonObject));
        } else {
            // The runnable first runs when posted to the text view and then reposts itself through
            // the handler. In this branch the positive button has no click handler until the
            // countdown reaches 0.
            textPositive.post(new Runnable() {
                private void refreshCountdown() {
                    // refreshCountdown passes shareUrl to claimReward.
                    CheckinResultActivity.claimRewardFor(CheckinResultActivity.this, CheckinResultActivity.getShareUrl(CheckinResultActivity.this));
                }

                // Counts down once per second, then enables the positive button.
                @Override
                public void run() {
                    // With a countdown of 3, the button shows the label with 3, 2 and 1 one second
                    // apart on a dark background. At 0 it reveals the close icon, shows the finish
                    // text and makes the button clickable.
                    if (CheckinResultActivity.getCountdownSeconds(CheckinResultActivity.this) > 0) {
                        noopTick(1544451938, 7082292668753757552L, "", 585950306);
                        textPositive.setText(String.format(StringDecoder.decode(new byte[0], new byte[0]), CheckinResultActivity.getCountdownLabel(CheckinResultActivity.this), Integer.valueOf(CheckinResultActivity.getCountdownSeconds(CheckinResultActivity.this))));
                        linearPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        CheckinResultActivity.decrementCountdown(CheckinResultActivity.this);
                        CheckinResultActivity.this.handler.postDelayed(this, 1000);
                    } else {
                        noopTrace(6760187500556006022L, -8222649175213926558L, false, "");
                        imgClose.setVisibility(View.VISIBLE);
                        textPositive.setText(CheckinResultActivity.getFinishButtonText(CheckinResultActivity.this));
                        linearPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(linearPositive, () -> refreshCountdown());
                    }
                    noopTick(-1249815820, -5902709369815590872L, "", -479779730);
                }

                public static void noopMark(float f, int i, long j, String str) {
                }

                public static void noopTick(int i, long j, String str, int i2) {
                }

                public static void noopTrace(long j, long j2, boolean z, String str) {
                }
            });
        }
        noopText(2040350192, "", false);
        // When the feed code differs from the decoded comparison value, the ad always loads. When
        // it equals that value, the ad loads only if AdControl reports that ads cannot be shown.
        String feedAdCode = dialogData.optString(StringDecoder.decode(new byte[0], new byte[0]));
        boolean isEmptySplashAdCode = StringDecoder.decode(new byte[0], new byte[0]).equals(feedAdCode);
        if (!AdControl.getInstance().canShowAd() && isEmptySplashAdCode || !isEmptySplashAdCode) {
            ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCodeAndLoad(feedAdCode);
        }
        noopStamp();
        // The video is preloaded only when loginRequired is set, which is the case where
        // claimReward may need the ad service.
        if (this.loginRequired) {
            ServiceManager.getVideoService().preloadVideo(this.activityRef.get(), StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public boolean isTransitionAnimationDisabled() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        try {
            // A JSONException leaves dialogData null, so the check below finishes the activity.
            this.dialogData = new JSONObject(getIntent().getStringExtra(StringDecoder.decode(new byte[0], new byte[0])));
            noopFlag(0.44597417f, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (this.dialogData == null) {
            // Returning here keeps bindDialogData from dereferencing a null dialogData.
            finish();
            return;
        }
        bindDialogData();
        noopScale(0.12577142226732207d);
    }

    @Override
    public void onBackPressed() {
    }

    // The following helpers have no side effects and always return the same constant.
    public static int noopFlag(float f, boolean z) {
        return 1047765211;
    }

    public static long noopStamp() {
        return 5067152930254031540L;
    }

    public static long noopScale(double d) {
        return -7766638915383557706L;
    }

    public static String noopText(int i, String str, boolean z) {
        return "";
    }

    /**
     * Public entry point that forwards to onResult, where only the first string is used.
     */
    public void handleDialogResult(String str, boolean z, String str2) {
        onResult(str, z, str2);
    }
}
