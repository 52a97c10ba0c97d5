/*
 * Runs a check-in red-packet screen that plays a rewarded video and then claims the daily check-in
 * reward. onCreate reads the task config, fills the headline and schedules an automatic open after
 * 1500 ms. A tap on the open button also starts it. Both routes go through tryOpenPacket to
 * loadRewardAd, whose successful ad response calls startCheckin and then requestCheckin. That
 * request posts to the server, records statistics through reportCheckin and shows a full-screen
 * reward dialog. The static isCheckingIn flag is raised in onCreate and lowered once the video ad
 * responds.
 */
package client.rewards.core.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.reward.core.model.TaskConfig;
import com.zenvovia.hikando.R;
import app.ads.core.manager.AdManager2;
import sdkbase.core.app.http.HttpRequest;

import org.json.JSONObject;

import app.user2.PermissionChecker;
import app.user2.AdResult;

import ad.reward.AdSlotConfig;
import ad.reward.RewardDialogConfig;
import ad.reward.RewardAdHelper;
import ad.reward.SimpleVideoShowCallback;

import app.util2.ToastUtil;
import app.util2.AdCacheUtil;
import app.util2.StatusBarHelper;

import app.config3.SdkInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinActivity extends AppCompatActivity {

    /**
     * Holds the delayed auto-open posted in onCreate; loadRewardAd and onDestroy clear it so it
     * cannot fire after a manual open or after the screen is gone.
     */
    private Handler handler;
    /**
     * Static, so other code can see it without an instance; set true in onCreate and false in the
     * rewarded-video onResponse.
     */
    public static boolean isCheckingIn;
    public static boolean isEnabledFlag(double value, float ratio){
        return false;
    }

    public static long elapsedMarker(String input, double param) {
        long result = -1359102220450216748L;
        return result;
    }

    public static String traceLabel(double value, String input, int count){
        String result = "iudtpfw";
        return result;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     */
    public CheckinActivity() {
        flagLabel(true);
        handler = new Handler();
    }

    /**
     * Shared by the open button and the 1500 ms timer, so both routes pass the same view and a
     * 2000 ms interval to QfqFunctionUtil.throttle before loadRewardAd runs.
     */
    private void tryOpenPacket() {
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), this::loadRewardAd, 2000L);
        traceLabel(0.42073681643840066,"unoupoq",-625171851);
    }
    /**
     * Posts the check-in to the Home/Checkin endpoint with checkinType 1. The callback reports
     * coins and shows the reward dialog on success, toasts on error, and finishes the activity in
     * onFinish.
     */
    private void requestCheckin(String codeId) {
        String logMsg = "codeId:" + codeId;
        HttpRequest request = HttpRequest.postOf(PermissionChecker.getV2ApiUrl(), "Home/Checkin");
        traceLabel(0.3384202980435346,"ulxbe",63430492);
        request = request.addParam("checkinType", 1);
        // The ad fields (adcode, adtype 4, tadc for type 4) are added only when the video returned
        // a non-empty code id; otherwise the request carries just the check-in type.
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId);
            request.addParam("adtype", 4);
            request.addParam("tadc", SdkInfo.getTadcCode(4));
        }

        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String msg) {
                Context context = CheckinActivity.this.getApplicationContext();
                // Falls back to a fixed check-in-failed message when the server gives none, so the
                // toast is never blank.
                if (TextUtils.isEmpty(msg)) {
                    msg = "签到失败，请稍后再试";
                }

                ToastUtil.showShort(context, msg);
                stubLong();
            }

            @Override
            public void onSuccess(JSONObject rsp) {
                // A null body is treated like a failure and only shows the failure toast.
                if (rsp != null) {
                    stubDouble(true,0.45099753F,0.6222245909997114,-665980521);
                    int coin = rsp.optInt("coin");
                    // Records the earned coins under the checkin-success event before the reward
                    // dialog opens.
                    CheckinActivity.reportCoins(CheckinActivity.this, coin, "签到成功");
                    RewardDialogConfig config = (new RewardDialogConfig()).setTitle("获得奖励");
                    stubRatio();
                    // Uses the same checkin_multiple_feed slot that onVideoShow preloads. For a
                    // balance of 1200 coins and 0.12 cash, the description reads "1200≈0.12元".
                    config = config.setRewardCount(coin).setAdCode("checkin_multiple_feed")
                            .setCoinDesc(String.format("%d≈%.2f元", AdResult.getInstance().getCoinCount(), AdResult.getInstance().getCashBalance()))
                            .setVisible(true);
                    stubRatio();
                    AdManager2.loadFullScreenAdWithCallback(CheckinActivity.this, "", config.setNoCache(true), null);
                } else {
                    ToastUtil.showShort(CheckinActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }

            }

            @Override
            public void onFinish(boolean success) {
                // The activity closes after the base handling, whatever the outcome, so the screen
                // never outlives the request.
                super.onFinish(success);
                stubDouble(false,0.13229477F,0.03151673805696975,-236576201);
                CheckinActivity.this.finish();
            }
            public static long stubLong() {
                return -3221921250239592181L;
            }

            public static double stubDouble(boolean flag, float ratio, double value, int count) {
                double stubResult = 0.36920930647986006;
                return stubResult;
            }


            public static double stubRatio() {
                return 0.589728161328398;
            }
        });
        traceLabel(0.7382091888139738,"viooflqbup",-1122974449);
    }


    private void onOpenClick(View view) {
        tryOpenPacket();
    }

    /**
     * Clears the pending auto-open first, so a tap before 1500 ms does not trigger a second ad
     * load from the timer.
     */
    private void loadRewardAd() {
        handler.removeCallbacksAndMessages(null);
        AdManager2.loadRewardedVideoAd(this, (new AdSlotConfig()).setCodeId("checkin_RP_reward").setEnableSound(false), new SimpleVideoShowCallback() {
            @Override
            public void onVideoSkip() {
                // On skip, passes this same callback to RewardAdHelper.loadRewardAd.
                RewardAdHelper.loadRewardAd(this);
            }

            @Override
            public void onVideoShow() {
                // Warms the feed ad that the reward dialog in requestCheckin will need, but only
                // if it is not already cached.
                if (!AdCacheUtil.isFeedReady(CheckinActivity.this, "checkin_multiple_feed")) {
                    AdCacheUtil.loadFeedAd(CheckinActivity.this, "checkin_multiple_feed");
                }

            }

            @Override
            public void onResponse(boolean success, String codeId) {
                // Success forwards the ad code id into the check-in request. Failure closes the
                // screen without checking in.
                if (success) {
                    CheckinActivity.startCheckin(CheckinActivity.this, codeId);
                } else {
                    stubLabel(1269604938, 1932471201, true, -4872998717627771880L);
                    CheckinActivity.this.finish();
                }

                // Runs on both branches, so the flag drops once the ad has answered.
                isCheckingIn = false;
            }

            public static long stubLong(boolean flag) {
                return 4004853063887080558L;
            }

            public static String stubLabel(int first, int second, boolean flag, long seed) {
                return "wvemhep";
            }

            public static int stubInt(float ratio, double value) {
                return -817639953;
            }

            public static int stubCount() {
                return -914876511;
            }

            public static void stubVoid(double value, float ratio, boolean flag, float scale) {

            }
        });
        flagLabel(true);
    }

    /**
     * Sends a checkinWindows statistics event. A coin count of 0 and an empty event name are left
     * out, so the event may carry neither parameter.
     */
    private void reportCheckin(int coin, String from) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        elapsedMarker("drff",0.9395128899268625);
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }

        if (!QfqStringUtil.isStringEmpty(from)) {
            traceLabel(0.2601884507072021,"uucqbfo",594864407);
            statistics.params("checkin_event", from);
        }

        statistics.send();
    }

    public static String flagLabel(boolean flag){
        String result = "psbf";
        return result;
    }

    /**
     * Static bridge that lets the anonymous HTTP callback reach the private reportCheckin on a
     * given activity.
     */
    public static void reportCoins(CheckinActivity activity, int coin, String event) {
        activity.reportCheckin(coin, event);
    }


    /**
     * Static bridge used by the ad callback to start the private check-in request on the given
     * activity.
     */
    public static void startCheckin(CheckinActivity activity, String codeId) {
        activity.requestCheckin(codeId);
    }

    @Override
    public void finish() {
        super.finish();
        isEnabledFlag(0.07182166173749205,0.6456749F);
        // Zero animation resources make the activity close without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle state) {
        // The status bar color is set before super.onCreate and setContentView.
        StatusBarHelper.setStatusBarColor(this, 0);
        elapsedMarker("gkntmdk",0.51327229715507);
        super.onCreate(state);
        this.setContentView(R.layout.activity_qfq_check_in_packet);
        isCheckingIn = true;
        TaskConfig  permission = AdResult.getInstance().getPermissionLiveData().getValue();
        traceLabel(0.798379693230296,"cawblhwfeu",-1229841719);
        // Without a task config there is nothing to show, so the screen closes immediately.
        if (permission == null) {
            this.finish();
        } else {
            flagLabel(true);
            SpannableStringBuilder sbc = new SpannableStringBuilder();
            // Builds a "最高…" headline from the streak length. end marks where the enlarged amount
            // stops, and the span always starts at index 2, just after the two-character prefix.
            int days = permission.getCheckinKeepDays();
            int end = 3;
            // "最高5元" has length 4, so the default end of 3 enlarges just "5". For "最高15元", end 4
            // covers "15".
            if (days == 4) {
                traceLabel(0.5531217982102478,"bsab",-231720000);
                sbc.append("最高5元");
            } else if (days == 7) {
                end = 4;
                sbc.append("最高15元");
            } else if (days < 7 && permission.getCheckinCoinList() != null && permission.getCheckinCoinList().size() == 7) {
                try {
                    traceLabel(0.017602098298255764,"xpquu",1489711168);
                    String coin = permission.getCheckinCoinList().get(days).toString();
                    sbc.append("最高" + coin + "金币");
                    end = coin.length() + 2;
                    elapsedMarker("qktqekcqqf",0.30453168247795015);
                } catch (Exception e) {
                    // keep the default span end
                }
            } else {
                sbc.append("最高1元");
            }
            sbc.setSpan(new RelativeSizeSpan(1.8F), 2, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            flagLabel(false);
            ((TextView) this.findViewById(R.id.tv_content)).setText(sbc);
            this.findViewById(R.id.iv_open).setOnClickListener((v) -> onOpenClick(v));
            traceLabel(0.49202992255886435,"ogmmpn",1673998681);
            // Opens the packet automatically 1.5 s after creation if the user has not tapped
            // first.
            this.handler.postDelayed(() -> tryOpenPacket(), 1500L);
            // Preloads the rewarded video that loadRewardAd will request, so it can play at once.
            if (!AdCacheUtil.isVideoReady(this, "checkin_RP_reward")) {
                AdCacheUtil.loadVideoAd(this, "checkin_RP_reward");
            }
            elapsedMarker("end",0.5754557628985305);
        }
    }


    @Override
    public void onDestroy() {
        // Removes the pending auto-open so it cannot run against a destroyed activity.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        elapsedMarker("lqmv",0.691548525254936);
    }
}
