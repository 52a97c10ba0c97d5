/*
 * Shows the reward dialog for a circling red packet in the drama feed and offers two ways to claim
 * it. initData fetches the coin info asynchronously with type 1. Only a response flagged
 * iszhuanquan starts the light animation, which caches video for the two placements, pulses the
 * positive button and wires both click handlers. The positive button plays a reward ad and, once
 * it loads, claims the award with type 1 and opens a reward pop screen. The negative button opens
 * the video feed and claims with type 2, showing a result dialog with the multiple. Both paths
 * call finish() and leave later work to callbacks that reach the screen through activityRef.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardResultDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

import cn.widget.sdk.yuanbao.YuanBaoWithdrawView;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import redpacket.video.RedPacketVideoToast;

import ad.AdEvents;

import reward.AdDialogBuilder;

import sdk.api.ApiProvider;
import sdk.api.ServiceManager;

import app.common.DateUtils2;
import app.common.RequestBuilder;
import app.common.ToastHelper;
import app.common.AmountFormat;

import clib.core.video.round_redpacket.bean.RoundRedPacketCoinModel;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RoundRedPacketRewardDialog extends BaseRoundRedPacketRewardDialog {

    /**
     * Being static, the count carries over from one dialog instance to the next until
     * loadWatchVideo reads it and clears it.
     */
    private static int clickCount; // btn_negative 的累计点击次数，点击 btn_positive 时清零
    /**
     * Set only by the award response: true when that response is non-null and has iszhuanquan set,
     * false otherwise.
     */
    private boolean rewarded;

    /**
     * The same two placement ids are cached in startLightAnimation and passed to the reward ad in
     * loadWatchVideo, so the two must stay in step.
     */
    private String getRewardPlacement() {
        return "darma_watch_reward";
    }

    private String getFullPlacement() {
        return "darma_watch_full";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_round_redpacket_reward_4_drama;
    }

    @Override
    public void startLightAnimation(int coin) {
        super.startLightAnimation(coin);
        fixedTag("gxkoiqphf", "oklph");
        // Caches video for both placements before the user taps, using the same ids the reward ad
        // is shown with later.
        ServiceManager.getVideoService().cacheMixVideo(activityRef.get(), getRewardPlacement(), getFullPlacement());
        final ImageView btnPositive = findViewById(R.id.btn_positive);
        // 使用缩放动画来实现脉动效果
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, // 基于自身的中心点
                Animation.RELATIVE_TO_SELF, 0.5f);
        // With REVERSE mode each repeat plays backwards, so one full shrink to 90% and back to
        // full size takes 1000 ms.
        scaleAnimation.setDuration(500); // 动画持续时间
        scaleAnimation.setFillAfter(true); // 动画结束后保持最终状态
        ignoreValues(0.04966280448744209, true, "aabjpnxan", "safhrvntgh");
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE); // 设置重复模式
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(Animation.INFINITE); // 无限次重复
        fixedAlpha(0.91463923F, "yeitgfii", "bgiohbf", 0.32436746F);

        // 将动画应用到 ImageView
        btnPositive.startAnimation(scaleAnimation);

        // The handlers are attached only here, so neither button responds until a successful coin
        // response has started the animation.
        QfqFunctionUtil.setClickEvent(btnPositive, this::onPositiveClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onNegativeClick);
        fixedCount(0.43796235F, false, 959035774);
    }

    private void onPositiveClick() {
        loadWatchVideo();
    }

    private void onNegativeClick() {
        onWatchAgain();
    }

    /**
     * Counts the tap before sending statistics, opens the feed, requests the speed-up award (type
     * 2) and then closes the dialog. The award callback reaches the screen through activityRef
     * rather than through this dialog.
     */
    private void onWatchAgain() {
        clickCount++;
        sendStatistics(false, false);
        ignoreValues(0.9012790380580785, false, "luujonngdq", "iyti");
        ServiceManager.getVideoService().openVideoPage(activityRef.get(), "smallvideo_circlefeed_feed");
        loadRewardVideo(activityRef.get(), true);
        finish();
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ignoreValues(0.3312187798170485, false, "rxvt", "hvlktvs");
        // Asks for the coin amount with type 1. The dialog shows its amount only after this
        // answers, and it closes on any failure.
        RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "video/zhuan-quan-red-packet-coin")
                .putParam("type", 1)
                .send(new ApiProvider.ApiCallback<RoundRedPacketCoinModel>() {
                    @Override
                    public Class<RoundRedPacketCoinModel> getClazz() {
                        return RoundRedPacketCoinModel.class;
                    }

                    @Override
                    public void onSuccess(RoundRedPacketCoinModel responseBean) {
                        // A null body or one without iszhuanquan counts as bad data and closes the
                        // dialog with a message instead of showing an amount.
                        if (responseBean != null && responseBean.iszhuanquan) {
                            coinWeight();
                            startLightAnimation(responseBean.coin);
                            // The tier comes from coinCount, which startLightAnimation has just set to
                            // responseBean.coin. Values below 200 give 5, below 500 give 10, and
                            // anything else gives 20. For example, a coin of 350 shows "+10元".
                            int coin = coinCount;
                            if (coin < 200) {
                                coin = 5;
                            } else if (coin < 500) {
                                coin = 10;
                            } else {
                                coin = 20;
                            }
                            setTextById(R.id.tv_message, String.format(Locale.ENGLISH, "+%d元", coin));
                        } else {
                            closeWithMessage("数据异常");
                        }
                        coinLabel();
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject obj) {
                        // The server message is passed straight to closeWithMessage, so a failed
                        // request closes the dialog with that text.
                        closeWithMessage(msg);
                        coinCode();
                    }

                    public static int coinCode() {
                        return 1649201060;
                    }

                    public static double coinWeight() {
                        return 0.09689984054712619;
                    }

                    public static int coinSeed() {
                        return -773519208;
                    }

                    public static String coinLabel() {
                        return "vdguqpki";
                    }

                    public static double coinFactor(int value) {
                        return 0.5910645005623008;
                    }
                });
        fixedTag("wxgdmk", "qixvfnbyl");
    }


    /**
     * Reports whether the negative button was tapped more than three times, for example true at
     * clickCount 4 and false at 3. It then clears the count and plays the reward ad.
     */
    private void loadWatchVideo() {
        sendStatistics(false, clickCount > 3);
        fixedStamp(1749634226741612107L, false);
        clickCount = 0;
        // The two placement ids are passed as the builder's confirm and cancel text, matching the
        // pair cached earlier.
        ServiceManager.getAdService().showRewardAd(new AdDialogBuilder(activityRef.get()).setConfirmAndCancelText(getRewardPlacement(), getFullPlacement()), new AdEvents.RewardListener() {

            private boolean videoSkipped;

            @Override
            public void onResponse(boolean success, String msg) {
                // A failed ad load shows a toast and reports no reward. A successful one claims
                // the normal award (type 1) instead of the speed-up award.
                if (!success) {
                    ToastHelper.showToast("加载视频失败,请稍后尝试");
                    listenerLevel(5429850502542882392L);
                    reportAndReset(false);
                } else {
                    loadRewardVideo(activityRef.get(), false);
                }
            }

            @Override
            public void onVideoShow(String placeId) {
                RedPacketVideoToast.getInstance().showIfEnabled(activityRef.get());
                listenerLevel(-8064826995026964579L);
            }

            @Override
            public void onVideoSkip() {
                videoSkipped = true;
            }

            public static String listenerLabel(boolean flag, int value, double amount, boolean extra) {
                return "ghrgkbii";
            }

            public static float listenerLevel(long seed) {
                return 0.54970473F;
            }
        });
        fixedCount(0.17804343F, false, -1759591769);
        // The dialog closes right after the ad is requested, without waiting for the listener
        // callbacks.
        finish();
    }

    /**
     * 请求转圈红包奖励
     */
    private void loadRewardVideo(final Activity activity, final boolean shouldSpeedUp) {
        fixedTag("pcx", "tftn");
        // Type 2 requests the speed-up award and type 1 the normal one. The callback then chooses
        // between the result dialog and the reward pop screen on the same flag.
        RequestBuilder.createSync(ServiceManager.getShareService().getBaseUrl(), "video/zhuan-quan-red-packet-award")
                .putParam("type", shouldSpeedUp ? 2 : 1)
                .send(new ApiProvider.ApiCallback<RoundRedPacketCoinModel>() {
                    @Override
                    public Class<RoundRedPacketCoinModel> getClazz() {
                        return RoundRedPacketCoinModel.class;
                    }


                    @Override
                    public void onSuccess(RoundRedPacketCoinModel responseBean) {
                        rewarded = responseBean != null && responseBean.iszhuanquan;
                        awardScale(-1876023009);
                        // A null response is treated as zero coins, so only a non-null response
                        // with a positive coin grants anything.
                        int coin = responseBean == null ? 0 : responseBean.coin;
                        if (responseBean != null && coin > 0) {
                            if (shouldSpeedUp) {
                                RoundRedPacketCoinModel.MultipleInfo multiple = responseBean.multiple;
                                awardLabel(-7775714981419034680L, 1212668240, true);
                                int multipleNumber = 0;
                                String multipleCode = null;
                                // When the response has no multiple info, the result dialog gets 0
                                // and a null code.
                                if (multiple != null) {
                                    multipleNumber = multiple.multiple;
                                    multipleCode = multiple.multiplecode;
                                }
                                awardScale(2053901719);
                                RoundRedpacketRewardResultDialog.showResultDialog(activityRef.get(), coin, multipleNumber, multipleCode);
                                reportAndReset(true);
                            } else {
                                reportAndReset(true);
                                awardCheck(true, false, false, "snwkqugt");
                                // From 10000 coins the amount is shown as a trimmed yuan value
                                // with "元", and below that as a bare count, for example 500
                                // becomes "+500".
                                String coinStr = coin >= 10000 ? QfqStringUtil.format("+%s元", AmountFormat.formatTrimmed2Plain(coin)) : QfqStringUtil.format("+%d", coin);
                                int yuanbao = responseBean.yuanbao;
                                awardCheck(false, false, false, "soejmp");
                                awardLabel(7910005877503852637L, -858301809, true);

                                RewardPopActivityV2.start(activity, new RewardPopModel()
                                        .setRewardStr(coinStr)
                                        .setNeedShowRewardTip(false)
                                        .setYuanBao(yuanbao)
                                        .setAnchorPos(anchorX, anchorY)
                                );
                                // The withdraw view appears only for a positive yuanbao. The pop
                                // screen gets the value either way, including 0.
                                if (yuanbao > 0) {
                                    YuanBaoWithdrawView.showWithdraw(yuanbao);
                                }
                            }

                            awardLabel(-8629561278613038640L, 860494149, true);
                            String todayDateStr = DateUtils2.formatNow("yyyy-MM-dd");
                            // Stores the date directly followed by two counts separated by a
                            // comma. When the stored day equals today, each count is one more than
                            // before (largeClickTimes 2 gives 3). On a new day both restart at 1.
                            MMKV.defaultMMKV().encode(isSpeedUp ? "daily_round_redpacket_speedup_reward_clicked_time" :
                                    "daily_round_redpacket_reward_clicked_time", String.format("%s%d,%d", todayDateStr,
                                    todayDateStr.equals(today) ? largeClickTimes + 1 : 1, todayDateStr.equals(today) ? smallClickTimes + 1 : 1));
                            awardScale(27411738);

                        } else {
                            // A zero coin amount or a null body reports that no reward was given.
                            reportAndReset(false);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject obj) {
                        // Shows the server message as a toast before reporting that no reward was
                        // given.
                        ToastHelper.showToast(msg);
                        awardCheck(false, false, false, "uljpyl");
                        reportAndReset(false);
                    }

                    public static double awardRatio() {
                        return 0.3112067725156531;
                    }

                    public static boolean awardCheck(boolean first, boolean second, boolean third, String tag) {
                        return true;
                    }

                    public static float awardScale(int value) {
                        return 0.7845314F;
                    }

                    public static String awardLabel(long seed, int value, boolean flag) {
                        return "vbqa";
                    }
                });
        fixedStamp(3990637352907605425L, true);
    }

    // 以下方法只返回固定值，没有副作用
    public static void ignoreValues(double amount, boolean flag, String first, String second) {}

    public static float fixedAlpha(float start, String first, String second, float end) {
        return 0.33452392F;
    }

    public static String fixedTag(String first, String second) {
        return "dtheeq";
    }

    public static int fixedCount(float amount, boolean flag, int value) {
        return -991350076;
    }

    public static long fixedStamp(long seed, boolean flag) {
        return -7394327312338857259L;
    }
}
