/*
 * Web activity that registers a reward JavaScript bridge named "DRQFQ" and sends round red-packet
 * results back to the page. onCreate draws a random code and builds a controller listener tagged
 * with that code. When the page asks to launch the reward, the listener is registered and the
 * dialog is launched with the same code. Only state changes carrying that tag reach the page. The
 * listener is removed in onDestroy, and the other bridge callbacks map to reload, back, ad and
 * close actions.
 */
package app.webview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.webview.ad.AdWebActivity;
import reward.RewardListener;
import app.reward.bridge.RewardJsBridge;
import bean.StringDecoder;
import app.common.ScreenUtils;
import redpacket.RoundRedPacketController;

public class RedPacketLegacyFragment extends AdWebActivity {

    private RoundRedPacketController.Listener listener;
    /**
     * Random code created once in onCreate. It serves both as this listener's tag and as the code
     * passed to launchRewardDialog, and that match is what the tag filter depends on.
     */
    private String url2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url2 = RoundRedPacketController.getInstance().generateRandomCode();
        listener = new RoundRedPacketController.Listener() {

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onReady(boolean isReady) {

            }

            @Override
            public void onAwardResult(boolean success, boolean needRetry, boolean isLeave) {

            }

            @Override
            public void onStateChanged(boolean enable, boolean success, String tag) {
                // The controller is a shared singleton, so state changes tagged for other
                // listeners are ignored here.
                if (url2.equals(tag)) {
                    // Flags are passed as 1 or 0. For example, enable true and success false call
                    // openSpeedupRoundRedpacketResult(1, 0).
                    loadJavascript(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)",
                            enable ? 1 : 0, success ? 1 : 0));
                }
            }

            @Override
            public boolean isPaused() {
                return true;
            }

            @Override
            public void onRoundsUpdated(boolean isRoundChanged, boolean success, boolean isLeave) {

            }

            @Override
            public String getListenerTag() {
                return url2;
            }
        };
    }

    @Override
    public void onDestroy() {
        // The listener is added only from onLaunchReward. It is removed here before
        // super.onDestroy so the controller stops calling into this page.
        RoundRedPacketController.getInstance().removeListener(listener);
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(new RewardJsBridge(RedPacketLegacyFragment.this, new RewardListener() {
            @Override
            public void onJsRequest(String js) {
                if (getWebView() != null) {
                    loadJavascript(js);
                }
            }

            @Override
            public void onVideoAdClose(String taskId, boolean needRetry) {
                if (getWebView() != null) {
                    // A null or empty taskId is sent as "". For example, taskId "t1" with
                    // needRetry true loads javascript:QFQ.onVideoAdClose("t1",true).
                    onJsRequest(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(taskId) ? "" : taskId, needRetry));
                }
            }

            @Override
            public void onLaunchReward() {
                RoundRedPacketController.getInstance().addListener(listener);
                // The offset is {30dp, top inset + 19.5dp}, measured from the screen edge.
                RoundRedPacketController.getInstance().launchRewardDialog(selfRef.get(), false, url2, new int[]{SizeUtils.dp2px(30), ScreenUtils.getTopInset(selfRef.get()) + SizeUtils.dp2px(19.5f)});
            }

            @Override
            public void onReloadRequested() {
                refreshPage();
            }

            @Override
            public void onBackRequested() {
                enableBack();
            }

            @Override
            public void onResult(StringDecoder decoder) {
                showAd(decoder);
            }

            @Override
            public void onCloseRequested() {
                finishPage();
            }
        }), "DRQFQ");
    }
}
