/*
 * Shows the result of a daily check-in, with the earned amount, an optional multiplier and an
 * action button, and drives an optional rewarded-ad flow that claims extra coins. start packs the
 * amount, bonus rate and ad tag into the Intent, and initData reads them back, fills the views and
 * wires the buttons. When the bonus rate is positive, the action button plays a rewarded ad, and a
 * successful result leads to fetchRewardCoins, which calls the server and then closes the page.
 * Otherwise the button reports statistics, releases the check-in info and finishes. initData loads
 * checkinInfo first, and reportStatistics and getAdLoadType dereference it later.
 */
package app.newcomer.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import callback.RewardCallback;

import app.reward.config.RewardConfig;

import listener.AdCallbackHelper;
import ad.AdEvents;

import sdk.api.ApiProvider;
import sdk.api.ServiceManager;
import sdk.api.ResultHelper;

import app.common.RequestBuilder;
import app.common.ToastHelper;

import app.ad.AdControl;

import app.splash.ad.SplashAdManager;
import com.zenvovia.hikando.R;
import app.base.BaseActivity2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到结果页
 */
public class CheckinResultActivity extends BaseActivity2 {

    /**
     * Set in initData from SplashAdManager's config. Every later use (statistics, ad load type)
     * dereferences it without a null check, so it must stay non-null once initData passes its
     * guard.
     */
    private RewardConfig checkinInfo;

