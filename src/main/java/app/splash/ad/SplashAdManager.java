/*
 * Fetches a reward configuration from the server and keeps the newest copy in LiveData, as a
 * single process-wide instance. On each launch or resume it decides whether to open the newcomer
 * reward screen, request permissions, show a check-in dialog or an ad, or wait. Two
 * elapsed-realtime deadlines drive the timing: nextAllowedTime gates the next dialog, and
 * backgroundDeadline triggers a config reload. Each deadline is served by a cached Runnable that
 * reposts itself on a Handler in steps of at most 20 seconds. A process lifecycle observer
 * registered by fetchConfig re-checks both deadlines when the app returns to the foreground and
 * removes the pending runnables when it leaves. start sets currentActivity and creates the handler
 * that the scheduling helpers post to, so it has to run before any timer can be armed.
 */
package app.splash.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import quarovan.QuaroVanManager;

import app.reward.config.RewardConfig;

import callback.ConfigCallback;

import sdk.api.ApiProvider;
import sdk.api.ServiceManager;

import app.common.DateUtils2;
import app.common.RequestBuilder;
import app.common.ToastHelper;

import app.ad.AdControl;

import app.newcomer.checkin.NewcomerRewardActivity;
import app.newcomer.checkin.CheckinDialog;
import app.module.newcomer.checkin.dialog.CheckInDialog;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

public class SplashAdManager {


    private final String tag = getClass().getSimpleName();


    /**
     * Base interval of 600000 ms (10 minutes): armBackgroundDeadline uses all of it, showAd uses a
     * third (200 s), and scheduleNextShow uses it as the minimum wait.
     */
    private long refreshIntervalMs = 600000L;

    /**
     * Elapsed-realtime moment before which no further check-in dialog is launched; 0 means no wait
     * is pending, and launchNext, scheduleNextShow and showAd reset it to 0.
     */
    private long nextAllowedTime;


    /**
     * 存储最新的配置数据
     */
    private MutableLiveData<RewardConfig> configLiveData = new MutableLiveData<>();

    /**
     * 后台截止时间，到时间后需要更新配置数据
     */
    private long backgroundDeadline;

    /**
     * 当前激活的Activity
     */
    private Activity currentActivity;

    /**
     * 短时间延迟任务
     */
    private Handler handler;

    /**
     * 生命周期监听
     */
    private LifecycleObserver lifecycleObserver;
    /**
     * 是否请求过权限
     */
    private boolean permissionRequested;

    /**
     * Set only by start; the default 0 and the value 1 both count as normal in
     * isLaunchSourceNormal, so only 2 selects CheckinDialog over CheckInDialog.
     */
    private short launchSource;//1 splash 2 backgroundReturn

    /**
     * Created eagerly at class load, so getInstance never returns null and every caller shares the
     * same deadlines and flags.
     */
    private static SplashAdManager instance = new SplashAdManager();

    /**
     * 请求权限时取消了后台截止计时，需在下次 showAd 时重新开始计时
     */
    private boolean pendingRestart;

    public static SplashAdManager getInstance() {
        return instance;
    }

    /**
     * 防止创建，只能通过 {@link SplashAdManager#getInstance()}
     */
    private SplashAdManager() {

    }

    public RewardConfig getConfig() {
        return configLiveData.getValue();
    }

    private Runnable foregroundTask;
    private Runnable backgroundTask;

    /**
     * Built once and cached so the same instance can later be removed by identity in cancelTask.
     * When the deadline has passed it reloads the config, but only while the app is in the
     * foreground. Otherwise it reposts itself for the remaining time, capped at 20 s, so a distant
     * deadline is reached in steps: 50 s left gives posts of 20 s, 20 s and then 10 s.
     */
    private Runnable getBackgroundTask() {
        if(backgroundTask == null){
            backgroundTask = () -> {
                long leftover = backgroundDeadline - SystemClock.elapsedRealtime();
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + DateUtils2.formatDuration(leftover/1000);
                if (leftover <= 0) {
                    if(AppUtils.isAppForeground()){
                        SplashAdManager.getInstance().reloadWithoutCallback();
                    }
                } else {
                    handler.postDelayed(backgroundTask, clampDelay(leftover));
                }
            };
        }

        return backgroundTask;
    }

