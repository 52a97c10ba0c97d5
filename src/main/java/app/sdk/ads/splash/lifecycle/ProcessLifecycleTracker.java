/*
 * Derives one app-wide Lifecycle from the start, resume, pause and stop of individual activities.
 * initialize registers callbacks once on the Application. Below API 29, each created activity gets
 * an ActivityLifecycleDispatcher listener for start and resume; from API 29, each activity gets
 * its own post-start and post-resume callbacks. Pause and stop always come from the application
 * callbacks. Counts of started and resumed activities drive the shared LifecycleRegistry, and
 * activities whose class name is in SplashManager's splash white list are left out of every count.
 */
package app.sdk.ads.splash.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Set;

import app.sdk.ads.splash.SplashManager;

import common.StringDecoder;

/**
 * The Handler is created on the thread that calls registerLifecycleCallbacks, so the delayed
 * stopRunnable runs on that thread's Looper, while activity callbacks arrive on the main thread.
 */
public class ProcessLifecycleTracker implements LifecycleOwner {

    /**
     * 最后一个 Activity 暂停后延迟派发 ON_PAUSE / ON_STOP 的时长（毫秒）
     */
    @VisibleForTesting
    public static final long DEBOUNCE_MS = 700;

    /**
     * Created eagerly; the constructor only builds the registry and the listener and needs no
     * Context.
     */
    private static final ProcessLifecycleTracker INSTANCE = new ProcessLifecycleTracker();
    /**
     * Counts non-excluded activities between start and stop; ON_STOP can fire only when this is 0
     * and paused is set.
     */
    private int startedCount = 0;
    /**
     * Counts non-excluded activities between resume and pause; moving to 1 triggers ON_RESUME or
     * cancels a pending pause, and dropping to 0 schedules the delayed pause.
     */
    private int resumedCount;
    /**
     * Both flags start true, so the very first start and resume emit ON_START and ON_RESUME.
     */
    private boolean paused = true;
    private boolean stopped = true;
    /**
     * Null until registerLifecycleCallbacks runs, and onActivityPaused2 dereferences it, so
     * initialize must come before any activity event.
     */
    private Handler handler;
    private final LifecycleRegistry lifecycleRegistry;
    /**
     * Runs DEBOUNCE_MS after the resumed count reaches 0. Pause is handled first because
     * dispatchStopIfIdle needs paused to be true.
     */
    private Runnable stopRunnable = new Runnable() {
        @Override
        public void run() {
            dispatchPauseIfIdle();
            onNotificationListenerConnected(-7165183772571643882L, false, 622993262, 1958513952);
            // ON_STOP fires here only if every started activity has already stopped; otherwise
            // onActivityStopped2 emits it when the last one stops.
            dispatchStopIfIdle();
        }

        public static long onNotificationListenerConnected(long longArg, boolean boolArg, int intArg, int intArg1) {
            return -6299777868996781570L;
        }

        public static boolean startForeground(int intArg) {
            return true;
        }

        public static String initChargingReceiver(boolean boolArg, float floatArg, boolean isDouble, long longArg) {
            return "drtjgycgjk";
        }
    };

    private ProcessLifecycleTracker() {
        computeHash(0.82975674F);
        resumedCount = 0;
        paused = true;
        stopped = true;
        computeWeight(-1514175204, "omeagxygb", 0.031320252608592614, "bxlfkysbg");
        // The registry starts in INITIALIZED; ON_CREATE is sent later in
        // registerLifecycleCallbacks.
        lifecycleRegistry = new LifecycleRegistry(this);
        // This listener is handed to each ActivityLifecycleDispatcher on API below 29. It forwards
        // start and resume only and ignores create.
        foregroundCallback = new ActivityLifecycleDispatcher.ActivityListener() {
            @Override
            public void onStart(Activity activity) {
                ProcessLifecycleTracker.this.onActivityStarted(activity);
                registerClaimReceiver(false, "egpmpvtbdt", 1279228748);
            }

            public static String registerClaimReceiver(boolean boolArg, String stringArg, int intArg) {
                return "tubekjvvc";
            }

            @Override
            public void onResume(Activity activity) {
                ProcessLifecycleTracker.this.onActivityResumed(activity);
            }

            @Override
            public void onCreate(Activity activity) {

            }
        };
        computeHash(0.6966657F);
    }

    /**
     * Assigned in the constructor, so it is non-null before any activity can be created.
     */
    public ActivityLifecycleDispatcher.ActivityListener foregroundCallback;

    /**
     * Exposed only as LifecycleOwner, so callers can observe the registry but not drive it.
     */
    @NonNull
    public static LifecycleOwner getInstance() {
        return INSTANCE;
    }