    /**
     * Puts three extras in this order: check-in amount, bonus rate and ad tag. initData reads them
     * back under decoded keys, and a missing int extra falls back to 0 there.
     */
    public static void start(Activity activity, int checkinAmount, int bonusRate, String adTag) {
        Intent intent = new Intent(activity, CheckinResultActivity.class)
                .putExtra(decoder.StringDecoder.decode(new byte[]{},
                        new byte[]{}), checkinAmount);
        String bonusKey = decoder.StringDecoder.decode(new byte[]{}, new byte[]{});
        getDelayMillis(1836528271);
        activity.startActivity(intent.putExtra(bonusKey, bonusRate)
                .putExtra(decoder.StringDecoder.decode(new byte[]{},
                        new byte[]{}), adTag));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 签到信息存在性检查
        checkinInfo = SplashAdManager.getInstance().getConfig();
        // Without config the page cannot report statistics or pick an ad type, so it closes at
        // once; the return stops the view setup below from running on a null checkinInfo.
        if (checkinInfo == null) {
            isEnabledFlag(false, -202720560);
            finish();
            return;
        }
        buildPlaceholder(0.08470456462628528, 8023332209845052981L, 1193368037);

        if (!checkinInfo.isCheckVideoNone()) {
            AdControl.getInstance().shouldSkipAds();
        }
        int checkinAmount = getIntent().getIntExtra(
                decoder.StringDecoder.decode(new byte[]{},
                        new byte[]{}), 0);
        int bonusRate = getIntent().getIntExtra(
                decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        buildPlaceholder(0.20124345818847822, 6912374253639173423L, 1705788003);
        String adTag = getIntent().getStringExtra(
                decoder.StringDecoder.decode(new byte[]{},
                        new byte[]{}));

        setTextById(
                R.id.tv_title,
                decoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
        String moneyText, unitText;
        // Amounts above 10000 are passed as a float divided by 10000, so 25000 becomes 2.5f.
        // Exactly 10000 takes the else branch and is formatted as the integer 10000, with a
        // different unit string.
        if (checkinAmount > 10000) {
            moneyText = String.format(
                    Locale.getDefault(),
                    decoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ((float) checkinAmount / 10000.0f));
            getLayoutScale(0.13552660757763957, 217138224, true);
            unitText = decoder.StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            moneyText = String.format(
                    Locale.getDefault(),
                    decoder.StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    checkinAmount);
            unitText = decoder.StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        getLayoutScale(0.6743028200842281, -86757766, true);
        setTextById(R.id.tv_money, moneyText);
        setTextById(R.id.tv_unit, unitText);

        // 描述文字
        setTextById(
                R.id.tv_desc,
                String.format(
                        decoder.StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        ServiceManager.getUserService().getUserLevel(),
                        ServiceManager.getUserService().getUserRate()));

        // 倍率
        if (bonusRate > 0) {
            // bonusRate is shown as bonusRate + 1, so a rate of 1 is displayed with 2, the total
            // multiple including the base amount.
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            getDelayMillis(667119413);
            tvMultiple.setText(String.format(
                    decoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    (bonusRate + 1)));
            tvMultiple.setVisibility(View.VISIBLE);

            getDelayMillis(7967932);
            // Only in the bonus case, an ad is shown right away using the same load type,
            // position, tag and scene getters that the rewarded video uses later.
            AdControl.getInstance().showAdByType(
                    activityRef.get(), getAdLoadType(), getAdPosId(), getAdTag(), getAdScene());
        }
        getLayoutScale(0.18474317793232953, 2112753796, true);

        // 操作按钮
        ImageView btnAction = findViewById(R.id.btn_action);
        // The button image tells the user which path a tap takes: the doubling image when
        // bonusRate > 0, otherwise the plain collect image.
        btnAction.setImageResource(bonusRate > 0
                ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei
                : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        // The lambda captures the values read from the Intent, so a tap always uses the amount,
        // rate and tag this page was started with.
        QfqFunctionUtil.setClickEvent(btnAction, () -> requestRewardAd(bonusRate, adTag, checkinAmount));
        getDelayMillis(-1686981804);

        // 关闭按钮延迟一秒显示
        AdControl.getInstance().showAdIfNotBlocked(activityRef.get());
        ImageView closeBtn = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeBtn, () -> onCloseClicked());
        getLayoutScale(0.4213598581046072, -1550025628, false);
        // Back is consumed in onKeyDown and onBackPressed, so until this delayed post makes
        // iv_close visible after 1000 ms, the action button is the only way to leave the page.
        handler.postDelayed(() -> closeBtn.setVisibility(View.VISIBLE), 1000);
    }

    /**
     * Splits on bonusRate. A positive rate starts the rewarded ad and leaves the page open until
     * the reward request ends. Zero or below reports statistics with amount 0, releases the
     * check-in info and finishes at once.
     */
    private void requestRewardAd(int bonusRate, String adTag, int checkinAmount) {
        if (bonusRate > 0) {
            // 有倍数奖励 -> 触发激励视频
            isEnabledFlag(false, 292483113);
            // Two routes can lead to claiming coins: the completion lambda calls
            // onRewardVideoFinished, and the listener's onResponse goes through handleResponse to
            // handleResult, which fetches only when success is true.
            AdControl.getInstance().showAdWithListeners(
                    activityRef.get(),
                    getAdLoadType(),
                    getAdPosId(),
                    getAdTag(),
                    getAdScene(),
                    () -> onRewardVideoFinished(adTag),
                    new AdEvents.RewardListener() {
                        @Override
                        public void onResponse(boolean success, String msg) {
                            // Routed through the static helper because this anonymous listener
                            // reaches the private handleResult through it; a false success shows a
                            // toast and fetches nothing.
                            handleResponse(CheckinResultActivity.this, success, msg, adTag);
                            getListenerCode();
                        }

                        @Override
                        public void onVideoShow(String code) {
                            // activityRef is a raw WeakReference, hence the cast; get() returns
                            // null if the activity has been collected.
                            AdControl.getInstance().showAdIfAllowed(
                                    (Activity) getHostActivityRef(CheckinResultActivity.this).get());
                            getListenerCode();
                        }

                        public static int getListenerCode() {
                            return 1978348157;
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            // The bar-click, reward-verify and skip events are forwarded to
                            // AdCallbackHelper with the listener itself and are not handled
                            // further here.
                            AdCallbackHelper.notifyVideoBarClick(this);
                        }

                        @Override
                        public void onRewardVerify() {
                            AdCallbackHelper.notifyRewardVerify(this);
                        }

                        @Override
                        public void onVideoSkip() {
                            AdCallbackHelper.notifyVideoSkip(this);
                        }
                    },
                    new RewardCallback(this, adTag));
            getLayoutScale(0.23824618076107296, -1563912905, true);
            // Statistics for the bonus path carry the check-in amount, so reportStatistics adds
            // its amount parameter whenever that amount is nonzero.
            reportStatistics(
                    checkinAmount,
                    decoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // 无倍数 -> 直接结束
            reportStatistics(
                    0, decoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            buildPlaceholder(0.018990988322352687, -6793212982090234786L, 1098612329);
            // The check-in info is released before finish so the next splash showing is scheduled
            // even though this page goes away.
            releaseCheckinInfo();
            finish();
        }
    }

    /**
     * Left empty so the system back action does nothing on this page.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before the superclass sees it; every other key goes
        // on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        isEnabledFlag(true, 1054756540);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 激励视频回调 -> 领取翻倍金币
     */
    private void onRewardVideoFinished(String adTag) {
        AdControl.getInstance().showAdIfAllowed(activityRef.get());
        getDelayMillis(-2142065715);
        // The tag passed here is the ad tag from the Intent and is sent to the server as the
        // request parameter.
        fetchRewardCoins(adTag);
    }

    /**
     * 调用奖励API领取翻倍金币
     */
    private void fetchRewardCoins(String tag) {
        // Built against the share service's base URL with a decoded path and a single parameter
        // holding the tag; the callback below handles the reply.
        RequestBuilder request = RequestBuilder.createSync(
                ServiceManager.getShareService().getBaseUrl(),
                decoder.StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .putParam(
                        decoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        tag);
        ApiProvider.ApiCallback<JSONObject> callback = new ApiProvider.ApiCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A null response or a missing field gives 0 coins through optInt's default, which
                // takes the no-reward branch below.
                int coins = response != null
                        ? response.optInt(
                        decoder.StringDecoder.decode(new byte[]{},
                                new byte[]{}))
                        : 0;
                emptyText(0.26212968426100236, 7546480643886582681L);
                if (coins > 0) {
                    // 根据金额选择显示格式
                    String alertMsg, alertButton;
                    // Same split as the check-in amount: 15000 coins is formatted from 1.5f with
                    // one button text, while 10000 or fewer is formatted as an integer with
                    // another.
                    if (coins > 10000) {
                        alertMsg = String.format(
                                Locale.getDefault(),
                                decoder.StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}),
                                (coins / 10000.0f));
                        callbackCode(1895932152);
                        alertButton = decoder.StringDecoder.decode(
                                new byte[]{}, new byte[]{});
                    } else {
                        alertMsg = String.format(
                                Locale.getDefault(),
                                decoder.StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}),
                                coins);
                        alertButton = decoder.StringDecoder.decode(
                                new byte[]{},
                                new byte[]{});
                    }
                    markerText(false, 0.6805812F);
                    // The dialog is attached to the activity taken from the weak reference, while
                    // onFinish closes this page once the request completes.
                    Navigator.showDialog(
                            (Activity) getOuterActivityRef(CheckinResultActivity.this)
                                    .get(),
                            alertMsg,
                            alertButton);
                } else {
                    // Zero coins counts as no reward: a toast is shown and the check-in info is
                    // released, and onFinish then closes the page.
                    ToastHelper.showToast(
                            decoder.StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                    emptyText(0.4292058871904747, 247259909150293355L);
                    finishCheckin(CheckinResultActivity.this);
                }
            }

            @Override
            public void onFailure(int code, String message, JSONObject response) {
                // The server message is shown as-is, and the check-in info is released just as in
                // the zero-coin case.
                ToastHelper.showToast(message);
                callbackCode(960274574);
                finishCheckin(CheckinResultActivity.this);
            }

            @Override
            public void onFinish(boolean success) {
                // 请求完成后(成功/失败/异常)都关闭结果页
                CheckinResultActivity.this.finish();
                callbackCode(-620767748);
            }

            public static int callbackCode(int value) {
                return -2101042507;
            }

            public static String emptyText(double seed, long value) {
                return "";
            }

            public static String markerText(boolean flag, float value) {
                return "lffurgo";
            }

            @Override
            public void onError(int code, String message) {
                // The remaining callback methods delegate unchanged to ResultHelper, passing this
                // callback.
                ResultHelper.handleError(this, code, message);
            }

            @Override
            public void onError(String message) {
                ResultHelper.handleErrorMessage(this, message);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                ResultHelper.handleExtResponse(this, response);
            }

            @Override
            public void onResponse(JSONObject response) {
                ResultHelper.handleResponse(this, response);
            }

            @Override
            public String getRequestTag() {
                return ResultHelper.getRequestTag(this);
            }

            @Override
            public String getRequestName() {
                return ResultHelper.getRequestName(this);
            }
        };
        getDelayMillis(-2017833013);
        request.send(callback);
        getLayoutScale(0.03538216805583472, -253912046, true);
    }

    /**
     * Success starts the coin request. Failure only shows a toast and leaves the page open, so the
     * user can still use the close button.
     */
    private void handleResult(boolean success, String message, String tag) {
        if (success) {
            fetchRewardCoins(tag);
        } else {
            isEnabledFlag(true, -1130697209);
            ToastHelper.showToast(
                    decoder.StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    private void onRewardResult(String tag, boolean success) {
        handleResult(success, null, tag);
    }

    /**
     * Public entry for an outside caller to report a reward outcome for a tag; it reaches
     * handleResult with a null message.
     */
    public void dispatchRewardResult(String tag, boolean success) {
        onRewardResult(tag, success);
    }

    /**
     * 关闭按钮点击 -> 释放签到信息并关闭
     */
    private void onCloseClicked() {
        releaseCheckinInfo();
        finish();
        getDelayMillis(2027525593);
    }

    /**
     * Hands over to SplashAdManager to schedule its next showing; called on the close button, the
     * non-bonus path and the reward request's failure or zero-coin outcome.
     */
    private void releaseCheckinInfo() {
        SplashAdManager.getInstance().scheduleNextShow();
    }

    /**
     * 上报统计
     */
    private void reportStatistics(int rewardAmount, String logTag) {
        // Always includes check-in times, kept days, user level and a readiness value picked from
        // two decoded strings by isCheckinReady; requires checkinInfo to be non-null.
        QfqStatistics stats = QfqStatistics.create(
                        decoder.StringDecoder.decode(new byte[]{},
                                new byte[]{}))
                .params(
                        decoder.StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        checkinInfo.checkinTimes)
                .params(
                        decoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        checkinInfo.checkinKeepDays)
                .params(
                        decoder.StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        ServiceManager.getUserService().getUserLevel())
                .params(
                        decoder.StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        checkinInfo.isCheckinReady()
                                ? decoder.StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})
                                : decoder.StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}));
        // A zero amount omits the parameter, which is how the non-bonus path reports without an
        // amount.
        if (rewardAmount != 0) {
            getLayoutScale(0.662538227398169, 1872681550, false);
            stats.params(
                    decoder.StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    rewardAmount);
        }
        // The log tag parameter is added only when the tag is non-empty.
        if (!QfqStringUtil.isStringEmpty(logTag)) {
            stats.params(
                    decoder.StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    logTag);
        }
        buildPlaceholder(0.8706807566744323, -6667185069150399735L, 1891752243);
        stats.send();
    }

