/*
 * Drives a repeating countdown for a red-packet reward and passes its state to registered
 * listeners. One shared controller owns a 0-to-100 ValueAnimator. Each uncancelled run advances
 * currentRound. When currentRound reaches roundCount, listeners are told the reward is ready;
 * otherwise a coin award is claimed and the countdown restarts. fetchVideoIndex loads the round
 * count into updateRounds, which starts a cycle, and a user click passed to dispatchState restarts
 * it from zero. The listeners' isPaused answers decide whether the animator starts, pauses or
 * resumes and whether the automatic reward dialog is deferred, while timers, retries and that
 * dialog all go through one lazily created Handler.
 */
package redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import sdk.api.ApiProvider;
import sdk.api.ResultHelper;
import sdk.api.ServiceManager;

import app.common.LazyValue;
import app.common.RequestBuilder;
import app.common.ToastHelper;

import model.AwardCoinResult;
import model.VideoIndexResponse;

public class RoundRedPacketController {

    /**
     * Holds the single controller that getInstance returns; the constructor is private, so every
     * caller shares the round state below.
     */
    private static final LazyValue<RoundRedPacketController> instanceHolder = new LazyValue<RoundRedPacketController>() {
        @Override
        public RoundRedPacketController createValue() {
            return new RoundRedPacketController();
        }
    };

    /**
     * Each registered listener is called in the order it was added; the controller treats all
     * listeners as paused only when every one's isPaused returns true.
     */
    public interface Listener {

        String getListenerTag();

        void onProgress(int progress);

        void onReady(boolean success);

        /**
         * The controller passes whether the claim succeeded; the second flag is hasNextRound after
         * a successful request and true in every other case; the third is whether repeated
         * failures reset the cycle.
         */
        void onAwardResult(boolean success, boolean showToast, boolean resetRound);

        /**
         * The first flag is false only when index retries gave up; the second is the valid flag
         * from updateRounds; the third is whether a new cycle started.
         */
        void onRoundsUpdated(boolean success, boolean success1, boolean success2);

        void onStateChanged(boolean myClicked, boolean speedup, String source);

        /**
         * Read by isAllPaused; an empty listener list counts as all paused.
         */
        boolean isPaused();
    }

    /**
     * Built once by initCountdown and then reused: later starts cancel and restart this same
     * animator.
     */
    private ValueAnimator countdownAnimator;
    /**
     * Number of countdown runs that a full cycle needs; 0 while no cycle is active.
     */
    public int roundCount;
    /**
     * -1 marks no active cycle; otherwise it counts finished runs, and the cycle is complete once
     * it reaches roundCount.
     */
    private int currentRound = -1;
    /**
     * Consecutive video/index failures; updateRounds zeroes it, which also makes a queued retry do
     * nothing.
     */
    private int retryCount;
    /**
     * Consecutive award-coin failures; a fourth one ends the cycle and refetches the index.
     */
    private int awardRetryCount;
    private List<Listener> listeners;
    private Runnable autoShowRunnable;
    private Handler handler;
    /**
     * Screen position given to the reward dialog; the array reference itself is stored.
     */
    private int[] animAnchorLocation;
    private boolean dramaStyle;
    private int progress;
    /**
     * True while a user with no rewards yet may start a cycle on its last run.
     */
    private boolean newcomerSkipRound;
    /**
     * MMKV key set to true at the first user click while newcomerSkipRound is on, so the skip is
     * not applied again.
     */
    private final String skipLastRoundKey = "round_redpacket_first_skip_last_round";
    /**
     * Set when an automatic dialog came due while every listener was paused; resumeCountdown shows
     * it later.
     */
    private boolean pendingShow;

    /**
     * Builds eight characters, for example KXPQA407. Math.random()*26+65 lies in [65, 91), so the
     * cast gives A..Z for the first five; the last three come from codes 48..57, the digits.
     */
    public String generateRandomCode() {
        int length = 5;
        String result = "";
        for (int i = 0; i < length; i++) {
            char random = (char) (Math.random() * 26 + 65);
            result += random;
        }

        for (int i = 0; i < 3; i++) {
            char random = (char) (Math.random() * 10 + 48);
            result += random;
        }
        return result;
    }

