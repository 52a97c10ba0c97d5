package app.module.newcomer.checkin.base;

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
 * 7-day check-in dialog (v1 style) on the newcomer config of SplashAdManager: fills the seven day
 * cells, reports the dialog's events and sends the check-in. One dialog at a time.
 */
public abstract class BaseDialogActivity extends BaseActivity2 {
    public static boolean isShowing;
    public RewardConfig rewardConfig;
    public CountDownTimer countDownTimer;
    public View[] dayViews;
    public Runnable countdownRunnable;
    public int remainingSeconds;
    public boolean pendingAction;
    /** Set once the dialog is closing; pending countdowns stop. */
    public boolean stopped;

    public abstract void fillDayItem(int day, int coin);

    public abstract void bindViews();

    public abstract void onDestroyHook();

    /** The check-in answer: success with the server's data, or failure with its message under "msg". */
    public abstract void onCheckInInfo(boolean success, JSONObject data);

    public void initViews() {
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
            fillDayItem(day, rewardConfig.checkinCoinList != null && rewardConfig.checkinCoinList.size() >= day
                    ? rewardConfig.checkinCoinList.get(day - 1) : 0);
        }
        initViews();
        bindViews();
    }

    /** Reports a check-in event with the coins it gave; the dialog stays open. */
    public void sendResultAndFinish(int coins, String event) {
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

    /**
     * Home/Checkin: a normal check-in (type 0) or a red-packet one (type 1) with the ad code of the
     * video just watched.
     */
    public void requestCheckIn(boolean normal, boolean fullScreen, String codeId) {
        HttpRequest request = HttpRequest.postOf(PermissionChecker.getV2ApiUrl(), "Home/Checkin").addParam("checkinType", normal ? 0 : 1);
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId);
            request.addParam("adtype", fullScreen ? 5 : 4);
        }
        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                onCheckInInfo(true, data == null ? new JSONObject() : data);
            }

            @Override
            public void onError(String message) {
                JSONObject error = new JSONObject();
                try {
                    error.put("msg", message);
                } catch (Exception ignored) {
                }
                onCheckInInfo(false, error);
            }
        });
    }

    public void closeDialog() {
        requestCheckIn(true, false, null);
    }

    public void cleanup() {
        stopped = true;
        isShowing = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public String formatTime(int seconds) {
        int s = Math.max(0, seconds);
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    @Override
    public void onDestroy() {
        cleanup();
        onDestroyHook();
        super.onDestroy();
    }
}
