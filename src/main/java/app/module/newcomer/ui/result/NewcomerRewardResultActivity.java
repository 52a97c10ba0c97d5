/*
 * Shows the newcomer reward result screen on top of BaseRewardActivity, which supplies
 * rewardCount, confirmButton and the base setup. It formats the reward message from the count,
 * styles the confirm button (dark when the count is above zero), and makes the button finish the
 * activity. When interstitials are disabled, it requests a config by an id parsed through
 * AmountFormat, and the callback reloads the feed ad unless the returned id equals the decoded
 * comparison value.
 */
package app.module.newcomer.ui.result;

import android.os.Bundle;

import androidx.annotation.Nullable;

import annotation.NullableAnnotation;

import codec.StringDecoder;

import sdk.api.ServiceManager;

import app.common.AmountFormat;

import app.ad.AdControl;

import com.zenvovia.hikando.R;
import app.module.newcomer.ui.base.BaseRewardActivity;
import ads.widget.FeedAdView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultActivity extends BaseRewardActivity {
    private void refreshFeed(String feedId) {
        if (!StringDecoder.decode(new byte[0], new byte[0]).equals(feedId)) {
            noopCode(0.99385035f, 0.3371465948615999d, 2086865088, 0.08584727055653785d);
            // The view is null-checked, so a layout without the feed view simply skips the reload.
            FeedAdView feedAdView = (FeedAdView) findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.loadAd();
            }
        }
    }

    private void close() {
        finish();
    }

    @Override
    public String getPageTitle() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // This sets the light background; initData switches to the dark variant when rewardCount
        // is above 0.
        this.confirmButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    @Override
    public String getRewardMessage() {
        // The count is formatted into a decoded pattern; a count of 5 fills its integer
        // placeholder with 5.
        return String.format(StringDecoder.decode(new byte[0], new byte[0]), Integer.valueOf(this.rewardCount));
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The base call comes first because the code below reads rewardCount and confirmButton.
        super.initData(savedInstanceState);
        noopCode(0.94205135f, 0.5234037144985335d, 1402682761, 0.23952915634855987d);
        if (this.rewardCount > 0) {
            this.confirmButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        QfqFunctionUtil.setClickEvent(this.confirmButton, () -> close());
        noopCode(0.6492205f, 0.9036431296010589d, 5166594, 0.9111108178088412d);
        if (!AdControl.getInstance().isInterstitialEnabled()) {
            // The config id is parsed from an asset value, and refreshFeed receives the id the
            // service returns.
            ServiceManager.getConfigService().fetchConfigById(AmountFormat.parseIntAsset(this.activityRef.get(), StringDecoder.decode(new byte[0], new byte[0])), feedId -> refreshFeed(feedId));
        }
    }

    // Has no side effects; always returns the same constant.
    public static int noopCode(float f, double d, int i, double d2) {
        return -549663959;
    }
}