    /**
     * Stores the 0..100 value so addListener can send it to listeners that register later, then
     * forwards it to every listener.
     */
    private void onProgressUpdate(ValueAnimator animation) {
        progress = (int) animation.getAnimatedValue();
        for (Listener listener : listeners) {
            listener.onProgress(progress);
        }
    }

    /**
     * Always cancels and zeroes progress first, then starts only for an active cycle with a
     * positive round count. If every listener is paused, it starts and pauses at once so
     * resumeCountdown can continue from the beginning.
     */
    private void startCountdown() {
        stopCountdown();
        if (isRoundActive() && roundCount > 0) {
            boolean allPaused = isAllPaused();
            countdownAnimator.start();
            if (allPaused) {
                countdownAnimator.pause();
            }
        }
    }

    /**
     * Only the first call builds the animator, with a 5-second default that applyCountdownConfig
     * may replace once the config arrives.
     */
    private void initCountdown() {
        if (countdownAnimator == null) {
            progress = 0;
            countdownAnimator = ValueAnimator.ofInt(0, 100);
            countdownAnimator.setInterpolator(new LinearInterpolator());
            countdownAnimator.setDuration(5000);

            // The animator is assigned above before this call because the config callback sets its
            // duration.
            ServiceManager.getConfigService().fetchConfig(this::applyCountdownConfig);

            countdownAnimator.addUpdateListener(this::onProgressUpdate);
            countdownAnimator.addListener(new AnimatorListenerAdapter() {

                // Set on cancel so that the end callback, which Android also fires after a cancel,
                // does not count the run; each start clears it.
                private boolean cancelled;

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    cancelled = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animationx) {
                    // A run cancelled by stopCountdown must neither advance the round nor claim an
                    // award.
                    if (cancelled) {
                        return;
                    }
                    // Example: with roundCount 3, currentRound 2 becomes 3 and the cycle
                    // completes; from 0 it becomes 1 and a coin is claimed instead.
                    currentRound++;
                    if (isRoundCompleted()) {
                        for (Listener listener : listeners) {
                            listener.onReady(true);
                        }
                        // 回调主动弹窗
                        Activity activity = ActivityUtils.getTopActivity();
                        if (!dramaStyle) {
                            // The runnable is created once and reposted on later completions, and
                            // it looks up the top activity when it runs.
                            if (autoShowRunnable == null) {
                                autoShowRunnable = () -> showRewardDialog(ActivityUtils.getTopActivity());
                            }
                            // Ten seconds later the dialog opens by itself unless cancelAutoShow,
                            // a launch without speedup or removal of the last listener removes it
                            // first.
                            getHandler().postDelayed(autoShowRunnable, 10 * 1000);
                        }
                        // 添加信息流
                        ServiceManager.getConfigService().fetchConfig(circleWindowsConf -> {
                            // A missing config or a false flag falls back to the regular feed
                            // placement.
                            if (circleWindowsConf != null && circleWindowsConf.optBoolean("isCircleWindowsSupportNativeFeed")) {
                                ServiceManager.getVideoService().showNativeFeed(activity, "smallvideo_circlewindows_nativefeed");
                            } else {
                                ServiceManager.getVideoService().showFeed(activity, "smallvideo_circlewindows_feed");
                            }
                        });
                    } else {
                        // This does not restart the countdown itself: in drama style
                        // claimAwardCoin restarts it at once, otherwise the request's onFinish
                        // does.
                        claimAwardCoin();
                    }
                }

                private void showRewardDialog(Activity activity) {
                    // While every listener is paused, only pendingShow is set and the dialog waits
                    // for resumeCountdown.
                    if (isAllPaused()) {
                        pendingShow = true;
                        return;
                    }
                    launchRewardDialog(activity, true, null, animAnchorLocation);
                }

            });
        }
    }

    /**
     * Reads circleInterval in seconds. A null config, a missing key (optInt gives 0) or a negative
     * value falls back to 5; for example, 8 gives an 8000 ms countdown.
     */
    private void applyCountdownConfig(JSONObject config) {
        int interval = config != null ? config.optInt("circleInterval") : 5;
        if (interval <= 0) {
            interval = 5;
        }
        countdownAnimator.setDuration(interval * 1000);
    }

    public static RoundRedPacketController getInstance() {
        return instanceHolder.get();
    }

    /**
     * Drops both a deferred show and a queued automatic show; the runnable stays cached for reuse.
     */
    private void cancelAutoShow() {
        if (pendingShow) {
            pendingShow = false;
        }

        if (autoShowRunnable != null) {
            getHandler().removeCallbacks(autoShowRunnable);
        }
    }

    /**
     * Calling initCountdown first guarantees the animator exists, so callers need no null check;
     * the cancel sets the flag above, so the round does not advance.
     */
    private void stopCountdown() {
        initCountdown();
        if (countdownAnimator.isRunning() || countdownAnimator.isPaused()) {
            countdownAnimator.cancel();
        }
        progress = 0;
    }

    private void autoShowDialog() {
        if (isAllPaused()) {
            pendingShow = true;
            return;
        }
        launchRewardDialog(ActivityUtils.getTopActivity(), true, null, animAnchorLocation);
    }

    /**
     * Also true when no listener is registered.
     */
    private boolean isAllPaused() {
        boolean isAllPaused = true;
        for (Listener listener : listeners) {
            if (!listener.isPaused()) {
                isAllPaused = false;
                break;
            }
        }
        return isAllPaused;
    }

    private boolean isRoundActive() {
        return currentRound != -1;
    }

    /**
     * Marks the cycle inactive; with roundCount 0, startCountdown and resumeCountdown refuse to
     * run until updateRounds sets new values.
     */
    private void resetRound() {
        currentRound = -1;
        roundCount = 0;
    }

    /**
     * Drama style skips the server and reports success at once. Otherwise it sends type 2 to
     * video/award-coin, and onFinish restarts the countdown whatever the outcome.
     */
    private void claimAwardCoin() {
        if (dramaStyle) {
            for (Listener listener : listeners) {
                listener.onAwardResult(true, true, false);
            }
            startCountdown();
        } else {
            RequestBuilder.createSync(ServiceManager.getShareService().getBaseUrl(), "video/award-coin")
                    .putParam("type", 2).send(new ApiProvider.ApiCallback<AwardCoinResult>() {
                @Override
                public Class<AwardCoinResult> getClazz() {
                    return AwardCoinResult.class;
                }

                @Override
                public void onSuccess(AwardCoinResult result) {
                    awardRetryCount = 0;
                    // A null body counts as more rounds to come; only an explicit false ends the
                    // cycle.
                    boolean hasNextRound = (result == null || result.hasNextRound());
                    if (!hasNextRound) {
                        // After this reset, the restart in onFinish does nothing because the cycle
                        // is inactive.
                        resetRound();
                    }
                    for (Listener listener : listeners) {
                        listener.onAwardResult(true, hasNextRound, false);
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMessage, JSONObject data) {
                    // Host-lookup failures get a generic network message instead of the raw
                    // exception text.
                    if (!TextUtils.isEmpty(errorMessage) && errorMessage.contains("java.net.UnknownHostException")) {
                        ToastHelper.showToast("请求异常,请查看网络是否正常");
                    } else {
                        ToastHelper.showToast(errorMessage);
                    }
                    boolean resetRound;
                    // The counter grows before the check, so the first three failures retry and
                    // the fourth ends the cycle.
                    if (++awardRetryCount > 3) {
                        resetRound = true;
                    } else {
                        resetRound = false;
                    }
                    if (resetRound) {
                        resetRound();
                        // One second later the round count is loaded again, which can start a
                        // fresh cycle through updateRounds.
                        getHandler().postDelayed(() -> fetchVideoIndex(), 1000);
                    } else {
                        // Undoes the end callback's increment so this run is claimed again:
                        // currentRound 2 drops back to 1, and the next finished run reaches 2 and
                        // claims once more.
                        currentRound--;
                    }
                    for (Listener listener : listeners) {
                        listener.onAwardResult(false, true, resetRound);
                    }
                }

                @Override
                public void onFinish(boolean success) {
                    startCountdown();
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    ResultHelper.onError(this, errorCode, errorMessage);
                }

                @Override
                public void onError(String errorMessage) {
                    ResultHelper.onError(this, errorMessage);
                }

                @Override
                public void onExtResponse(JSONObject response) {
                    ResultHelper.onExtResponse(this, response);
                }

                @Override
                public void onResponse(JSONObject response) {
                    ResultHelper.onResponse(this, response);
                }

                @Override
                public String getRequestTag() {
                    return ResultHelper.getRequestTag(this);
                }

                @Override
                public String getRequestName() {
                    return ResultHelper.getRequestName(this);
                }
            });
        }
    }

    /**
     * Pauses only when every listener reports paused; a paused animator keeps its progress for
     * resumeCountdown.
     */
    public void pauseCountdown() {
        if (isAllPaused() && countdownAnimator != null && countdownAnimator.isRunning()) {
            countdownAnimator.pause();
        }
    }

    public int getRoundCount() {
        return roundCount;
    }

    public int getCurrentRound() {
        return currentRound;
    }

    /**
     * Needs at least one unpaused listener and an active cycle. A deferred dialog is re-queued to
     * show 200 ms later.
     */
    public void resumeCountdown() {
        if (isAllPaused()) {
            return;
        }

        if (!isRoundActive() || roundCount <= 0) {
            return;
        }

        if (countdownAnimator != null && countdownAnimator.isPaused()) {
            countdownAnimator.resume();
        }

        if (pendingShow) {
            cancelAutoShow();
            getHandler().postDelayed(() -> autoShowDialog(), 200);
        }
    }

    /**
     * A valid positive count restarts the cycle only if it differs from the current count or no
     * cycle is active, so identical repeated results keep the progress. Example: rounds 4 with the
     * newcomer skip on sets currentRound 3, so one finished run completes the cycle; otherwise the
     * cycle starts at 0 and the skip is turned off. Invalid or zero input ends the cycle.
     */
    public void updateRounds(boolean valid, int rounds) {
        boolean newRound = false;
        // Zeroing here also makes any queued retryFetch return without sending a new request.
        retryCount = 0;
        if (valid && rounds > 0) {
            if (roundCount != rounds || !isRoundActive()) {
                roundCount = rounds;
                if (ServiceManager.getAuthService().getRewardCount() <= 0 && newcomerSkipRound) {
                    currentRound = roundCount - 1;
                } else {
                    newcomerSkipRound = false;
                    currentRound = 0;
                }
                startCountdown();
                newRound = true;
            }
        } else {
            resetRound();
            stopCountdown();
        }
        for (Listener callback : listeners) {
            callback.onRoundsUpdated(true, valid, newRound);
        }
    }

    /**
     * Loads the round settings asynchronously; failures retry with growing delays, and the fifth
     * consecutive failure gives up.
     */
    public void fetchVideoIndex() {
        RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "video/index").send(new ApiProvider.ApiCallback<VideoIndexResponse>() {

            // a successful update resets the retry count, which cancels a pending retry
            private void retryFetch() {
                if (retryCount == 0) {
                    return;
                }
                fetchVideoIndex();
            }

            @Override
            public Class<VideoIndexResponse> getClazz() {
                return VideoIndexResponse.class;
            }

            @Override
            public void onSuccess(VideoIndexResponse result) {
                // A successful index load also clears the award failure count left by
                // claimAwardCoin.
                if (awardRetryCount > 0) {
                    awardRetryCount = 0;
                }
                if (result == null) {
                    updateRounds(false, 0);
                } else {
                    updateRounds(result.isEnabled(), result.roundpercount);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage, JSONObject data) {
                // The delay is retryCount * 500 ms before the increment: 0, 500, 1000 and 1500 ms
                // for the first four failures. The fifth ends the cycle and tells listeners with
                // all flags false.
                if (retryCount > 3) {
                    resetRound();
                    stopCountdown();
                    for (Listener callback : listeners) {
                        callback.onRoundsUpdated(false, false, false);
                    }
                } else {
                    getHandler().postDelayed(() -> retryFetch(), retryCount * 500);
                }
                // retryFetch reads this shared counter when it runs, not when it was posted.
                retryCount++;
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ResultHelper.onError(this, errorCode, errorMessage);
            }

            @Override
            public void onError(String errorMessage) {
                ResultHelper.onError(this, errorMessage);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                ResultHelper.onExtResponse(this, response);
            }

            @Override
            public void onFinish(boolean success) {
                ResultHelper.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject response) {
                ResultHelper.onResponse(this, response);
            }

            @Override
            public String getRequestTag() {
                return ResultHelper.getRequestTag(this);
            }

            @Override
            public String getRequestName() {
                return ResultHelper.getRequestName(this);
            }
        });
    }

    /**
     * Removing the last listener clears every pending callback on the shared handler, including
     * the automatic dialog and index retries.
     */
    public void removeListener(Listener listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
        if (listeners.size() == 0) {
            getHandler().removeCallbacksAndMessages(null);
        }
    }

    public void setAnimAnchorLocation(int[] animAnchorLocation) {
        if (this.animAnchorLocation != animAnchorLocation) {
            this.animAnchorLocation = animAnchorLocation;
        }
    }

    public void setDramaStyle(boolean dramaStyle) {
        this.dramaStyle = dramaStyle;
    }

    /**
     * Created on first use, so it is tied to the looper of the thread that first calls it.
     */
    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    public boolean isDramaStyle() {
        return dramaStyle;
    }

    /**
     * A null or empty speedup counts as a normal open and cancels any automatic show. An
     * unfinished cycle with no speedup and no user click is refused with a toast naming
     * roundCount; the automatic paths pass myClicked true, so they are never refused. Drama style
     * picks the drama dialog class, and location is attached only when non-null.
     */
    public void launchRewardDialog(Context context, boolean myClicked, String speedup, int[] location) {
        if (TextUtils.isEmpty(speedup)) {
            cancelAutoShow();
        }
        if (!isRoundCompleted() && TextUtils.isEmpty(speedup) && !myClicked) {
            ToastHelper.showToast(String.format("转满%d圈即可领取大额红包哦", roundCount));
            return;
        }
        Intent intent;
        if (dramaStyle) {
            intent = new Intent(context, RoundRedPacketRewardDialog.class);
        } else {
            intent = new Intent(context, RoundRedpacketRewardDialog.class);
        }
        if (location != null) {
            intent.putExtra("animAnchorLocation", location);
        }
        intent.putExtra("myClicked", myClicked)
                .putExtra("newcomerSkipRound", newcomerSkipRound);
        context.startActivity(
                intent.putExtra("speedup", speedup)
        );
    }

    /**
     * A click consumes the newcomer skip the first time by saving skipLastRoundKey. If roundCount
     * is 0, currentRound still becomes 0 but nothing starts, and isRoundCompleted then reports
     * true. Without a click, listeners are only notified.
     */
    public void dispatchState(boolean myClicked, boolean speedup, String source) {
        if (myClicked) {
            cancelAutoShow();
            currentRound = 0;
            if (newcomerSkipRound) {
                if (!MMKV.defaultMMKV().decodeBool(skipLastRoundKey)) {
                    MMKV.defaultMMKV().encode(skipLastRoundKey, true);
                    newcomerSkipRound = false;
                }
            }
            startCountdown();
        }
        for (Listener callback : listeners) {
            callback.onStateChanged(myClicked, speedup, source);
        }
    }

    public void launchDialog(Context context, boolean myClicked, String speedup) {
        launchRewardDialog(context, myClicked, speedup, null);
    }

    /**
     * Null and duplicate listeners are ignored; each new listener gets the current progress at
     * once.
     */
    public void addListener(Listener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }

        listeners.add(listener);
        initCountdown();
        listener.onProgress(progress);
    }

    /**
     * False for the inactive pair (-1, 0); true for currentRound 0 with roundCount 0.
     */
    public boolean isRoundCompleted() {
        return currentRound >= roundCount;
    }

    /**
     * The newcomer skip is on only when the auth service reports no rewards yet and the saved key
     * is not set.
     */
    private RoundRedPacketController() {
        currentRound = -1;
        listeners = new ArrayList<>();
        newcomerSkipRound = (ServiceManager.getAuthService().getRewardCount() <= 0 && !MMKV.defaultMMKV().decodeBool(skipLastRoundKey));
    }

    /**
     * Ignores key and returns a fixed number.
     */
    public static int trace(String key) {
        return 916345654;
    }
}
