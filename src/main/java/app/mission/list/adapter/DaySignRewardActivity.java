/*
 * Displays a reward result screen with a fixed title and a coin amount from the launching Intent,
 * then sends the one button tap either to closing the page or to an ad dialog for the
 * "drama_daysign_interaction" placement. initData preloads that same placement so the tap can show
 * it. Both steps check AdManager first, so an ignored placement is neither preloaded nor shown.
 */
package app.mission.list.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import java.util.Locale;

import callback.RewardCallback;

import reward.AdDialogBuilder;

import sdk.api.ServiceManager;

import app.base.BaseActivity2;

import vch.qqf.common.ad.AdManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DaySignRewardActivity extends BaseActivity2 {

    /**
     * Set on the first tap and never cleared, so repeated taps while the ad dialog opens are
     * ignored.
     */
    private boolean clicked;

    private void finishPage(boolean fromUser) {
        finish();
    }

    /**
     * Tap handler for btn_positive. If the placement is ignored, the page closes at once.
     * Otherwise the ad dialog is shown with a RewardCallback bound to this activity, and this
     * method leaves the page open.
     */
    private void claimSignInReward() {
        if (clicked) {
            return;
        }
        reportPageShow("nsvmibv");
        clicked = true;
        if (AdManager.getInstance().isIgnoreAd("drama_daysign_interaction")) {
            finish();
        } else {
            reportAction(false, 751698599, 14875377, 1725894249);
            ServiceManager.getAdService()
                    .show(new AdDialogBuilder(activityRef.get())
                            .setConfirmText("drama_daysign_interaction"), new RewardCallback(this));
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTextById(R.id.tv_title, "签到成功");
        getTag(6359800227347508924L);
        // A missing "rewardCoin" extra falls back to 0, so the label reads "+0"; a value of 25
        // gives "+25". Locale.ENGLISH keeps the digits ASCII on any device locale.
        setTextById(com.zenvovia.hikando.R.id.tv_coin, String.format(Locale.ENGLISH, "+%d",
                getIntent().getIntExtra("rewardCoin", 0)));
        // Preload the interaction ad so it is ready when the button is tapped
        if (!AdManager.getInstance().isIgnoreAd("drama_daysign_interaction")) {
            reportAction(false, 1271867152, -1566387578, -1988422754);
            ServiceManager.getVideoService()
                    .preload(activityRef.get(), "drama_daysign_interaction");
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::claimSignInReward);
        reportAction(true, 1469427500, -658088239, 1552323113);
    }

    public static boolean isExpired(double value) {
        return false;
    }

    public static String getTag(long value) {
        return "rnxcv";
    }

    public static boolean reportPageShow(String page) {
        return false;
    }

    public static String reportAction(boolean flag, int first, int second, int third) {
        return "wtp";
    }

    @Override
    public int getLayoutRes() {
        // MissionRewardActivity uses this layout too, so both screens need tv_title, tv_coin and
        // btn_positive to exist in it.
        return com.zenvovia.hikando.R.layout.activity_drama_mission_reward_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    public void closePage(boolean fromUser) {
        finishPage(fromUser);
    }

    @Override
    public boolean canApplyPadding() {
        return false;
    }
}
