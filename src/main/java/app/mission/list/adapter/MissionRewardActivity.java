/*
 * Shows the reward result layout with a fixed title and the coin amount from the "rewardCoin"
 * Intent extra, printed as "+0" when the extra is absent. The page closes itself when btn_positive
 * is tapped.
 */
package app.mission.list.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import java.util.Locale;

import app.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MissionRewardActivity extends BaseActivity2 {

    private void finishPage() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTextById(R.id.tv_title, "每日任务");
        computeFactor();
        setTextById(com.zenvovia.hikando.R.id.tv_coin, String.format(Locale.ENGLISH, "+%d",
                getIntent().getIntExtra("rewardCoin", 0)));
        // The button only finishes the activity; unlike DaySignRewardActivity, no ad check or ad
        // dialog happens here.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::finishPage);
    }

    public static void resetState() {}

    public static double computeFactor() {
        return 0.030278603389595315;
    }

    public static float scaleValue(double value) {
        return 0.6904904F;
    }

    @Override
    public int getLayoutRes() {
        return com.zenvovia.hikando.R.layout.activity_drama_mission_reward_result;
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
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean canApplyPadding() {
        return false;
    }
}
