/*
 * Base host activity that runs main-screen startup work through a serial task queue, shows
 * post-splash ads, handles push-notification clicks and routes special page keys. Work added with
 * postTask, addTask, enqueueTask or enqueueTaskFront goes into taskQueue. tryStartQueuedTask runs
 * the head 200 ms later, but only when the queue is idle, onTabPageSelected has set mainReady and
 * the activity is not paused. The head stays in place until scheduleTaskCheck removes it 100 ms
 * later and starts the next task, so each queued task must lead to scheduleTaskCheck, directly or
 * through an ad callback, or the queue stops. Service starts made while the app is in the
 * background wait in pendingTasks until the process-wide ON_START observer drains them. Subclasses
 * supply the launch hooks prepareLaunch, takeInitialTask, onLaunchDone and showMainContent2.
 */
package app.main.pub.ui.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import app.risk.RiskWarningActivity;

import app.ads2.BoolResultListener;
import app.ads2.CellStateListener;
import app.ads2.InteractionListener;
import app.ads2.VideoAdCallback;
import app.ads2.VideoAdListener;

import app.user2.AdResult;
import app.ui.cell.cell0;
import app.ui.cell.cell0$3;

import launch.SplashController;

import reward.AdDialogBuilder;

import sdk.api.ServiceManager;
import sdk.api.ShareProvider;

import ad.AdLoader;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import sdkbase.core.app.MainHostActivity;
import app.core.home.widget.BottomTabPager;
import app.reward.core.model.ApiResponse;
import platform.shared.host.model.InfoModel;
import app.reward.core.model.TitleDescModel;
import app.reward.core.model.UserInfo;
import app.sdk.ads.splash.PrivacyActivity;
import app.sdk.ads.splash.SplashManager;
import app.sdk.ads.splash.base.AdStateHolder;
import com.sample.app.login.WxLoginManager;
import sdkbase.core.app.ui.PermissionActivity;

import org.json.JSONException;
import org.json.JSONObject;

import lifecycle.ActivityLifecycleListener;

import annotation.NullableAnnotation;

import router.RouteDispatcher;

import listener.SplashAdListener;

import network.route.RouteRequest;

import withdraw.webWithdrawInfo;

import com.zenvovia.hikando.R;