    /**
     * Same stepping scheme as the background task, but measured against nextAllowedTime, and
     * ending in launchNext once that time elapses while the app is in the foreground.
     */
    private Runnable getForegroundTask() {
        if (foregroundTask == null) {

            foregroundTask = new Runnable(){

                @Override
                public void run() {
                    long leftover = nextAllowedTime - SystemClock.elapsedRealtime();
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + DateUtils2.formatDuration(leftover/1000);
                    if (leftover <= 0) {
                        if(AppUtils.isAppForeground()){
                            SplashAdManager.getInstance().launchNext();
                        }
                    } else {
                        handler.postDelayed(foregroundTask, clampDelay(leftover));
                    }
                }
            };
        }
        return foregroundTask;
    }

    /**
     * 截止时间最大不会超过20s边界，如果超过20s，就取20s
     */
    private long clampDelay(long time) {
        // Example: 45000 becomes 20000, while 8000 passes through unchanged; a negative remainder
        // also passes through, so the Handler runs the task without waiting.
        return time > 20000 ? 20000 : time;
    }


    /**
     * Converts an absolute elapsed-realtime target into a delay. It returns without posting when
     * the activity is gone, so no timer is armed until a later foreground event or call arms one.
     */
    private void postDelayed(long targetTime, Runnable runnable) {
        if (isActivityGone() || null == runnable)
            return;
        long delay = targetTime - SystemClock.elapsedRealtime();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + DateUtils2.formatDuration(delay/1000);
        handler.postDelayed(runnable, clampDelay(delay));
    }


    private void cancelTask(Runnable runnable) {
        if (isActivityGone() || null == runnable)
            return;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The null check covers calls such as stopAll made before start has created the handler.
        if (null != handler) {
            handler.removeCallbacks(runnable);
        }
    }


