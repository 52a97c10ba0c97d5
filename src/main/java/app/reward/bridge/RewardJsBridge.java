/*
 * Exposes JavaScript-callable methods that let the web page in a red-packet fragment open a reward
 * pop-up, request a speed-up, or play a rewarded or full-screen video ad. Each entry point hands
 * its work to runOnActivity so it runs with the host Activity. Video requests first pass the
 * version check in isAdReady, then load through AdManager2 with a fresh callback that records
 * skips. Results funnel through deliverResponse, handleResult and applyResult into the
 * RewardListener as either success or failure.
 */
package app.reward.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import ad.reward.LegacyVideoCallback;

import app.util.DeviceHelper;
import app.webview.RedPacketLegacyFragment;
import app.webview.RedPacketWebFragment;

import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;

import jsbridge.WebAdJsInterface;

import reward.RewardListener;

import redpacket.video.RedPacketVideoToast;

import app.ads.core.manager.AdManager2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardJsBridge extends WebAdJsInterface {

    private final String tag = "kdicmpjne0";

    /**
     * Kept here as well as being passed to the superclass because applyResult and dismissListener
     * read it directly; when it is null, results and speed-up requests are dropped.
     */
    private RewardListener listener;

    /**
     * Both constructors do the same work and differ only in which fragment type hosts the bridge.
     */
    public RewardJsBridge(RedPacketWebFragment fragment, RewardListener rewardListener) {
        super(fragment, rewardListener);
        this.listener = rewardListener;
    }

    public RewardJsBridge(RedPacketLegacyFragment fragment, RewardListener rewardListener) {
        super(fragment, rewardListener);
        this.listener = rewardListener;
    }

    /**
     * Tests only DeviceHelper.isAndroidQPlus(): on older devices it reports a failure through
     * handleResult, so the listener's onRewardFail runs, and returns false so the caller stops
     * before any ad is loaded.
     */
    private boolean isAdReady() {
        if (!DeviceHelper.isAndroidQPlus()) {
            handleResult(false, null, false);
            return false;
        }
        return true;
    }

    private void loadFullscreenVideo(String codeId, Activity activity) {
        if (!isAdReady()) {
            return;
        }
        // A new callback is built for each request, so skipped starts false for every video;
        // onVideoSkip sets it, and onResponse passes it on as the flag that reaches
        // listener.onRewardSuccess.
        LegacyVideoCallback videoCallback = new LegacyVideoCallback() {
            private boolean skipped = false;
            @Override
            public void onResponse(boolean success, String message) {
                deliverResponse(RewardJsBridge.this, success, message, skipped);
            }

            @Override
            public void onVideoShow() {
                RedPacketVideoToast.getInstance().showIfEnabled(activity);
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
            }
        };

        AdManager2.loadFullScreenVideo(getActivity(),codeId, videoCallback);
    }

    /**
     * Static route by which the anonymous callbacks reach the private handleResult; boo carries
     * the skipped flag of the video.
     */
    public static void deliverResponse(RewardJsBridge rewardJsBridge, boolean success, String message, boolean boo) {
        rewardJsBridge.handleResult(success, message, boo);
    }

    private void loadRewardVideo(String codeId, Activity activity) {
        if (!isAdReady()) {
            return;
        }
        // Same callback shape as in loadFullscreenVideo; only the AdManager2 call differs, loading
        // a rewarded video instead of a full-screen one.
        LegacyVideoCallback videoCallback = new LegacyVideoCallback() {
            private boolean skipped = false;

            @Override
            public void onResponse(boolean success, String message) {
                deliverResponse(RewardJsBridge.this, success, message, skipped);
            }

            @Override
            public void onVideoShow() {
                RedPacketVideoToast.getInstance().showIfEnabled(activity);
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
            }
        };
        AdManager2.loadRewardedVideo(getActivity(), codeId, videoCallback);
    }

    /**
     * Defers to runOnActivity so that applyResult runs with the host Activity; the failure path
     * from isAdReady passes a null extra and false.
     */
    private void handleResult(boolean success, String extra, boolean boo) {
        runOnActivity(activity -> applyResult(success, extra, boo, activity));
    }

    /**
     * On success, extra and the flag go to onRewardSuccess; on failure, onRewardFail is called
     * without them.
     */
    private void applyResult(boolean success, String extra, boolean boo, Activity activity) {
        if (null == listener) {
            return;
        }

        if (success) {
            listener.onRewardSuccess(extra, boo);
        } else {
            listener.onRewardFail();
        }
    }

    /**
     * Goes through runOnActivity and ends in listener.onSpeedup when a listener is set; nothing
     * else happens on this path.
     */
    private void dismissRedpacket() {
        runOnActivity(activity -> dismissListener(activity));
    }

    private void dismissListener(Activity activity) {
        if (listener != null) {
            listener.onSpeedup();
        }
    }

    @JavascriptInterface
    public void openRewardPop(final String data) {
        // The page's data string is passed unchanged to RewardPopActivityV2.start together with
        // the host Activity.
        runOnActivity(activity -> RewardPopActivityV2.start(activity, data));
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // Calls pass through QfqFunctionUtil.throttle under a fixed key with 800L before reaching
        // dismissRedpacket, instead of calling it directly.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", () -> dismissRedpacket(), 800L);
    }

    @JavascriptInterface
    public void showRewardVideo(final String codeId, final String extra) {
        // extra is accepted as part of the page's call but is not forwarded; only codeId reaches
        // AdManager2.
        runOnActivity(activity -> loadRewardVideo(codeId, activity));
    }

    @JavascriptInterface
    public void showFullscreenVideo(final String codeId, final String extra) {
        runOnActivity(activity -> loadFullscreenVideo(codeId, activity));
    }

    // 4：激励视频，5：全屏视频
    @JavascriptInterface
    public void showVideoAdWithType(int type, String codeId, String extra) {
        // Any type other than 4 or 5 is ignored without calling the listener, so the page gets no
        // failure result; for example, showVideoAdWithType(4, id, extra) behaves exactly like
        // showRewardVideo(id, extra).
        switch (type) {
            case 4:
                showRewardVideo(codeId, extra);
                break;
            case 5:
                showFullscreenVideo(codeId, extra);
                break;
            default:
                break;
        }
    }
}
