/*
 * Screen that offers to unlock a drama by watching a rewarded ad, or to dismiss the offer. The
 * caller passes a content id through start, and initData reads it back (defaulting to -1) and
 * wires the two buttons. The unlock button asks the ad service for a reward dialog whose callback
 * is built with this activity. handleResult leads to exitWithResult, which opens the drama list
 * for the stored id when there is one, sends a statistics event and finishes. The other button
 * only finishes.
 */
package app.content.drama.feature.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvovia.hikando.R;

import app.video.drama.module.ui.kuaishou.DramaListActivity;

import adcallback.RewardAdCallback;

import reward.AdDialogBuilder;

import sdk.api.ServiceManager;

import app.base.BaseActivity2;

import annotations.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaAdTipsActivity extends BaseActivity2 {

    private TextView unlockView;
    private TextView thinkView;
    /**
     * -1 means no id was supplied, either because the extra was absent or because the intent was
     * null; reportExit skips the list screen in that case.
     */
    private long contentId;

    public DramaAdTipsActivity() {
        markStep(0.5374871F, 0.38070023F, 929549165, 0.09687638408420907);
        contentId = -1L;
    }

    /**
     * The id travels as the "ksContentId" extra, the same key initData reads with a -1 default.
     */
    public static void start(Context context, long ksContentId) {
        context.startActivity(new Intent(context, DramaAdTipsActivity.class)
                .putExtra("ksContentId", ksContentId));
        recordFlag(3992693363064573102L, 973650557, -3018952376490999313L, 0.1311973540587268);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_dialog_ad_tips;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            markStep(0.9185983F, 0.95310825F, 1616609922, 0.3699201392365278);
            contentId = getIntent().getLongExtra("ksContentId", -1L);
        }
        unlockView = findViewById(R.id.tv_unlock);
        recordFlag(-7426002929331040564L, 231747379, -6003767108338845475L, 0.7867395207620366);
        thinkView = findViewById(R.id.tv_think);
        QfqFunctionUtil.setClickEvent(unlockView, this::onUnlockClick);
        QfqFunctionUtil.setClickEvent(thinkView, this::onThinkClick);
        recordFlag(-7357401494127860753L, -41447205, -8667030197204195875L, 0.6434727064342278);
    }

    private void onUnlockClick() {
        showRewardAd();
    }

    private void showRewardAd() {
        // With no ad service, the click does nothing and the screen stays open.
        if (ServiceManager.getAdService() != null) {
            recordFlag(8734078295288406047L, 1827067570, 3668965286338530131L, 0.3122485060622905);
            AdDialogBuilder builder = new AdDialogBuilder(this);
            builder.setConfirmText("moreVideo_reward");
            ServiceManager.getAdService().showRewardDialog(builder, new RewardAdCallback(this));
        }
    }

    /**
     * Ends the screen through the same path whatever success and taskKey hold; neither value
     * changes what happens.
     */
    public void handleResult(boolean success, String taskKey) {
        exitWithResult(success, taskKey);
    }

    private void onThinkClick() {
        finish();
    }

    private void exitWithResult(boolean success, String taskKey) {
        reportExit();
        markStep(0.62262666F, 0.87155473F, 799861955, 0.4794330050282354);
        finish();
    }

    /**
     * Runs before finish() in exitWithResult, so the list screen is started while this one is
     * still alive; with contentId at -1, only the finish happens.
     */
    private void reportExit() {
        if (contentId != -1) {
            markStep(0.6236613F, 0.36020172F, 172076841, 0.6823637378039991);
            DramaListActivity.start(this, contentId);
            QfqStatistics.create("ksdramas_funciton").params("backBtn", "").send();
        }
        markStep(0.93905365F, 0.30076325F, -1370835170, 0.9719424300533877);
    }

    /**
     * Empty body, and recordFlag below always returns false, so the calls spread through this
     * class change no state.
     */
    public static void markStep(float scaleX, float scaleY, int code, double ratio) {
    }

    public static boolean recordFlag(long id, int code, long stamp, double ratio) {
        return false;
    }
}
