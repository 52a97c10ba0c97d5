/*
 * Adapts reward-ad video events for the web bridge. The success flag and message from onResponse
 * go back to the owning WebAdJsInterface, which reports them to the page; the click, reward, show
 * and skip events go to AdCallbackHelper.
 */
package jsbridge;

import ad.AdEvents;
import adevents.AdCallbackHelper;

public final class AdVideoListener implements AdEvents.RewardListener {
    public final WebAdJsInterface host;

    public AdVideoListener(WebAdJsInterface host) {
        this.host = host;
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbackHelper.onAdVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean z, String str) {
        host.notifyVideoAd(z, str);
    }

    @Override
    public void onRewardVerify() {
        AdCallbackHelper.onRewardVerify(this);
    }

    @Override
    public void onVideoShow(String str) {
        AdCallbackHelper.onVideoShow(this, str);
    }

    @Override
    public void onVideoSkip() {
        AdCallbackHelper.onVideoSkip(this);
    }
}