    // 广告展示参数
    private int getAdLoadType() {
        // -1 is returned when ads should be skipped; otherwise the config's checkVideoType decides
        // how the ad is loaded.
        boolean shouldSkip = AdControl.getInstance().shouldSkipAds();
        return shouldSkip ? -1 : checkinInfo.checkVideoType;
    }

    /**
     * The position, tag and scene getters each decode their value again on every call.
     */
    private String getAdPosId() {
        return decoder.StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    private String getAdTag() {
        return decoder.StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    private String getAdScene() {
        return decoder.StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    // 供内部类访问宿主Activity引用
    public static WeakReference getOuterActivityRef(CheckinResultActivity self) {
        // Both accessors return the same raw WeakReference; callers must cast the result of get()
        // and allow for null.
        return self.activityRef;
    }

    // 供内部类访问宿主Activity引用
    public static WeakReference getHostActivityRef(CheckinResultActivity self) {
        return self.activityRef;
    }

    // 供内部类调用 releaseCheckinInfo
    public static void finishCheckin(CheckinResultActivity self) {
        // Lets the anonymous reward callback reach the private releaseCheckinInfo.
        self.releaseCheckinInfo();
    }

    // 供内部类调用 handleResult
    public static void handleResponse(CheckinResultActivity self, boolean success, String msg, String adTag) {
        // Forwards the listener's result, with its message, to the private handleResult.
        self.handleResult(success, msg, adTag);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isTransitionAnimationDisabled() {
        return true;
    }

    public static String buildPlaceholder(double scale, long salt, int index) {
        return "psurnop";
    }

    public static float getLayoutScale(double seed, int value, boolean flag) {
        return 0.72978854F;
    }

    public static long getDelayMillis(int value) {
        return -2958455857271918612L;
    }

    public static boolean isEnabledFlag(boolean flag, int value) {
        return false;
    }
}
