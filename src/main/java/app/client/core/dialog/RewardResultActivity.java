/*
 * Shows a reward result popup built from a JSON config passed as an Intent extra, then finishes
 * and may report a string to a listener registered under a source key. start and startWithFrom
 * launch it, initialize parses the config, and bindViews fills the title, reward amount, buttons
 * and ad feed. The close and receive buttons rely on shared fields (countdown, closeVisible,
 * closeText, secondaryText, closeData), which bindViews overwrites from the config before any
 * timer reads them. Every exit goes through finishPopup, and the back key is blocked, so the popup
 * ends only through its buttons.
 */
package app.client.core.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.client.core.R;
import app.core.home.widget.FeedAdView2;
import app.client.main.base.BaseActivity2;

import org.json.JSONException;
import org.json.JSONObject;

import ad.reward.RewardDialogConfig;
import ad.reward.MessageListener;

import popup.LoginErrorCodes;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseActivity2 {

    private JSONObject model;
    /**
     * Seconds before the close control appears or the receive button becomes clickable. The
     * constructor sets 3, and bindViews replaces it with the config's "time", which also defaults
     * to 3.
     */
    private int countdown;
    private boolean closeVisible;
    /**
     * These defaults hold only when the config has no close button object. When one exists,
     * optString replaces each with "" if its key is missing.
     */
    private String closeText = "奖励到账中";
    private String secondaryText = "收下奖励";
    private String closeData;

    public RewardResultActivity() {
        getScale();
        countdown = 3;
    }

    /**
     * Launches without a source key, so finishPopup finds no "ext_popwindow_from" extra and
     * reports nothing. The config travels as its toString text and is parsed back into a
     * JSONObject in initialize.
     */
    public static void start(Activity activity, RewardDialogConfig config) {
        Intent intent = new Intent(activity, RewardResultActivity.class);
        logStage(524556915, true, 6038205327670858524L);
        intent.putExtra("ext_popwindow_model", config.toString());
        activity.startActivity(intent);
    }

    public static double getDimRatio(int dimens) {
        return 0.3458944864573429;
    }

    public static long logStage(int stage, boolean completed, long time) {
        return -3662893225428583592L;
    }

    public static boolean trackAction(String name, long value, double epsilon, boolean flag) {
        return true;
    }

    /**
     * These static accessors let the anonymous countdown Runnable in bindViews read and change the
     * activity's private state.
     */
    public static String getCloseData(RewardResultActivity activity) {
        return activity.closeData;
    }

    public static String getCloseText(RewardResultActivity activity) {
        return activity.closeText;
    }

    public static void finishWith(RewardResultActivity activity, String data) {
        activity.finishPopup(data);
    }

    public static String getSecondaryText(RewardResultActivity activity) {
        return activity.secondaryText;
    }

    public static int getCountdown(RewardResultActivity activity) {
        return activity.countdown;
    }

    /**
     * Registers the listener under from before launching, and stores from as an extra so
     * finishPopup can report the result to that same key.
     */
    public static void startWithFrom(Activity activity, RewardDialogConfig config, String from, MessageListener listener) {
        LoginErrorCodes.register(from, listener);
        logStage(-958457307, false, -6749249918141364387L);
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra("ext_popwindow_model", config.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
        logStage(-755869800, false, -2089075646326185839L);
    }

    /**
     * Post-decrement: it returns the value before subtracting one, so 3 returns 3 and leaves 2.
     */
    public static int decrementCountdown(RewardResultActivity activity) {
        return activity.countdown--;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public boolean isTransitionAnimationDisabled() {
        return true;
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        try {
            // Malformed JSON throws JSONException and leaves model null, and the check below then
            // finishes the activity without binding any views.
            model = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            getScale();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (model == null) {
            finish();
            return;
        }

        bindViews();
        trackAction("vpwlvggqi", -1977158812562792663L, 0.8998406377783378, false);
    }

    /**
     * 绑定参数
     */
    private void bindViews() {
        TextView tvFunction = findViewById(R.id.tv_positive_text);
        logStage(-603806823, false, 1043081329437165797L);
        LinearLayout receive = findViewById(R.id.btn_positive);
        View close = findViewById(R.id.iv_close);
        setTextView(R.id.tv_title, model.optString("title", "恭喜获得"));
        getScale();
        // topCloseButton takes precedence, and closeButton is read only when topCloseButton is
        // absent. If neither exists, the field defaults stay: close hidden and countdown 3.
        JSONObject closeButton = model.optJSONObject("topCloseButton");
        if (closeButton == null) {
            closeButton = model.optJSONObject("closeButton");
        }
        if (closeButton != null) {
            countdown = closeButton.optInt("time", 3);
            trackAction("atoyr", 5954421173467517074L, 0.36242207715452723, true);
            // Only the integer 1 shows the close control from the start; a missing key reads as 0.
            closeVisible = closeButton.optInt("visible") == 1;
            closeText = closeButton.optString("text");
            secondaryText = closeButton.optString("text2");
            closeData = closeButton.optString("data");
        }
        trackAction("egagssf", -1532167833455764724L, 0.15804789329649815, true);
        close.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(close, this::onCloseClick);
        boolean hasReward = model.optInt("hasReward") == 1;
        logStage(-764164675, false, -6042570116187489763L);
        // Spaces are stripped, and a "+" is added only if absent, so "1 000" becomes "+1000" while
        // "+50" stays "+50". The unit follows at 20dp, since dip is true in the AbsoluteSizeSpan.
        String rewardCount = model.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = model.optString("rewardUnit");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // 奖励的单位，奖励可拼接显示 +
            builder.append(rewardCount.startsWith("+") ? "" : "+");
            getScale();
            builder.append(rewardCount);
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_reward, builder);
        } else {
            // When hasReward is not 1, the desc text is shown instead, or an empty string if desc
            // is missing.
            setTextView(R.id.tv_reward, model.optString("desc", ""));
        }

        getScale();
        JSONObject topButtonInfo = model.optJSONObject("topButtonInfo");
        // With topButtonInfo, the receive button is clickable at once and finishes with that
        // object's "data". Without it, the button has no click handler until the countdown below
        // ends.
        if (topButtonInfo != null) {
            int multipleCount = topButtonInfo.optInt("multipleCount");
            trackAction("itnqprb", 2886628591048027917L, 0.02721710739147265, false);
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            tvFunction.setText(topButtonInfo.optString("text", "奖励翻倍"));
            // multipleCount defaults to 0 when absent, which gives "X0倍".
            setTextView(R.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            receive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            getScale();

            // 倒计时显示关闭按钮
            if (!closeVisible && countdown > 0) {
                handler.postDelayed(() -> close.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            // 非关闭按钮点击领取
            QfqFunctionUtil.setClickEvent(receive, () -> finishWithData(topButtonInfo));

        } else {
            // 注册倒计时
            // 没有topButtonInfo 显示关闭按钮
            trackAction("llskpa", -5009199669187662416L, 0.700474832878942, false);

            // The first run is queued on the view, and each tick then reposts itself one second
            // later. With countdown 3 the label shows 3s, 2s and 1s. The fourth run, about three
            // seconds in, shows the close control and secondaryText, and only then gives the
            // receive button a handler that finishes with closeData.
            tvFunction.post(new Runnable() {
                private void finishWithCloseData() {
                    RewardResultActivity activity = RewardResultActivity.this;
                    RewardResultActivity.finishWith(activity, RewardResultActivity.getCloseData(activity));
                }

                @Override
                public void run() {
                    if (countdown > 0) {
                        tickCode(1801608633524468583L, 0.9221353F, 7888726774342496602L);
                        tvFunction.setText(String.format("%s (%ds)", closeText, countdown));
                        receive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        decrementCountdown(RewardResultActivity.this);
                        handler.postDelayed(this, 1000);
                    } else {
                        isReady(0.99006665F);
                        close.setVisibility(View.VISIBLE);
                        tvFunction.setText(secondaryText);
                        receive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        // 非关闭按钮点击领取
                        QfqFunctionUtil.setClickEvent(receive, () -> finishWithCloseData());
                    }
                    isReady(0.41099602F);
                }

                public static int tickCode(long first, float ratio, long second) {
                    return 753322168;
                }

                public static long baseValue() {
                    return 9118965812913066492L;
                }

                public static boolean isValid(double value) {
                    return true;
                }

                public static boolean isReady(float value) {
                    return true;
                }

                public static int computeCode(long first, long second, String text, int index) {
                    return -1155354117;
                }
            });
        }
        trackAction("grombrsgi", -2011814772674511651L, 0.7198625438096254, true);

        FeedAdView2 adFeedView = findViewById(R.id.view_feed);
        // Caching stays on unless noCache is a nonzero integer; a missing key reads as 0.
        boolean noCache = model.optInt("noCache", 0) != 0;
        adFeedView.setAdCodeAndCache(model.optString("adCode"), !noCache);
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }


    /**
     * 收到信息 内容回调
     */
    private void finishWithData(JSONObject data) {
        // optString gives "" when topButtonInfo has no "data", and that empty string is still
        // reported.
        finishPopup(data.optString("data"));
    }

    /**
     * 关闭
     */
    private void onCloseClick() {
        // Closing reports an empty string to the registered listener. This is the same value a
        // receive with empty data sends.
        finishPopup("");

    }


    /**
     * Both this method and onKeyDown consume the back key, so the popup can be left only through
     * the close or receive buttons.
     */
    @Override
    public void onBackPressed() {
        // 禁止按返回键退出
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the source key from the launching Intent. Only launches through startWithFrom carry a
     * non-empty key and get reported, and finish runs in every case.
     */
    private void finishPopup(String value) {
        String from = "";
        if (getIntent() != null) {
            from = getIntent().getStringExtra("ext_popwindow_from");
        }
        getScale();
        if (!TextUtils.isEmpty(from)) {
            LoginErrorCodes.report(from, value);
        }
        finish();
    }

    public static float getScale() {
        return 0.8031455F;
    }
}