    /**
     * The observer is created once and reused, so stopAll removes the same instance that
     * fetchConfig added.
     */
    private LifecycleObserver getLifeCycleObserver() {
        if (lifecycleObserver == null) {
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    boolean reloaded = false;
                    // If the reload deadline passed while the app was hidden, reload now;
                    // otherwise restart the stepping task for the remainder, since onBackground
                    // removed it.
                    if (backgroundDeadline > 0) {
                        if (SystemClock.elapsedRealtime() >= backgroundDeadline) {
                            reloaded = true;
                            reloadWithoutCallback();
                        } else {
                            postDelayed(backgroundDeadline, getBackgroundTask());
                        }
                    }
                    if (nextAllowedTime > 0) {
                        if (SystemClock.elapsedRealtime() >= nextAllowedTime) {
                            // Right after a reload the wait is only cleared instead of launching,
                            // so the fresh config handling decides what to show.
                            if (reloaded) {
                                nextAllowedTime = 0;
                            } else {
                                launchNext();
                            }
                        } else {
                            postDelayed(nextAllowedTime, getForegroundTask());
                        }
                    }
                }

                // Removes both pending tasks; onForeground re-evaluates the stored deadlines, so
                // no timer runs while the app is hidden.
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    cancelTask(getBackgroundTask());
                    cancelTask(getForegroundTask());
                }
            };
        }

        return lifecycleObserver;
    }

    public boolean isLaunchSourceNormal() {
        return launchSource != 2 ;
    }

    /**
     * 从启动页进入
     *
     * @param activity
     */
    public void startFromLaunch(final Activity activity) {
        start(activity, (short)1);
    }

    /**
     * 从后台切换回到前台
     *
     * @param activity
     */
    public void startFromBackground(final Activity activity) {
        start(activity, (short)2);
    }

    /**
     * Records the source and the activity even when the auth service is disabled, but in that case
     * returns before creating the handler. This path shows ads directly, does not go through
     * handleConfig and does not register the lifecycle observer.
     */
    private void start(final Activity activity, short launch) {
        launchSource = launch;
        currentActivity = activity;

        boolean nt = ServiceManager.getAuthService().isEnabled();
        if (!nt) {
            return;
        }
        // A Handler built without a Looper binds to the calling thread's looper, so start must run
        // on a looper thread, normally the main one.
        this.handler = new Handler();
        fetchRemoteConfig(data -> {
            if (data != null) {
                if (data.isFirstStatusOn()) {
                    if (!AdControl.getInstance().isBannerEnabled()) {
                        AdControl.getInstance().showAdWithFallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else if (data.checkinIsOpen && data.checkinRemain > 0) {
                    AdControl.getInstance().showAdIfEnabled(activity);
                }
            }
        });
    }


    /**
     * 处理请求到的配置
     *
     * @param activity
     * @param callback
     * @param ctlData
     */
    private void handleConfig(Activity activity, ConfigCallback callback, RewardConfig ctlData) {
        // Branches are tried in order and the first match wins: newcomer screen, then a one-time
        // permission request, then stopping everything when both first status and check-in are
        // off, then check-in logic unless tryConsumeFirstShow fires. The callback is invoked
        // afterwards in every case, including with a null config.
        if (ctlData != null) {
            if (ctlData.isFirstStatusOn() && (backgroundDeadline == 0 || SystemClock.elapsedRealtime() >= backgroundDeadline)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                Intent intent = new Intent(activity, NewcomerRewardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (ctlData.activate && !permissionRequested){
                requestPermissions(activity);
            } else if (!ctlData.isFirstStatusOn() && !ctlData.checkinIsOpen) {

                stopAll();
            } else if (!tryConsumeFirstShow(ctlData.isFirstStatusOn(), ctlData.unShowAfterNp)) {
                boolean check = ctlData.checkinIsOpen;
                if (check) {
                    if (ctlData.isAutoEjectWindow) {
                        // A dialog opens only when no wait is pending and the countdown is zero. A
                        // positive countdown arms a wait instead: for example, 90 seconds sets a
                        // deadline 90000 ms ahead, reached through posts of 20, 20, 20, 20 and 10
                        // s. No remaining count defers to scheduleNextShow.
                        if (nextAllowedTime == 0 || SystemClock.elapsedRealtime() >= nextAllowedTime) {
                            if (ctlData.checkinRemain > 0) {
                                if (ctlData.checkinCountdown <= 0) {
                                    //签到
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    if(isLaunchSourceNormal()){
                                        CheckInDialog.start(activity, true);
                                    } else {
                                        CheckinDialog.start(activity, true);
                                    }

                                } else {
                                    String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), ctlData.checkinCountdown);
                                    nextAllowedTime = SystemClock.elapsedRealtime() + ctlData.checkinCountdown * 1000L;
                                    postDelayed(nextAllowedTime, getForegroundTask());
                                }
                            } else {
                                scheduleNextShow();
                            }
                        }
                    }
                }
            }
        }
        if (callback != null) {
            callback.onConfig(ctlData);
        }
    }

    /**
     * Applies only to a config without first status and with unShowAfterNp set. When the stored
     * int reads 0 (MMKV's default for an absent key), it writes 1, stops all tasks and returns
     * true, which tells the caller to show nothing.
     */
    private boolean tryConsumeFirstShow(boolean newUser, boolean unShowAfterNp){
        if(!newUser && unShowAfterNp  && MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{}))== 0){
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            stopAll();
            return true;
        }
        return false;
    }


    /**
     * The flag is set before opening, so handleConfig and onResume do not request again even if
     * the result callback never arrives; the result continues into showAd.
     */
    public void requestPermissions(Activity activity) {
        permissionRequested = true;
        QuaroVanManager.getInstance().openWithdrawList(activity, (nt, i, s) -> onPermissionResult(activity, nt, i, s));
    }

    /**
     * 权限回调方法
     * @param activity
     * @param b
     * @param i
     * @param s
     */
    private void onPermissionResult(Activity activity, boolean b, int i, String s) {
        // The result values are ignored; the config's unShowAfterNp is passed as showAd's
        // isPermissionRequested argument, or false when no config is held.
        showAd(activity, getInstance().getConfig() != null && getInstance().getConfig().unShowAfterNp);
    }

    /**
     * 请求远程开关数据
     * @param callback
     */
    public void fetchConfig(final Activity activity, ConfigCallback callback) {
        boolean nt = ServiceManager.getAuthService().isEnabled();
        if (!nt) {
            if (callback != null) {
                callback.onConfig(null);
            }
            return;
        }
        //注册生命周期
        if (lifecycleObserver == null) {
            // getLifeCycleObserver sets the field, so the observer is added only on the first call
            // that gets past the auth check.
            ProcessLifecycleOwner
                    .get()
                    .getLifecycle()
                    .addObserver(getLifeCycleObserver());
        }
        fetchRemoteConfig(data -> handleConfig(activity, callback, data));
    }

    /**
     * 重新加载配置，不需要回调
     */
    public void reloadWithoutCallback() {
        reload(null);
    }

    /**
     * 重新加载配置
     */
    public void reload(ConfigCallback callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Clearing the deadline first makes handleConfig's newcomer branch eligible again and
        // keeps onForeground from reloading twice; currentActivity from the last start is reused.
        backgroundDeadline = 0;
        fetchConfig(currentActivity, callback);
    }

    /**
     * 到达下一次允许展示的时间后调用
     */
    public void launchNext() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Clears the wait so later showAd and handleConfig calls can schedule again. A config with
        // check-in closed gets a toast; a null config still opens the dialog.
        nextAllowedTime = 0;
        RewardConfig data = getConfig();
        if (data != null && !data.checkinIsOpen) {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (isLaunchSourceNormal()) {
            CheckInDialog.start(currentActivity, false);
        } else {
            CheckinDialog.start(currentActivity, false);
        }
    }

    /**
     * 停止所有计划任务
     */
    public void stopAll() {
        // Removes the observer and both pending tasks, but leaves nextAllowedTime and
        // backgroundDeadline as they are.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if(null != lifecycleObserver ){

            ProcessLifecycleOwner
                    .get()
                    .getLifecycle()
                    .removeObserver(lifecycleObserver);
        }

        cancelTask(getForegroundTask());
        cancelTask(getBackgroundTask());

    }


    /**
     * 调用广告并设置下一次显示时间
     */
    public void showAd(final Activity activity, boolean isPermissionRequested) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        RewardConfig data = getConfig();
        // Acts only when no wait is pending; while one is pending, the foreground task calls
        // launchNext when it ends.
        if (nextAllowedTime == 0 && data != null && data.checkinIsOpen) {

            if(tryConsumeFirstShow(data.isFirstStatusOn(), data.unShowAfterNp)) {
                return;
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            nextAllowedTime = 0;
            cancelTask(getForegroundTask());
            if (data.isCheckinReady()) {
                // With the flag set it shows an ad and waits 600000 / 3 = 200000 ms; without it,
                // the check-in dialog opens and no wait is armed.
                if (isPermissionRequested) {
                    AdControl.getInstance().showAdIfEnabled(activity);
                    nextAllowedTime = SystemClock.elapsedRealtime() + refreshIntervalMs / 3;
                    postDelayed(nextAllowedTime, getForegroundTask());
                } else {
                    //展示签到
                    if(isLaunchSourceNormal()){
                        CheckInDialog.start(activity, false);
                    } else {
                        CheckinDialog.start(activity, false);
                    }
                }
            } else {
                scheduleNextShow();
            }
            // Restores the reload deadline dropped by cancelBackgroundDeadline, as a full fresh
            // interval; outside this branch the restart stays pending.
            if(pendingRestart){
                pendingRestart = false;
                armBackgroundDeadline();
            }
        }
    }

    /**
     * 安排下一次展示时间
     */
    public void scheduleNextShow() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        RewardConfig data = getConfig();
        cancelTask(getForegroundTask());
        nextAllowedTime = 0;
        // The wait is the countdown in seconds, raised to at least 10 minutes: a countdown of 120
        // gives 120000 ms, which becomes 600000.
        if(data != null && data.isAutoEjectWindow){
            long allowedPeriod = data.checkinCountdown * 1000L;
            if (allowedPeriod < refreshIntervalMs) {
                allowedPeriod = refreshIntervalMs;
            }
            // With fewer than 7 kept days and nothing remaining, the wait stretches to the end of
            // today if that is longer. At 22:00 that is 7200000 ms, which beats 600000. The
            // wall-clock gap is added to elapsedRealtime. With 7 or more kept days and nothing
            // remaining, no wait is armed.
            if (data.checkinKeepDays < 7  && data.checkinRemain <= 0) {
                // 计算到当天结束时间
                long millFuture = DateUtils2.getEndOfTodayMillis() - System.currentTimeMillis();
                if (millFuture > allowedPeriod) {
                    allowedPeriod = millFuture;
                }
                nextAllowedTime = SystemClock.elapsedRealtime() + allowedPeriod;
                postDelayed(nextAllowedTime, getForegroundTask());
            } else if (data.checkinRemain > 0) {
                nextAllowedTime = SystemClock.elapsedRealtime() + allowedPeriod;
                postDelayed(nextAllowedTime, getForegroundTask());
            }
        }
    }

    /**
     * 从服务器获取最新的控制数据
     * @param callback
     */
    public void fetchRemoteConfig(ConfigCallback callback) {
        boolean nt = ServiceManager.getAuthService().isEnabled();
        if (!nt) {
            if (callback != null) {
                callback.onConfig(null);
            }
            return;
        }
        RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send(new ApiProvider.ApiCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body or a failed parse leaves the stored config unchanged, but
                        // the callback still receives the null.
                        RewardConfig config = null == data ? null : QfqStringUtil.fromJson(data.toString(), RewardConfig.class);
                        if (null != config) {
                            // setValue must run on the main thread; postValue applies later, so
                            // getConfig called right after an off-main success can still return
                            // the previous config.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                configLiveData.setValue(config);
                            } else {
                                configLiveData.postValue(config);
                            }
                        }
                        if (callback != null) {
                            callback.onConfig(config);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, JSONObject data) {
                        if (callback != null) {
                            callback.onConfig(null);
                        }
                    }
                });
    }

    /**
     * 处理每次 onResume事件，
     * @param activity
     */
    public void onResume(Activity activity) {
        RewardConfig rewardConfig = getInstance().getConfig();
        // The first resume with an activate config requests permissions and suspends the reload
        // deadline; every other resume goes to showAd.
        if (!permissionRequested && rewardConfig != null && rewardConfig.activate) {
            requestPermissions(activity);
            cancelBackgroundDeadline();
        } else {
            showAd(activity, rewardConfig == null? false : rewardConfig.unShowAfterNp);
        }
    }



    /**
     * 取消后台截止计时，并标记在 showAd 时重新开始
     */
    private void cancelBackgroundDeadline() {
        // Runs only when a deadline is armed. pendingRestart makes showAd re-arm a full interval
        // later, instead of resuming the remaining time.
        if(backgroundDeadline > 0){
            pendingRestart = true;
            backgroundDeadline = 0;
            cancelTask(getBackgroundTask());
        }
    }


    /**
     * 添加后台截止定时器
     */
    public void armBackgroundDeadline() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Arms a reload 600000 ms from now; the background task or onForeground reloads once it
        // passes.
        backgroundDeadline = SystemClock.elapsedRealtime() + refreshIntervalMs;
        postDelayed(backgroundDeadline, getBackgroundTask());
    }

    public boolean isActivityGone(){
        // Also true before start has recorded an activity, in which case postDelayed and
        // cancelTask do nothing.
        return currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed();
    }
}
