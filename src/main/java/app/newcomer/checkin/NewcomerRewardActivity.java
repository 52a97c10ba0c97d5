/*
 * Shows a newcomer reward screen with the reward amount, an optional auto-start countdown, a
 * delayed close button and a feed ad picked from remote config. The config comes from
 * SplashAdManager, and without it the screen closes at once. A countdown click and the countdown
 * running out both go through onCountdownClick into openRewardFlow. That flow either claims the
 * reward directly or opens VideoRewardActivity and, two seconds later, requests a rewarded video.
 * The video's callbacks reach claimReward, which posts the claim, opens a result screen and
 * finishes.
 */
package app.newcomer.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import app.reward.config.RewardConfig;

import ad.AdEvents;

import api.ApiCallbacks;
import sdk.api.ServiceManager;

import app.common.RequestBuilder;
import app.util2.ToastUtil;

import app.ad.AdControl;

import codec.StringDecoder;

import reward.AdDialogBuilder;

import app.splash.ad.SplashAdManager;
import app.feature.newcomer.R;
import app.module.newcomer.ui.result.NewcomerRewardResultActivity;
import client.rewards.core.ui.VideoRewardActivity;
import ads.widget.NativeFeedAdView;
import ads.widget.FeedAdView;
import app.base.BaseActivity2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends BaseActivity2 {
    /**
     * Set once in initData and read by nearly every later step, including async ad and request
     * callbacks.
     */
    private RewardConfig rewardInfo;
    private ImageView closeView;
    /**
     * Seconds left on the auto countdown, lowered by the ticking runnable and read by the click
     * handler to choose the statistics value.
     */
    private int countdown;
    /**
     * True only on the first run: it is read with a default of true and the stored flag is then
     * written as false.
     */
    private boolean isFirstLaunch;

    /**
     * The dialog outcome is ignored, so confirming or declining both reload splash state and close
     * the screen.
     */
    private void finishWithResult(boolean success) {
        clearRewardState(false);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, means the back key cannot
        // dismiss this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutRes() {
        // The same launch-source check picks the result screen in claimReward, so the layout and
        // the result screen stay paired.
        return SplashAdManager.getInstance().isLaunchSourceNormal() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 :
                R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isTransitionAnimationDisabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Made unclickable in openRewardFlow so one screen starts the reward flow once.
     */
    private LinearLayout llCountdown;
    /**
     * Set only when a feed ad shows while isAutoGetVideo is on, and it ends the countdown early.
     */
    private boolean feedLoaded;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rewardInfo = SplashAdManager.getInstance().getConfig();
        // Without config nothing is bound, and the screen shows a toast and finishes.
        if (rewardInfo == null) {
            ToastUtil.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
            return;
        }
        int money = rewardInfo.firstReward;
        isFirstLaunch = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (isFirstLaunch) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }

        reportStatistics(money, StringDecoder.decode(new byte[]{}, new byte[]{}));

        float new_money;
        String money_text;
        String unit;
        // Amounts above 10000 are divided by 10000 and shown with a different unit, e.g. 25000
        // becomes 2.5, while exactly 10000 stays on the integer path; new_money and unit are
        // passed on to the reward flow and the result screen.
        if (money > 10000) {
            new_money = money / 10000f;
            money_text = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), new_money);
            unit = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            new_money = money;
            money_text = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), money);
            unit = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        setTextById(R.id.tv_money, money_text);
        setTextById(R.id.tv_unit, unit);
        llCountdown = findViewById(R.id.ll_countdown);
        QfqFunctionUtil.setClickEvent(llCountdown, () -> {
            // The extra value tells a click made after the auto countdown reached zero apart from
            // an earlier click or one with auto video off.
            reportStatistics(money, rewardInfo.isAutoGetVideo && countdown <= 0 ?
                    new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{}))) :
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            onCountdownClick(new_money, unit);
        });

        // The video icon is hidden when check-in is ready, because openRewardFlow then claims
        // without a video.
        findViewById(R.id.iv_countdown_video).setVisibility(rewardInfo.isCheckinReady() ? View.GONE : View.VISIBLE);

        if (rewardInfo.isAutoGetVideo) {
            // With countdown 3 the runnable shows 3, 2 and 1 a second apart and then shows 0 and
            // starts the flow; if a feed ad shows first, the current value is shown and the flow
            // starts at once, and a negative configured value is shown as 0.
            countdown = rewardInfo.getNpCountdownSeconds();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Ticks once a second until it runs out or a feed ad has been shown
                    if (countdown > 0 && !feedLoaded) {
                        setTextById(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
                        countdown--;
                        handler.postDelayed(this, 1_000);
                    } else {
                        setTextById(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown < 0 ? 0 : countdown));
                        onCountdownClick(new_money, unit);
                    }
                }
            });
        } else {
            setTextById(R.id.tv_countdown, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (rewardInfo.isNpCloseBtn) {
            closeView = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
            // onCountdownClick removes all handler callbacks, so a click within these two seconds
            // also cancels this reveal.
            handler.postDelayed(this::showCloseButton, 2_000);
        }

        // The feed ad is chosen only after the config arrives and only when banners are off.
        ServiceManager.getConfigService().fetchConfig((JSONObject object) -> {
            if (!AdControl.getInstance().isBannerEnabled()) {
                // A null config object counts as false and falls through to the plain FeedAdView.
                Boolean isNativeExpress = object != null && object.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isNativeExpress) {
                    NativeFeedAdView qfqFeed = findViewById(R.id.qfq_native_feed);
                    if (qfqFeed != null) {
                        qfqFeed.setListener(new AdEvents.NativeFeedListener() {
                            @Override
                            public <T> void onAdShow(T view) {
                                if (rewardInfo.isAutoGetVideo) {
                                    feedLoaded = true;
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                // A failed native feed is hidden so it takes no space.
                                qfqFeed.setVisibility(View.GONE);
                            }
                        });
                        qfqFeed.loadAd(0, 0);
                    }
                } else {
                    FeedAdView qfqFeed = findViewById(R.id.qfq_feed);
                    if (qfqFeed != null) {
                        if (rewardInfo.isAutoGetVideo) {
                            qfqFeed.setListener(new AdEvents.FeedListener() {
                                @Override
                                public void onAdShow() {
                                    feedLoaded = true;
                                }
                            });
                        }
                        qfqFeed.setVisibility(View.VISIBLE);
                        qfqFeed.loadAd();
                    }
                }
            } else {
                // With banners on no feed loads, so the countdown always runs to zero.
                feedLoaded = false;
            }

            // The video type given here comes from getVideoActivityType, which becomes -1 when ads
            // are skipped.
            if (rewardInfo.isCheckinReady() || AdControl.getInstance().shouldSkipAds()) {
                AdControl.getInstance().showAdWhenReady(activityRef.get());
            } else {
                AdControl.getInstance().showAdByType(activityRef.get(), getVideoActivityType(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Every report sends the amount, the first-launch flag and a caller-chosen extra value.
     */
    private void reportStatistics(int money, String extra) {
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), money)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), isFirstLaunch).params(StringDecoder.decode(new byte[]{}, new byte[]{}), extra).send();
    }

    /**
     * closeView is set before this is posted, because both happen only when isNpCloseBtn is set.
     */
    private void showCloseButton() {
        closeView.setVisibility(View.VISIBLE);
    }

    private void onCloseClick() {
        // Stops the countdown ticks and any pending close-button reveal, so the flow cannot start
        // behind the dialog.
        handler.removeCallbacksAndMessages(null);
        ServiceManager.getAdService().showDialog(new AdDialogBuilder(activityRef.get()).setConfirmText(StringDecoder.decode(new byte[]{}, new byte[]{})), this::finishWithResult);
    }

    private void onCountdownClick(float money, String unit) {
        handler.removeCallbacksAndMessages(null);
        // Timer expiry and clicks share one throttle key, so triggers within 800 ms start a single
        // flow, and removing the callbacks first stops the ticker.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> openRewardFlow(money, unit), 800);
    }

    // -1 when ads are skipped, otherwise the configured video type
    private int getVideoActivityType() {
        return AdControl.getInstance().shouldSkipAds() ? -1 : rewardInfo.getNpVideoType();
    }

    private void showRewardVideo(float money, String unit) {
        // Both listeners end in requestReward: the reward listener passes its reason, and the
        // close callback passes null.
        AdControl.getInstance().dispatchAdRequest(activityRef.get(), getVideoActivityType(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false, null, new AdEvents.RewardListener() {
            @Override
            public void onResponse(boolean isValid, String reason) {
                requestReward(money, unit, isValid, reason);
            }

            @Override
            public void onVideoShow(String ubValue) {
                AdControl.getInstance().showAdWhenReady(activityRef.get());
            }
        }, new AdEvents.FailureListener() {
            @Override
            public void onAdClose(boolean isValid) {
                requestReward(money, unit, isValid, null);
            }

            @Override
            public void onAdShow() {
                AdControl.getInstance().showAdWhenReady(activityRef.get());
            }
        });
    }

    private void requestReward(float money, String unit, boolean isValid, String reason) {
        // The claim starts before the reason, which may be null, is posted to the user service.
        claimReward(isValid, money, unit);
        ServiceManager.getUserService().requestPost(StringDecoder.decode(new byte[]{}, new byte[]{}), reason, null);
    }

    private void openRewardFlow(float money, String unit) {
        // Disabling the click and hiding the close button keep a second flow or a dismissal from
        // starting during the claim.
        llCountdown.setClickable(false);
        if (closeView != null) {
            closeView.setVisibility(View.INVISIBLE);
        }
        if (rewardInfo.isCheckinReady() || AdControl.getInstance().shouldSkipAds()) {
            claimReward(true, money, unit);
        } else {
            // The video is requested two seconds after VideoRewardActivity opens, and that
            // activity gets the formatted amount and unit as an extra.
            handler.postDelayed(() -> showRewardVideo(money, unit), 2_000);

            Intent splashIntent = new Intent(this, VideoRewardActivity.class);
            splashIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            splashIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), money, unit));
            startActivity(splashIntent);
        }
    }

    private void claimReward(boolean isValid, float money, String unit) {
        // Splash state resumes before the validity check, so it happens for valid and invalid
        // results alike.
        SplashAdManager.getInstance().onResume(activityRef.get());
        if (isValid) {
            // On success the result screen opens and a statistic is sent, on error only splash
            // state is reset, and onFinish closes this screen.
            RequestBuilder.createSync(ServiceManager.getShareService().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).send(new ApiCallbacks.ResultCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data) {
                    Intent resultIntent;
                    if (SplashAdManager.getInstance().isLaunchSourceNormal()) {
                        resultIntent = new Intent(activityRef.get(), NewcomerRewardResultActivity.class);
                    } else {
                        resultIntent = new Intent(activityRef.get(), RewardResultDialog.class);
                    }
                    // The amount goes to the result screen as a formatted string next to the unit.
                    resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), money))
                            .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), unit);
                    startActivity(resultIntent);
                    // The reported values come from the response's integer field and a stored
                    // preference with a default of true.
                    QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), true))
                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                }

                @Override
                public void onError(int code, String message, JSONObject data) {
                    clearRewardState(false);
                }

                @Override
                public void onFinish(boolean success) {
                    finish();
                }

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }
            });
        } else {
            // An invalid result resets state and closes the screen without sending a claim
            // request.
            clearRewardState(false);
            finish();
        }
    }

    private void clearRewardState(boolean isFinish) {
        // Every caller shown passes false, so the splash ad always reloads before resuming.
        if (!isFinish) {
            SplashAdManager.getInstance().reloadWithoutCallback();
        }
        SplashAdManager.getInstance().onResume(activityRef.get());
    }
}