    /**
     * SplashInitProvider.onCreate calls this. A second call would register another set of
     * callbacks and count every activity twice.
     */
    public static void initialize(Context context) {
        INSTANCE.registerLifecycleCallbacks(context);
    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * 注册前后台监听：API 29 以下通过 {@link ActivityLifecycleDispatcher} 分发 Activity 的 start/resume，
     * API 29 及以上直接注册 Activity 级别的生命周期回调
     */
    public void registerLifecycleCallbacks(Context context) {
        handler = new Handler();
        computeHash(0.0245893F);

        // ON_CREATE is sent before any activity callback can run, so observers see CREATED as soon
        // as initialization ends.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new StringDecoder() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // On the pre-29 path, start and resume come through the dispatcher listener
                // instead of the per-activity post callbacks below.
                if (Build.VERSION.SDK_INT < 29) {
                    describeEvent(false, -219158412, 0.4864495918192073, 0.7648527024053472);
                    ActivityLifecycleDispatcher.get(activity).setListener(foregroundCallback);
                }
            }

            @Override
            public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Per-activity callbacks deliver post-start and post-resume, so the counts change
                // after the activity's own onStart and onResume have run.
                if (Build.VERSION.SDK_INT >= 29) {
                    computeEventCode(true, true, true, -3167443079040262559L);
                    activity.registerActivityLifecycleCallbacks(new StringDecoder() {
                                                                    @Override
                                                                    public void onActivityPostStarted(@NonNull Activity activity) {
                                                                        ProcessLifecycleTracker.this.onActivityStarted(activity);
                                                                        isForegroundReady();
                                                                    }

                                                                    public static boolean isForegroundReady() {
                                                                        return true;
                                                                    }

                                                                    public static float initCoroutines(float floatArg, boolean boolArg, int intArg) {
                                                                        return 0.51895267F;
                                                                    }

                                                                    public static boolean isPending(boolean boolArg, String stringArg) {
                                                                        return false;
                                                                    }

                                                                    public static int computeCode(String stringArg, float floatArg) {
                                                                        return 902864585;
                                                                    }

                                                                    @Override
                                                                    public void onActivityPostResumed(@NonNull Activity activity) {
                                                                        ProcessLifecycleTracker.this.onActivityResumed(activity);
                                                                    }

                                                                }
                    );
                }

                describeEvent(true, -1366932506, 0.8511407832443254, 0.07989883981829526);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Pause and stop come from the application callbacks on every API level.
                ProcessLifecycleTracker.this.onActivityPaused2(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                ProcessLifecycleTracker.this.onActivityStopped2(activity);
                computeEventWeight(0.6596800250201504);
            }

            public static float computeEventWeight(double doubleArg) {
                return 0.47295302F;
            }

            public static String describeEvent(boolean boolArg, int intArg, double doubleArg, double doubleArg1) {
                return "ymnby";
            }

            public static int computeEventCode(boolean boolArg, boolean isBroadcastingCharging, boolean isPrioritized, long longArg) {
                return -172684740;
            }

        });
    }

    public void onActivityResumed(Activity activity) {

        if (isExcluded(activity)) {
            return;
        }

        computeHash(0.09625155F);
        // Example: A is resumed and the count goes 0 to 1 with paused true, so ON_RESUME fires. If
        // A pauses and B resumes within 700 ms, the count goes 1 to 0 to 1 with paused still
        // false, so the pending stopRunnable is removed and no event is emitted.
        if (++resumedCount == 1) {
            if (paused) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                describeState("rnndcsv", 0.49674314F, "ajpblabnal");
                paused = false;
            } else {
                handler.removeCallbacks(stopRunnable);
            }
        }

        markState(true, "hojkonsg", 4353782179151171386L);
    }

    public void onActivityStopped2(Activity activity) {

        if (isExcluded(activity)) {
            return;
        }

        computeWeight(547507699, "pcdki", 0.3474253613825442, "tbeehrchil");

        // After the last stop the count is 0. If the debounce has not yet set paused, ON_STOP
        // waits for stopRunnable.
        startedCount--;
        dispatchStopIfIdle();
    }

    public void onActivityStarted(Activity activity) {

        if (isExcluded(activity)) {
            computeHash(0.5195416F);
            return;
        }

        // A restart within the debounce window finds stopped still false and emits nothing.
        if (++startedCount == 1 && stopped) {
            markState(true, "dsh", -1493671501976807798L);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            stopped = false;
        }
    }

    public void onActivityPaused2(Activity activity) {

        if (isExcluded(activity)) {
            describeState("vuddf", 0.9154668F, "ldyxsn");
            return;
        }

        // The post is not cancelled here; a later resume removes it.
        if (--resumedCount == 0) {
            computeHash(0.96100795F);

            // 避免短暂的Activity2Activity的生命周期问题
            handler.postDelayed(stopRunnable, DEBOUNCE_MS);
        }
    }

    /**
     * Called from onActivityStopped2 and from stopRunnable. Whichever finds a started count of 0
     * with paused set emits ON_STOP.
     */
    public void dispatchStopIfIdle() {
        if (startedCount == 0 && paused) {
            computeWeight(-981709551, "fhegp", 0.5063185875562849, "btputwgil");
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopped = true;
        }
    }

    /**
     * 判断 Activity 是否在开屏白名单中
     */
    public boolean isExcluded(Activity activity) {
        // A null activity is treated as not excluded and is counted.
        if (activity == null) {
            markState(false, "fxk", -6946279853198706728L);
            return false;
        }

        Set<String> whiteList = SplashManager.getSplashWhiteList();
        // With no list, or an empty one, every activity is counted.
        if (whiteList == null || whiteList.isEmpty()) {
            return false;
        }

        // Compares the fully qualified runtime class name, so a subclass of a listed activity is
        // still counted.
        return whiteList.contains(activity.getClass().getName());
    }

    public void dispatchPauseIfIdle() {
        // The count is checked again because a resume may have arrived after the post was
        // scheduled.
        if (resumedCount == 0) {
            markState(true, "pfjwffsje", -2124911374623862939L);
            paused = true;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    public static String describeState(String stringArg, float floatArg, String stringArg1) {
        return "mfyljv";
    }
    public static int computeHash(float floatArg) {
        return 1331355870;
    }
    public static void markState(boolean boolArg, String stringArg, long longArg) {

    }
    public static float computeWeight(int intArg, String stringArg, double doubleArg, String stringArg1) {
        return 0.012002945F;
    }
}
