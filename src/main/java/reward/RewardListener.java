package reward;

import bean.StringDecoder;
import jsbridge.WebHost;

/**
 * What the red-packet web pages hear from their JS bridge (RewardJsBridge): scripts to run, the
 * close of a reward video, the round red packet's launch and the page's navigation requests.
 */
public interface RewardListener extends WebHost {
    void onJsRequest(String js);

    void onVideoAdClose(String taskId, boolean needRetry);

    void onLaunchReward();

    void onReloadRequested();

    void onBackRequested();

    void onResult(StringDecoder decoder);

    void onCloseRequested();

    /** The reward video closed with its reward: the page hears the task and the skipped flag. */
    default void onRewardSuccess(String taskId, boolean skipped) {
        onVideoAdClose(taskId, skipped);
    }

    /** The reward video failed: the page is told to retry. */
    default void onRewardFail() {
        onVideoAdClose(null, true);
    }

    /** The page asked to speed up the round red packet: its reward dialog opens. */
    default void onSpeedup() {
        onLaunchReward();
    }

    /* What WebAdJsInterface asks of its page, answered by the page's own handlers. */
    default void evaluateJavascript(String js) {
        onJsRequest(js);
    }

    default void onFinish() {
        onCloseRequested();
    }

    default void onBackPressed() {
        onBackRequested();
    }

    default void showAdvert(StringDecoder config) {
        onResult(config);
    }
}
