package app.sdk.newcomer.checkin.base;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenvovia.hikando.R;

import org.json.JSONObject;

import java.util.Locale;

import app.base.BaseActivity2;
import app.reward.config.RewardConfig;
import app.splash.ad.SplashAdManager;
import app.user2.AdResult;
import app.user2.PermissionChecker;
import sdkbase.core.app.http.HttpRequest;
import vch.qqf.common.QfqStatistics;

/**
 * 7-day check-in dialog (old style) on the newcomer config of SplashAdManager: binds the seven day
 * cells, reports the dialog's events and sends the check-in. One dialog at a time.
 */
public abstract class BaseDialogActivity extends BaseActivity2 {
    public static boolean isShowing;
    public RewardConfig rewardConfig;
    public Runnable countdownRunnable;
    public int countdownSeconds;
    /** Set once the dialog is closing; the auto check-in countdown stops. */
    public boolean cancelled;
    /** An auto check-in that came while paused; it is sent on resume. */
    public boolean pendingRequest;
    public CountDownTimer countDownTimer;
    public View[] dayViews;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void bindDayView(int day, int coin);

    public abstract void requestCheckin();

    /** The check-in answer: success with the server's data, or failure with its message under "msg". */
    public abstract void onCheckinResult(boolean success, JSONObject data);

    @Override
    public int getLayoutRes() {
        return getLayoutId();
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
    public void initData(@Nullable Bundle savedInstanceState) {
        rewardConfig = SplashAdManager.getInstance().getConfig();
        if (rewardConfig == null) {
            finish();
            return;
        }
        isShowing = true;
        dayViews = new View[]{findViewById(R.id.ll_day1), findViewById(R.id.ll_day2), findViewById(R.id.ll_day3),
                findViewById(R.id.ll_day4), findViewById(R.id.ll_day5), findViewById(R.id.ll_day6), findViewById(R.id.ll_day7)};
        for (int day = 1; day <= dayViews.length; day++) {
            bindDayView(day, rewardConfig.checkinCoinList != null && rewardConfig.checkinCoinList.size() >= day
                    ? rewardConfig.checkinCoinList.get(day - 1) : 0);
        }
        initViews();
        requestCheckin();
    }

    /** Reports a check-in event with the coins it gave. */
    public void reportAction(int coins, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", rewardConfig.checkinTimes)
                .params("continuous_checkin_days", rewardConfig.checkinKeepDays)
                .params("account_coins", AdResult.getInstance().getCoinCount())
                .params("windows_type", rewardConfig.isCheckinReady() ? "可签到" : "不可签到");
        if (coins != 0) {
            statistics.params("checkin_goldearned_number", coins);
        }
        if (!TextUtils.isEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    public void resetState() {
        cancelled = true;
        isShowing = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /** The red-packet check-in without a video (type 1, no ad code). */
    public void showCheckinResult() {
        sendResult(false, false, "");
    }

    /**
     * Home/Checkin: a normal check-in (type 0), or a red-packet one (type 1) with the ad code of the
     * video just watched.
     */
    public void sendResult(boolean normal, boolean fullScreen, String codeId) {
        HttpRequest request = HttpRequest.postOf(PermissionChecker.getV2ApiUrl(), "Home/Checkin").addParam("checkinType", normal ? 0 : 1);
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId);
            request.addParam("adtype", fullScreen ? 5 : 4);
        }
        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                onCheckinResult(true, data == null ? new JSONObject() : data);
            }

            @Override
            public void onError(String message) {
                JSONObject error = new JSONObject();
                try {
                    error.put("msg", message);
                } catch (Exception ignored) {
                }
                onCheckinResult(false, error);
            }
        });
    }

    public String formatSeconds(int seconds) {
        int s = Math.max(0, seconds);
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    @Override
    public void onDestroy() {
        resetState();
        super.onDestroy();
    }
}