import app.webview.ad.AdWebFragment;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseMainActivity extends MainHostActivity implements cell0 {

    /**
     * onCreate clears this when the instance is not the task's root. Only a root instance tears
     * down the shared tab observer and deferred starts in onDestroy, and onDestroy sets it back to
     * true at its end.
     */
    private boolean taskRoot;
    /**
     * App-wide activity callbacks that send each created activity to handleSplash2Activity.
     * onTabPageSelected registers them and onDestroy unregisters them.
     */
    private final ActivityLifecycleListener lifecycleCallbacks;
    /**
     * Process lifecycle observer made by registerForegroundObserver. It is kept so it can be
     * removed before a new one is added, and again in onDestroy.
     */
    private LifecycleObserver lifecycleObserver;
    /**
     * Serial work queue. Index 0 is the task running, or about to run, while queueState is 1, and
     * only finishCurrentTask removes it.
     */
    private List<Runnable> taskQueue;
    /**
     * Service starts that startServiceCompat defers while the app is in the background.
     * drainPendingTasks runs them in FIFO order.
     */
    private List<Runnable> pendingTasks = new ArrayList();
    private SplashController splashController;
    /**
     * inForeground follows the process ON_START and ON_STOP events, not this activity. paused
     * follows this activity's onPause and onResume and blocks the queue.
     */
    public boolean inForeground, paused;
    // 0 while idle, 1 while the head of taskQueue is running
    private int queueState;
    /**
     * Insertion index for enqueueTask, meaning the number of entries at the front of taskQueue
     * that enqueued tasks go behind. initAfterLaunch sets it to the queue size, each enqueueTask
     * or enqueueTaskFront raises it and each finished task lowers it, so it can drop below zero
     * once postTask entries finish.
     */
    private int queuePosition;
    /**
     * Main-looper handler created in initViews. Every delayed queue step and every drained service
     * start is posted to it, and onDestroy clears it.
     */
    public Handler mainHandler2;
    /**
     * Set by onTabPageSelected. Until then, tryStartQueuedTask and canRunQueuedTask refuse to run
     * anything.
     */
    public boolean mainReady;
    /**
     * Weak reference to this activity, used as the context for ad, splash and share calls.
     */
    public WeakReference<Activity> activityRef2;
    /**
     * Static, so the risk warning in initOnce opens at most once per process, across all activity
     * instances.
     */
    private static boolean initialized;

    /**
     * Creates the queue and the lifecycle listener. The handler and the activity reference are
     * only set later, in initViews.
     */
    public BaseMainActivity() {
        logFlag(true, "ckf", 0.9191919166497525);
        this.taskQueue = new ArrayList();
        logTimedStep(0.5290612067497964, false, "ewhtl");
        this.taskRoot = true;
        logFlag(false, "myxpyrg", 0.7331628203690137);
        // Once registered, this listener calls handleSplash2Activity for every activity the
        // application creates, not only this one.
        this.lifecycleCallbacks = new ActivityLifecycleListener() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                super.onActivityCreated(activity, bundle);
                logValues(0.6631075500619006, 0.7419299798132769, 0.2080269650919988, -1059835743);
                BaseMainActivity.this.handleSplash2Activity(activity);
            }

            // Returns a fixed value and does nothing else. The other static helpers in this
            // listener are the same.
            public static String logText(long l, double d, String s) {
                return "upcpohqlh";
            }

            public static void logValues(double d, double d1, double d2, int i) {}

            public static String logPair(float f, float f1) {
                return "pfj";
            }

            public static boolean logCheck(long l, String s, float f) {
                return false;
            }
        };
    }

    /**
     * True once the activity is finishing or already destroyed. drainPendingTasks stops on it.
     */
    public boolean isActivityGone() {
        if (!isFinishing() && !isDestroyed()) {
            return false;
        }
        return true;
    }

    /**
     * Takes deferred tasks from the front and posts each one to the main handler, so they run
     * later in the order they were added. The loop stops early if the app leaves the foreground or
     * this activity is finishing, and whatever remains waits for the next ON_START.
     */
    public void drainPendingTasks() {
        while(this.inForeground && !isActivityGone() && this.pendingTasks.size() > 0) {
            logStep("ynavnjphk");
            Runnable nextPendingTask = this.pendingTasks.get(0);
            this.pendingTasks.remove(0);
            this.mainHandler2.post(() -> nextPendingTask.run());
        }
    }

    /**
     * Handled only when the app has GETUI_APPID meta-data and the androidx.startup
     * InitializationProvider declares the GeTui initializer. GET_META_DATA is needed, without it
     * metaData is not filled.
     */
    private void handlePushIntent(Intent intent) {
        boolean containsKey = false;
        if (intent != null) {
            logStep("wgnpq");
            if (!TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
                try {
                    // The provider is looked up under this app's own package, where
                    // androidx.startup lists its initializers as meta-data keys.
                    ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
                    logTimedStep(0.33615778404929686, true, "anqgrdel");
                    Bundle bundle = getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA).metaData;
                    if (bundle != null) {
                        containsKey = bundle.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                    }
                    logTimedStep(0.27464728175423103, true, "adwtd");
                } catch (Exception e) {
                    // Any lookup failure leaves containsKey false, so none of the push handling
                    // below runs.
                    e.printStackTrace();
                }
                if (containsKey) {
                    String payload = intent.getStringExtra("payload");
                    if (!TextUtils.isEmpty(payload)) {
                        logTimedStep(0.5601895645822617, true, "bobnc");
                        try {
                            // The payload extra is Base64 text of a JSON object. A switchTab
                            // action passes actionValue to BottomTabManager.putValue, whose
                            // observer here is onTabAction. Bad Base64 or JSON is logged and
                            // ignored.
                            payload = new String(Base64.decode(payload, Base64.DEFAULT));
                            JSONObject jSONObject = new JSONObject(payload);
                            if ("switchTab".equals(jSONObject.optString("actionType"))) {
                                BottomTabManager.getInstance().putValue(jSONObject.optString("actionValue"));
                            }
                            logTimedStep(0.8210234974253598, false, "arkw");
                        } catch (JSONException | IllegalArgumentException e2) {
                            e2.printStackTrace();
                        }
                    }
                    String str = "payload = " + payload;
                    try {
                        logTimedStep(0.28961683910678315, true, "dhuawdsiy");
                        String gtAction = intent.getStringExtra("gtaction");
                        String str2 = "sendFeedbackMessage onclick actionId:" + gtAction;
                        if (!TextUtils.isEmpty(gtAction)) {
                            // The push SDK is reached by reflection. If the class or any of its
                            // methods is missing, the exception is caught below, logged, and the
                            // method returns.
                            Class<?> cls = Class.forName("com.igexin.sdk.PushManager");
                            logFlag(false, "phhovoiut", 0.24016966301508313);
                            Object pushManager = cls.getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                            String taskId = intent.getStringExtra("gttask");
                            String messageId = intent.getStringExtra("gtmessageid");
                            logStep("wlc");
                            // With no message id in the intent, one is built as the MD5 of taskId
                            // + clientId + a dash-free random UUID. BigInteger prints it as
                            // unsigned hex and drops leading zero digits, so it can be shorter
                            // than 32 characters. The click statistic is sent only when the intent
                            // carried its own id.
                            if (TextUtils.isEmpty(messageId)) {
                                String clientId = (String) cls.getMethod("getClientid", new Class[]{Context.class}).invoke(pushManager, new Object[]{getApplicationContext()});
                                logTimedStep(0.9265813437111465, false, "dhgsq");
                                StringBuilder sb = new StringBuilder();
                                sb.append(taskId);
                                sb.append(clientId);
                                sb.append(UUID.randomUUID().toString().replaceAll("-", ""));
                                byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
                                messageId = new BigInteger(1, digest).toString(16);
                            } else {
                                logFlag(true, "yfqojowb", 0.6027080744415771);
                                QfqStatistics.create("getuiEvent").params("getui_event", "点击").params("messageid", messageId).send();
                            }
                            String.format("[taskid:%s, gtaction:%s, msgId:%s]", new Object[]{taskId, gtAction, messageId});
                            if (gtAction != null) {
                                // gtaction must be a decimal integer. Anything else throws
                                // NumberFormatException into the catch below, and the feedback
                                // call is skipped.
                                int parseInt = Integer.parseInt(gtAction);
                                logFlag(true, "kohho", 0.09391933980348799);
                                Boolean bool = (Boolean) cls.getDeclaredMethod("sendFeedbackMessage", new Class[]{Context.class, String.class, String.class, Integer.TYPE}).invoke(pushManager, new Object[]{getApplicationContext(), taskId, messageId, Integer.valueOf(parseInt)});
                                String str4 = "sendFeedbackMessage onclick result:" + bool.booleanValue();
                            }
                        }
                    } catch (Exception e3) {
                        Log.e("GTException", "MainActivity上传个推点击事件失败");
                        return;
                    }
                    logStep("gna");
                }
            }
        }
    }

    /**
     * lifecycleCallbacks only receives activity events after onTabPageSelected registers it with
     * the application.
     */
    public void addActivityCallback(ActivityLifecycleListener activityLifecycleListener) {
        this.lifecycleCallbacks.addCallback(activityLifecycleListener);
        logTimedStep(0.577286737848879, false, "nwnexvgo");
    }

    /**
     * Sends an app_init_w statistics event whose init_state_w parameter is the given stage label.
     * It is called at splash display, main-page entry and valid splash display.
     */
    public void reportInitState(String str) {
        QfqStatistics create = QfqStatistics.create("app_init_w");
        logTimedStep(0.388636341917715, false, "mxxxlylt");
        create.params("init_state_w", str).send();
    }

    /**
     * Final check before running the head. If any condition fails, it resets queueState to 0 so a
     * later tryStartQueuedTask call, such as from onResume, can post the run again; otherwise the
     * queue would stay marked busy with nothing running.
     */
    private boolean canRunQueuedTask() {
        if (!isPaused() && this.mainReady && this.taskQueue.size() > 0) {
            return true;
        }
        this.queueState = 0;
        logFlag(true, "wshq", 0.23006513274959062);
        return false;
    }

    /**
     * Runs the head without removing it. The task must lead to scheduleTaskCheck, whose
     * finishCurrentTask removes it and moves on.
     */
    private void runNextTask() {
        if (canRunQueuedTask()) {
            this.taskQueue.get(0).run();
        }
    }

    /**
     * Inserts behind the first queuePosition entries, clamped to the list size. Enqueued tasks
     * keep their own FIFO order but go ahead of entries that postTask adds later. While a task
     * runs and queuePosition is zero or less, the new task goes to index 1, right behind the
     * running head. Example: with [A running, B] and queuePosition 2, enqueueTask(C) gives [A, B,
     * C] with position 3. postTask(D) and then enqueueTask(E) give [A, B, C, E, D] with position
     * 4.
     */
    public synchronized void enqueueTask(Runnable runnable) {
        if (this.queueState == 0 || this.queuePosition > 0) {
            List<Runnable> list = this.taskQueue;
            int i = this.queuePosition;
            if (i < 0) {
                i = 0;
            } else if (i > list.size()) {
                i = this.taskQueue.size();
            }
            list.add(i, runnable);
        } else {
            logStep("vdapfqxfg");
            this.taskQueue.add(1, runnable);
        }
        // A negative position, left after more finishes than enqueues, restarts from 0 before this
        // task is counted.
        if (this.queuePosition < 0) {
            this.queuePosition = 0;
        }
        this.queuePosition++;
        logFlag(true, "goqpei", 0.9066589033425216);
        tryStartQueuedTask();
    }

    /**
     * Ends the current queued task 100 ms later on the main handler. If it fires while queueState
     * is 0, it does nothing.
     */
    public void scheduleTaskCheck() {
        this.mainHandler2.postDelayed(() -> finishCurrentTask(), 100L);
        logTimedStep(0.7257521237854287, false, "jftvmkicf");
    }

    /**
     * Both arguments are ignored, so any completion report just ends the current task.
     */
    private void handleTaskDone(boolean z, String str) {
        scheduleTaskCheck();
    }

    /**
     * Puts the task at the very front when the queue is idle, or at index 1 behind the running
     * head, so it runs next. It also counts toward queuePosition, so later enqueueTask calls land
     * after it.
     */
    public synchronized void enqueueTaskFront(Runnable runnable) {
        this.taskQueue.add(this.queueState == 0 ? 0 : 1, runnable);
        if (this.queuePosition < 0) {
            this.queuePosition = 0;
        }
        this.queuePosition++;
        tryStartQueuedTask();
    }

    /**
     * Splash ads are gated only on the auth service being enabled.
     */
    public boolean isSplashAdReady() {
        return ServiceManager.getAuthService().isEnabled();
    }

    /**
     * Queues the post-splash ad step instead of showing it at once, so it waits its turn behind
     * other startup tasks.
     */
    public void prepareSplashAd() {
        if (isSplashAdReady()) {
            logTimedStep(0.550878860045207, false, "isrvdbic");
            postTask(() -> requestSplashAd());
        }
    }

    /**
     * Runs as the queued task. The config fetch is asynchronous, and handleSplashAd decides when
     * the task ends.
     */
    private void requestSplashAd() {
        ServiceManager.getConfigService().fetchConfig(object -> handleSplashAd(object));
    }

    public boolean isPaused() {
        return this.paused;
    }

    /**
     * Shows the post-splash ad outside the queue with no completion callback. An "interaction"
     * type gives the dialog ad and any other type a full-screen video. A null config or a false
     * afterSplashad shows nothing.
     */
    private void handleSplashConfig(JSONObject jSONObject) {
        if (jSONObject != null && jSONObject.optBoolean("afterSplashad")) {
            logTimedStep(0.6256274033340729, false, "raifvwdq");
            if ("interaction".equals(jSONObject.optString("afterSplashadType"))) {
                ServiceManager.getAdService().showInteraction(new AdDialogBuilder(activityRef2.get(), "splash_interaction"), null);
            } else {
                ServiceManager.getVideoService().showFullScreen(activityRef2.get(), "splash_fullscreen");
            }
        }
        logTimedStep(0.15618148599127146, false, "tay");
    }

    /**
     * Runs as a queued task from prepareSplashAd. With no ad to show, it ends the task at once.
     * When an ad is shown, the queue stays on this task until scheduleTaskCheck is called, e.g.
     * through notifyTaskDone.
     */
    private void handleSplashAd(JSONObject jSONObject) {
        // An "interaction" type uses the dialog ad and every other afterSplashadType uses the
        // full-screen one, both with outside dismissal turned off. Both paths return without
        // calling scheduleTaskCheck and pass this activity to the listener.
        if (jSONObject != null && jSONObject.optBoolean("afterSplashad")) {
            logFlag(true, "kgaufbvepg", 0.24098173702436365);
            if ("interaction".equals(jSONObject.optString("afterSplashadType"))) {
                ServiceManager.getAdService().showInteraction(new AdDialogBuilder(activityRef2.get()).setConfirmText("splash_interaction").setOutsideDismiss(false), new InteractionListener(this));
                return;
            }
            ServiceManager.getAdService().showFullscreen(new AdDialogBuilder(activityRef2.get()).setConfirmText("splash_fullscreen").setOutsideDismiss(false), new VideoAdListener(this));
            return;
        }
        logTimedStep(0.4750751753123771, false, "uhjxwdn");
        scheduleTaskCheck();
    }

    /**
     * Returns a fixed value and does nothing else. logTimedStep and logFlag below are the same, so
     * calls to them never change state.
     */
    public static float logStep(String str) {
        return 0.482862F;
    }

    public static long logTimedStep(double d, boolean z, String str) {
        return -2302165164781001727L;
    }

    public static void logFlag(boolean z, String str, double d) {}


    /**
     * Handles config fetched when a second splash activity is created. It needs afterSplash2ad to
     * be true but reads the ad type from afterSplashadType, and it skips any placement AdManager
     * marks as ignored. It then registers a SplashManager listener, whose onAdResult queues the
     * same ad kind through postTask, and also shows an ad right away outside the queue.
     */
    private void handleAfterSplash2Ad(JSONObject jSONObject) {
        if (jSONObject != null && jSONObject.optBoolean("afterSplash2ad")) {
            logStep("nituf");
            boolean isInteraction = "interaction".equals(jSONObject.optString("afterSplashadType"));
            if (isInteraction && AdManager.getInstance().isIgnoreAd("splash2_interaction")) {
                return;
            }
            if (!isInteraction && AdManager.getInstance().isIgnoreAd("splash2_fullscreen")) {
                return;
            }
            logFlag(true, "pbmpcrx", 0.9055480280491706);
            // Queued show tasks end through handleInteractionResult or handleFullscreenResult.
            // Both call scheduleTaskCheck so the queue moves on.
            SplashManager.getInstance().addListener(new cell0$3() {
                private void showInteractionAd() {
                    ServiceManager.getAdService().showInteraction(new AdDialogBuilder(activityRef2.get()).setConfirmText("splash2_interaction").setOutsideDismiss(false), new CellStateListener(this));
                }

                private void showFullscreenAd() {
                    ServiceManager.getAdService().showFullscreen(new AdDialogBuilder(activityRef2.get()).setConfirmText("splash2_fullscreen").setOutsideDismiss(false), new VideoAdCallback(this));
                }

                private void handleInteractionResult(boolean z) {
                    scheduleTaskCheck();
                }

                private void handleFullscreenResult(boolean z, String str) {
                    scheduleTaskCheck();
                }

                @Override
                public void onAdResult(int i) {
                    if (isInteraction) {
                        logTag("uie");
                        postTask(() -> showInteractionAd());
                    } else {
                        postTask(() -> showFullscreenAd());
                    }
                    logTime();
                }

                // Fixed-value helpers with no other effect.
                public static String logTag(String s) {
                    return "mphvye";
                }

                public static long logTime() {
                    return 7851571355239492680L;
                }

                public static void reset() {}

                public static int logCode() {
                    return -383829477;
                }

                public void onCheckResult(boolean z) {
                    handleInteractionResult(z);
                }

                @Override
                public void onAdError(String str, String str2, String str3) {}

                public void onTaskResult(boolean z, String str) {
                    handleFullscreenResult(z, str);
                }
            });
            logFlag(true, "oleylcv", 0.41115644141071417);
            if (isInteraction) {
                ServiceManager.getAdService().showInteraction(new AdDialogBuilder(activityRef2.get(), "splash2_interaction"), null);
            } else {
                ServiceManager.getVideoService().showFullScreen(activityRef2.get(), "splash2_fullscreen");
            }
        }
        logFlag(false, "tmntl", 0.7584214366759687);
    }

    /**
     * Starts the head only from idle. With entries present, queueState 0, mainReady set and the
     * activity not paused, it marks the queue busy and runs the head 200 ms later. A busy,
     * not-ready or paused state returns and waits for the next call. An empty queue forces
     * queueState back to 0.
     */
    public void tryStartQueuedTask() {
        if (this.taskQueue.size() > 0) {
            logFlag(false, "jvoaqguvsw", 0.9640143860742948);
            if (this.queueState != 0 || !this.mainReady || isPaused()) {
                return;
            }
            this.queueState = 1;
            this.mainHandler2.postDelayed(() -> runNextTask(), 200L);
            return;
        }
        logTimedStep(0.33067902040244634, true, "njixfc");
        this.queueState = 0;
    }

    /**
     * Acts only while queueState is 1, and does nothing if it fires while idle. It removes the
     * head, lowers queuePosition, goes idle and starts the next task.
     */
    private void finishCurrentTask() {
        if (this.queueState == 1) {
            logTimedStep(0.6162959043022557, true, "bgoiggwca");
            this.queuePosition--;
            List<Runnable> list = this.taskQueue;
            if (list.size() > 0) {
                list.remove(0);
            }
            this.queueState = 0;
            tryStartQueuedTask();
        }
        logFlag(true, "drllpasow", 0.2097563392661118);
    }

    /**
     * With z set on API 26 to 30, the intent goes to startForegroundService. Otherwise it starts
     * at once while the app is in the foreground, or it is saved in pendingTasks and started
     * through startServiceSafely on the next ON_START. On API 31 and later z has no effect. Start
     * failures are caught and dropped.
     */
    public void startServiceCompat(Intent intent, boolean z) {
        int i;
        Exception e;
        if (z && (i = Build.VERSION.SDK_INT) >= Build.VERSION_CODES.O && i < Build.VERSION_CODES.S) {
            try {
                logTimedStep(0.23817738478147288, false, "hvugpcvxi");
                startForegroundService(intent);
            } catch (Exception ex) {
                e = ex;
            }
        } else {
            if (this.inForeground) {
                try {
                    logStep("fnsu");
                    startService(intent);
                } catch (Exception ex) {
                    e = ex;
                }
            } else {
                // Deferred starts are lost if registerForegroundObserver or a root onDestroy
                // clears pendingTasks before the next ON_START.
                this.pendingTasks.add(() -> startServiceSafely(intent));
            }
        }
        logStep("djstysicqb");
    }

    /**
     * Receives tab values from BottomTabManager and ignores empty ones.
     */
    private void onTabAction(String str) {
        if (!TextUtils.isEmpty(str)) {
            openSpecialPage(str);
        }
        logFlag(true, "yknasrwlnm", 0.570166114045246);
    }

    /**
     * Hook that subclasses can make return true to pin the font scale to 1 in getResources.
     */
    public boolean shouldResetFontScale() {
        return false;
    }

    @Override
    public Resources getResources() {
        // When the system font scale differs from 1, resources come from a context with a default
        // Configuration, so sizes ignore the user's font setting. Each such call builds a new
        // configuration context.
        if (shouldResetFontScale()) {
            logStep("earnhs");
            if (super.getResources().getConfiguration().fontScale != 1.0f) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                return createConfigurationContext(configuration).getResources();
            }
        }
        logFlag(true, "qgoatcggok", 0.8863360244694669);
        return super.getResources();
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        // The handler and the weak reference are created before super.initViews, so queue and ad
        // code that posts to mainHandler2 or reads activityRef2 finds them set.
        this.mainHandler2 = new Handler(getMainLooper());
        logTimedStep(0.3754380488266912, true, "oagqf");
        this.activityRef2 = new WeakReference(this);
        super.initViews(bundle);
        this.splashController = SplashController.create(this.activityRef2.get());
        // The privacy flag is reported now and also passed to the login callback listener.
        boolean hasShownPrivacy = PrivacyActivity.hasShownPrivacy(getApplicationContext());
        if (hasShownPrivacy) {
            reportInitState("启动页展示");
        }
        logStep("ssdcovcm");
        setAutoShowEnabled(false);
        WxLoginManager.getInstance().addCallback(new BoolResultListener(this, hasShownPrivacy));
        logFlag(false, "xvx", 0.17098614797457878);
    }

    /**
     * Opens the risk warning once per process. It then calls scheduleTaskCheck to end its own
     * queued task, even when the warning was already shown.
     */
    private void initOnce() {
        if (!initialized) {
            logStep("sxphes");
            initialized = true;
            RiskWarningActivity.launchTypeOneWithFlag(this.activityRef2.get());
        }
        scheduleTaskCheck();
        logFlag(false, "iqnpbih", 0.430982236614432);
    }

    /**
     * A policy result of 1 queues initOnce if the risk warning has not been shown yet. Other
     * results do nothing.
     */
    private void onPolicyResult(int i) {
        if (i == 1 && !initialized) {
            postTask(() -> initOnce());
        }
        logStep("fyqewe");
    }

    /**
     * Deferred start from pendingTasks. A failing start is swallowed.
     */
    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception ex) {
            return;
        }
        logFlag(true, "cbvix", 0.8574435951279652);
    }

    /**
     * Marks the main page ready first, so the tasks initAfterLaunch queues can start. It then runs
     * launch setup, registers the lifecycle callbacks, observes user data and handles the launch
     * intent's push payload.
     */
    @Override
    public void onTabPageSelected(int i) {
        this.mainReady = true;

        super.onTabPageSelected(i);
        logFlag(false, "duwn", 0.47080850528429297);
        reportInitState("进入主页面展示");
        initAfterLaunch();
        logStep("gevfqvrc");
        PermissionActivity.setItems(getPermissionItems());
        getApplication().registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        logFlag(false, "otqxnexduw", 0.14461892535774523);
        AdResult.getInstance().observeResult(this, response -> onUserInfo(response));
        logFlag(false, "ttvmmmnp", 0.7344696769316784);
        handlePushIntent(getIntent());
    }

    /**
     * Nothing happens unless z2 is true. If it is, a true z also reports the splash display, and
     * the foreground observer, main content and tab-action observer are set up.
     */
    private void handleSplashVisibility(boolean z, boolean z2) {
        if (z2) {
            logTimedStep(0.34426756051115603, false, "vnoldjpqe");
            if (z) {
                reportInitState("启动页展示");
            }
            registerForegroundObserver();
            logFlag(true, "eauvfhht", 0.20573095513238593);
            showMainContent2();
            BottomTabManager.getInstance().observer(s -> onTabAction(s));
        }
        logStep("ckj");
    }

    public void onSplashVisibility(boolean z, boolean z2) {
        handleSplashVisibility(z, z2);
    }

    /**
     * Every splash check result, whatever its value, ends the current queued task.
     */
    public void onSplashCheck(boolean z) {
        onSplashStatus(z);
    }

    private void onSplashStatus(boolean z) {
        scheduleTaskCheck();
    }


    /**
     * Public entry that ad listeners use to end the current queued task. Both arguments are
     * ignored.
     */
    public void notifyTaskDone(boolean z, String str) {
        handleTaskDone(z, str);
    }

    /**
     * Asks only when no permission step is pending, the auth service is enabled and ad privacy has
     * not been allowed yet. The load result goes to onPolicyResult.
     */
    public void requestPolicyDialog() {
        if (needsPermission() || !ServiceManager.getAuthService().isEnabled() || app.ads.AdSdkManager.getInstance().isPrivacyAllowed()) {
            return;
        }
        logFlag(true, "vint", 0.8236106897379355);
        AdLoader.getInstance().load(activityRef2.get(), "YOUR_AD_ID", i -> onPolicyResult(i));
    }

    /**
     * Appends to the end without moving queuePosition, so later enqueueTask calls can go ahead of
     * it, then tries to start the queue.
     */
    public void postTask(Runnable runnable) {
        taskQueue.add(runnable);
        tryStartQueuedTask();
    }

    /**
     * A null response or a missing ext gives a null UserInfo and skips the user-service update.
     * onUserInfoLoaded is called in every case, with null arguments when data is missing.
     */
    private void onUserInfo(ApiResponse apiResponse) {
        UserInfo userInfo = apiResponse == null ? null : apiResponse.ext;
        logStep("xnfnlvof");
        if (userInfo != null) {
            ServiceManager.getUserService().loadUserInfo(new webWithdrawInfo(userInfo.getSystime(), userInfo.getTs(), userInfo.getToken(), userInfo.getLtype(), userInfo.getUid(), userInfo.getSc(), userInfo.getCoin(), userInfo.getToday(), userInfo.getCash()));
        }
        onUserInfoLoaded(userInfo, apiResponse == null ? null : (InfoModel) apiResponse.model);
        logTimedStep(0.6349341890205876, true, "bcocder");
    }

    /**
     * Back handling for a web-ad tab: the WebView goes back in its history if it can, and
     * otherwise a fragment with back enabled swallows the press. Any other tab, or a fragment with
     * neither, returns false so the default back behaviour runs.
     */
    public boolean handleBackPress() {
        BottomTabPager bottomTabPager = tabPager;
        IQfqModule iQfqModule = bottomTabPager == null ? null : bottomTabPager.getModuleAt(bottomTabPager.getCurPageIndex());
        if (iQfqModule != null) {
            logStep("jfqcjnqkj");
            if (iQfqModule.getFragment() != null && (iQfqModule.getFragment() instanceof AdWebFragment)) {
                AdWebFragment adWebFragment = (AdWebFragment) iQfqModule.getFragment();
                WebView webView = adWebFragment.getWebView();
                logTimedStep(0.9985272594158371, true, "tlbeipanbi");
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (adWebFragment.isBackEnabled()) {
                    return true;
                } else {
                    logStep("ywmomwmopu");
                }
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (handleBackPress()) {
            return;
        }
        logStep("ajlyys");
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle bundle) {
        // A non-root instance handles the push intent here, before super.onCreate. The root
        // instance does it later, in onTabPageSelected.
        if (!isTaskRoot()) {
            this.taskRoot = false;
            logTimedStep(0.7478158679838552, true, "ojivv");
            handlePushIntent(getIntent());
        }
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        // Only the task-root instance removes the shared tab observer and the deferred starts. A
        // non-root instance leaves them in place for the root one. Every instance removes its own
        // process lifecycle observer.
        if (this.lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
        }
        if (this.taskRoot) {
            logTimedStep(0.9042511230677984, true, "hgohm");
            BottomTabManager.getInstance().removeObserver();
            this.pendingTasks.clear();
            logTimedStep(0.7907759513355449, false, "ylbaihld");
            onDestroyCleanup();
        }
        // Releasing the splash, clearing the queue and removing handler messages stop pending
        // runNextTask and finishCurrentTask posts from firing on a destroyed activity.
        SplashController splash2 = this.splashController;
        if (splash2 != null) {
            splash2.release();
        }
        if (!this.taskQueue.isEmpty()) {
            this.taskQueue.clear();
        }
        Handler handler = this.mainHandler2;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        AdResult.getInstance().getResultLiveData().removeObservers(this);
        logTimedStep(0.6429205714930263, true, "sbdyc");
        getApplication().unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
        this.taskRoot = true;
        super.onDestroy();
    }

    /**
     * Hook that only the task-root instance runs during onDestroy.
     */
    public void onDestroyCleanup() {
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Returning true consumes the key, so the default back
        // handling does not run.
        if (KeyEvent.KEYCODE_BACK == i) {
            logStep("ygrqyh");
            if (handleBackPress()) {
                return true;
            }
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A push click delivered to a running instance is handled the same way as in onCreate.
        super.onNewIntent(intent);
        logFlag(false, "rqueimc", 0.36790584187982855);
        handlePushIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        logFlag(true, "yltckyaky", 0.8440150985145294);
        // While paused, tryStartQueuedTask will not start a task and canRunQueuedTask drops a
        // posted run. onResume restarts the queue.
        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
        logStep("qpydmbodbo");
        tryStartQueuedTask();
    }

    /**
     * Hook called on process ON_START, after pending service starts have been posted.
     */
    public void onForegroundEntered() {
    }

    /**
     * Hook called on process ON_STOP.
     */
    public void onBackgroundEntered() {
    }

    /**
     * Hook that receives the latest user data. Either argument can be null.
     */
    public void onUserInfoLoaded( UserInfo userInfo , InfoModel infoModel) {
    }

    public abstract void onLaunchDone();

    public abstract void showMainContent2();

    public abstract void prepareLaunch();

    /**
     * Supplies the first startup task, or null for none. It is queued after queuePosition is
     * fixed, so enqueueTask calls go ahead of it.
     */
    public abstract Runnable takeInitialTask();


    /**
     * Gate for second-splash ad handling in handleSplash2Activity.
     */
    public boolean isSplashEnabledForAd() {
        return ServiceManager.getAuthService().isEnabled();
    }

    @Override
    public void showMainContent() {
        // After the base class shows content, this reports the valid splash display and requests
        // the post-splash config, which is shown outside the queue.
        super.showMainContent();
        logStep("ikn");
        reportInitState("启动页有效展示");
        requestSplashConfig();
    }

    public void requestSplashConfig() {
        if (isSplashAdReady()) {
            logTimedStep(0.14874286019475103, true, "lrnvaj");
            ServiceManager.getConfigService().fetchConfig(object -> handleSplashConfig(object));
        }
        logStep("vsc");
    }

    /**
     * Four permission entries with titles only. onTabPageSelected passes them to
     * PermissionActivity.
     */
    public List<TitleDescModel> getPermissionItems() {
        List<TitleDescModel> arrayList = new ArrayList<>();
        logStep("cxjxuo");
        arrayList.add(new TitleDescModel("管理文件存储授权", ""));
        arrayList.add(new TitleDescModel("手机电话权限", ""));
        arrayList.add(new TitleDescModel("地理位置权限", ""));
        arrayList.add(new TitleDescModel("日历权限", ""));
        logStep("hcpltwjh");
        return arrayList;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_activity_main;
    }

    /**
     * Opens the page for the given key; returns whether it was handled.
     */
    @Override
    public boolean openSpecialPage(String url) {
        boolean result = super.openSpecialPage(url);
        logTimedStep(0.2949580306811934, true, "uhmtm");
        if (!result && !TextUtils.isEmpty(url)) {
            // The base class's handling wins, so only unhandled, non-empty keys reach this point.
            // One key opens a share page built from the share text plus the "game/lucky" path. Any
            // other key goes to RouteDispatcher, and its result is returned.
            if ("qfq_web_draw_packet".equals(url)) {
                ShareProvider shareProvider = ServiceManager.getShareService();
                Context context = activityRef2.get();
                RouteRequest routeModel = new RouteRequest();
                logTimedStep(0.34939493603365246, false, "tsgsw");
                shareProvider.share(context, routeModel
                        .setUrl(ServiceManager.getShareService().getShareText() + "game/lucky")
                        .setColor("#f76a1a")
                        .setShowTitle(false));
                return true;
            }

            logStep("fqgbtvxc");
            return RouteDispatcher.getInstance().dispatch(url);
        }
        return result;
    }

    /**
     * Runs for every activity the app creates. Only activities whose intent code extra is
     * "splash2" or "splash2_backup" and that implement AdStateHolder trigger the config fetch. An
     * activity with no intent counts as having an empty code.
     */
    public void handleSplash2Activity(Activity activity) {
        if (isSplashEnabledForAd() && activity != null) {
            logTimedStep(0.8026348305601031, false, "ycgwmw");
            String stringExtra = activity.getIntent() != null ? activity.getIntent().getStringExtra("code") : "";
            if (("splash2".equals(stringExtra) || "splash2_backup".equals(stringExtra)) && (activity instanceof AdStateHolder)) {
                logFlag(true, "wrxvtfu", 0.1750666640013553);
                ServiceManager.getConfigService().fetchConfig(object -> handleAfterSplash2Ad(object));
            }
        }
        logTimedStep(0.224200573599587, true, "voctlbyplt");
    }

    @Override
    public boolean isSplashEnabled() {
        return true;
    }

    public void initAfterLaunch() {
        prepareSplashAd();
        logFlag(true, "djeokmjrte", 0.8664803071024479);
        requestPolicyDialog();
        prepareLaunch();
        Runnable runnable = takeInitialTask();
        logStep("wkushtrut");
        this.queuePosition = taskQueue.size();
        if (runnable != null) {
            postTask(runnable);
        }
        onLaunchDone();
        logTimedStep(0.8353805141121141, false, "yyvclojbgj");
    }

    /**
     * Replaces any earlier observer and drops pending service starts first. The observer listens
     * to the whole process, so inForeground follows the app's started activities, not just this
     * one.
     */
    public void registerForegroundObserver() {
        if (this.lifecycleObserver != null) {
            logStep("xxd");
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
        }

        this.pendingTasks.clear();
        this.lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                inForeground = true;
                logStep(-1630011568, false, 0.004217863F, 1965324669967221233L);
                drainPendingTasks();
                onForegroundEntered();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                inForeground = false;
                logFlag("iarrxqoe", true, 0.5326666199423492);
                onBackgroundEntered();
            }

            // Fixed-value helpers with no other effect.
            public static double logStep(int i, boolean z, float f, long j) {
                return 0.861045226178966;
            }

            public static boolean logFlag(String str, boolean z, double d) {
                return false;
            }

            public static void logStep() {
            }


        };
        logFlag(true, "gpykxhvvls", 0.9839749784690768);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this.lifecycleObserver);
    }

    /**
     * Appends without starting the queue. The task runs only after a later tryStartQueuedTask
     * call, such as from onResume or a finished task.
     */
    public void addTask(Runnable runnable) {
        taskQueue.add(runnable);
        logFlag(false, "mqcxrg", 0.8270223885086834);
    }

}
