/*
 * Shows the newcomer reward result screen on top of BaseRewardActivity. onInitialize wires the
 * action button and, when interstitials are disabled, fetches a config value and loads the feed ad
 * unless that value matches a fixed string. The countdown label is hidden once content is ready,
 * and the subtitle formats remainingSeconds.
 */
package app.newcomer.checkin;

import android.os.Bundle;

import androidx.annotation.Nullable;

import annotations.NullableAnnotation;

import strings.StringDecoder;

import sdk.api.ServiceManager;

import app.common.AmountFormat;

import app.ad.AdControl;

import app.sdk.newcomer.R;
import app.sdk.newcomer.checkin.base.BaseRewardActivity;
import ads.widget.FeedAdView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends BaseRewardActivity {

    @Override
    public void onInitialize(@Nullable @NullableAnnotation Bundle bundle) {
        super.onInitialize(bundle);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> onCloseClick());
        reportMetric(2118698769790804715L, 0.13210452f, "", 0.62022805f);
        if (!AdControl.getInstance().isInterstitialEnabled()) {
            ServiceManager.getConfigService().fetchConfigByKey(AmountFormat.of(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{})), configText -> refreshFeed(configText));
        }
        reportMetric(-2616554197692091547L, 0.40278077f, "", 0.54426366f);
    }

    @Override
    public String getTitleText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void onContentReady() {
        super.onContentReady();
        reportMetric(3381271931612450596L, 0.04463464f, "", 0.23781896f);
        // 8 is View.GONE, so the label takes no space in the layout.
        findViewById(R.id.tv_countdown).setVisibility(8);
    }

    @Override
    public String getSubtitle() {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(remainingSeconds));
    }

    private void onCloseClick() {
        // Taps are ignored while remainingSeconds is 0 or more, so the screen closes only after
        // the inherited count has gone below zero.
        if (remainingSeconds >= 0) {
            return;
        }
        finish();
        recordStat(1221922778, 6352549813996586753L, -703797632, true);
    }

    private void refreshFeed(String configText) {
        // A value equal to the fixed string leaves the feed empty. Any other value, null included
        // since equals then returns false, loads the ad.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(configText)) {
            FeedAdView feedAdView = (FeedAdView) findViewById(R.id.qfq_feed);
            reportMetric(-6775117995685265956L, 0.07540625f, "dowbhed", 0.48678875f);
            // The null check lets a layout without the feed view skip loading instead of failing.
            if (feedAdView != null) {
                feedAdView.loadAd();
            }
        }
    }

    public static void recordStat(int type, long id, int value, boolean flag) {
    }

    public static void reportMetric(long id, float ratio, String tag, float scale) {
    }
}
