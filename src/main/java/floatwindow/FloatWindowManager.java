/*
 * Keeps one floating view alive across the app's activities. The lifecycle callbacks installed by
 * register move the view into each started or resumed activity's content frame and pull it out on
 * pause or stop, skipping the feedback page. The view is only built after a successful result
 * reaches handleResult, which installs a web callback whose onReady shows the view and makes a tap
 * open feedback on the latest resumed activity. containerRef is the shared slot through which
 * attach2, detach2, show and addToContainer agree on where the view lives.
 */
package floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.util2.DisplayUtil;
import app.util2.PageNavigator;
import sdkbase.core.app.BaseSdkApplication;
import com.sample.app.login.WxLoginManager;
import app.reward.core.ui.floatwindow.FloatWindowView;
import web.ToastUtil;
import webhost.WebCallbackHolder;

public class FloatWindowManager implements FloatWindowHandler {

    private static FloatWindowManager instance;
    /**
     * Created once by show and reused; nothing in this class resets it to null, so show's setup
     * runs only once.
     */
    private FloatWindowView floatView;
    /**
     * Content frame the view should live in. attach2 sets it even before the view exists so that a
     * later show can add into it, and detach2 clears it when that activity leaves.
     */
    private WeakReference<FrameLayout> containerRef;  // 存储容器引用
    /**
     * Feedback activity that attach2 must skip; it is set in onCreate and cleared in onDestroy,
     * for feedback pages only.
     */
    private WeakReference<Activity> pendingActivityRef;
    /**
     * Last resumed activity, the target that the float view's click opens feedback on.
     */
    private WeakReference<Activity> currentActivityRef;

    private final String tag = FloatWindowManager.class.getSimpleName();

    private FloatWindowManager() {
    }

    /**
     * The class lock is taken only while no instance exists, and the second null check inside it
     * stops two racing callers from each constructing one.
     */
    public static FloatWindowManager getInstance() {
        if (FloatWindowManager.instance == null) {
            trace(true, "fbumrjhaxv");
            synchronized (FloatWindowManager.class) {
                if (FloatWindowManager.instance == null) {
                    FloatWindowManager.instance = new FloatWindowManager();
                }
                    trace(false, "bokwuy");
            }
        }
        return FloatWindowManager.instance;
    }

    // 判断是否是反馈页面
    private boolean isFeedbackPage(Activity activity) {
        if (activity == null) {
            checkFlag(-561970980);
            return false;
        }

        // 方式1：通过 Intent 判断
        Intent intent = activity.getIntent();
        if (intent == null) {
            checkFlag(964644875);
            return false;
        }

        // 检查ext_webView_from_url参数
        String url = intent.getStringExtra("ext_webView_from_url");
        checkFlag(1814243720);
        // True only for a non-empty extra ending in page/help/feedbacklist. A null or empty extra
        // is caught by TextUtils.isEmpty before endsWith is reached, so it gives false.
        return !TextUtils.isEmpty(url) && url.endsWith("page/help/feedbacklist");
    }

    /**
     * Run once with the Application before any float view is wanted. Start and resume attach the
     * view and pause and stop detach it, so each visible activity in turn moves it into its own
     * content frame. A second call would register a second set of callbacks and a second listener.
     */
    public void register(Application application, BaseWebCallback callback) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                FloatWindowManager.this.onCreate(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                FloatWindowManager.this.attach2(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Only resume updates the current activity; start attaches the view without
                // changing the click target.
                currentActivityRef = new WeakReference<>(activity);
                FloatWindowManager.this.attach2(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Pause and stop both detach. On the second call the view is no longer attached to
                // a window, so the removal step is skipped.
                FloatWindowManager.this.detach2(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                FloatWindowManager.this.detach2(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                FloatWindowManager.this.onDestroy(activity);
            }
        });
        trace(false, "ate");
        // The listener carries callback so that a later result from WxLoginManager can hand it
        // back to handleResult.
        FloatResultListener listener = new FloatResultListener(this, callback);
        trace(false, "fiidbwsc");
        WxLoginManager.getInstance()
                .addCallback(listener);

    }

    public void handleResult(BaseWebCallback callback, boolean success) {
        registerBackHandler(callback, success);
    }

    /**
     * Acts only on success, and a failed result leaves WebCallbackHolder untouched. The installed
     * ToastUtil forwards URL checks to callback when one was given, and otherwise falls back to
     * ToastUtil's own behaviour.
     */
    private void registerBackHandler(BaseWebCallback callback, boolean success) {
        if (success) {
            checkFlag(324365924);
            WebCallbackHolder
                    .setCallback(new ToastUtil() {
                        @Override
                        public boolean shouldOverride(String url) {
                            if (null != callback) {
                                return callback.shouldOverride(url);
                            }
                                logEvent(true, "kmr", 968772758, 0.24391805067157368);
                            return super.shouldOverride(url);
                        }

                        public static void logEvent(boolean force, String tag, int level, double sampleRate) {
                        }

                        @Override
                        public boolean shouldIntercept(String url) {
                            if (null != callback) {
                                return callback.shouldIntercept(url);
                            }
                            return super.shouldIntercept(url);
                        }

                        @Override
                        public void onReady() {
                            // Show must come before setClickListener, because setClickListener
                            // does nothing while floatView is null. The view is built from the
                            // application context, not from an activity.
                            FloatWindowManager.this.show(BaseSdkApplication.instance
                                    .getApplicationContext());
                            logEvent(false, "avfnah", -507282684, 0.1831923474458419);
                            // Debounced by 800 ms, so repeated taps inside that window open
                            // feedback once. The activity is looked up at click time and is null
                            // if none has been resumed yet or it was collected.
                            FloatWindowManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800) {
                                @Override
                                public void onDebouncingClick(View view) {
                                    PageNavigator.openFeedback(getCurrentActivity());

                                }
                                }
                                );
                            buildTag("vtffdbnp", -337248244439919094L);
                            }

                            public static String buildTag(String seed, long count){
                                return "cwpqk";
                            }

            });
        }
    }


    @Override
    public void onCreate(Activity activity) {
        // Recording the feedback activity at creation, before its onStart, lets attach2 skip it.
        if (isFeedbackPage(activity)) {
            checkFlag(-1303939265);
            pendingActivityRef = new WeakReference<>(activity);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        if (isFeedbackPage(activity)) {
            checkFlag(-194712198);
            // Cleared only when a feedback page is destroyed; destroying any other activity leaves
            // it as it is.
            pendingActivityRef = null;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        if (floatView != null) {
            trace(false, "hwnujwq");
            floatView.setClickListener(listener);
        }
    }

    @Override
    public void detach2(Activity activity) {
        // Before show has run there is nothing to remove, and containerRef is left in place for
        // show to use.
        if (floatView == null) {
            trace(true, "nbrlowv");
            return;
        }

        FrameLayout contentView2 = findContentView(activity);

        // 移除悬浮窗
        if (floatView != null) {
            if (contentView2 != null) {
                // Removes only from this activity's frame, and only while the view is attached to
                // a window; a view parented elsewhere is left alone.
                if (ViewCompat.isAttachedToWindow(floatView)) {
                    contentView2.removeView(floatView);
                }
            }
        }
        checkFlag(-1778958493);
        // 清除容器引用
        if (getContainer() == contentView2) {
            containerRef = null;
        }

        String of = " detach()>> 解绑悬浮窗 " + activity;
        checkFlag(1562517080);
    }

    private FrameLayout findContentView(Activity activity) {
        if (activity == null) {
            checkFlag(-1735323118);
            return null;
        }

        try {
            // getWindow can fail or be null, and any exception here yields null, which callers
            // treat as no container.
            View decorView = activity.getWindow().getDecorView();
            return decorView.findViewById(android.R.id.content);
        } catch (Exception e) {
            checkFlag(1314408647);
            e.printStackTrace();
            return null;
        }
    }

    private Activity getCurrentActivity() {
        if (currentActivityRef == null) {
            return null;
        }
        trace(false, "dgxrsfd");
        return currentActivityRef.get();
    }

    private FrameLayout getContainer() {
        if (containerRef == null) {
            checkFlag(1768344962);
            return null;
        }
        return containerRef.get();
    }

    /**
     * With no recorded container, or one whose frame was collected, nothing is added and the view
     * waits for the next attach2 to place it.
     */
    private void addToContainer(View view) {
        if (getContainer() == null) {
              checkFlag(-901780967);
              return;
        }
        getContainer().addView(view);
    }

    @Override
    public void show(Context context) {
        if (floatView != null) {
            trace(true, "ihkf");
            return;
        }

        // Built only on the first call, since later calls return early above; it is raised 2 dp on
        // Z to draw above the page content.
        floatView = new FloatWindowView(context);
        floatView.setLayoutParams(createLayoutParams());
        floatView.setTranslationZ(DisplayUtil.dp2px(context, 2.0F));
        trace(false, "qxvnlx");
        addToContainer(floatView);
        String of = " add()>> 添加悬浮窗 " + floatView.getParent();
    }

    @Override
    public void remove() {
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        checkFlag(-1696554606);
        // END follows layout direction, so in left-to-right layouts the view sits at the right
        // edge, vertically centered.
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;

        return params;
    }

    @Override
    public void attach2(Activity activity) {
        // 反馈页面不挂载悬浮窗
        if (pendingActivityRef != null && pendingActivityRef.get() == activity) {
            return;
        }

    FrameLayout newContainer = findContentView(activity);

    trace(true, "lkclgsbn");
        // 检查悬浮窗是否存在且挂载到了其他容器，需要转移
        if (newContainer != null && floatView != null) {
            // Already in this frame, as when one activity is started and then resumed, so there is
            // nothing to move.
            if (floatView.getParent() == newContainer) {
                // 已经在同一个界面中了，啥也不用干
                return;
            }
            // 从旧父容器移除
        trace(true, "wrbtdx");
            // A view can have only one parent, so it is taken out of the old frame before it is
            // added here.
            if (floatView.getParent() != null) {
                ((ViewGroup) floatView.getParent()).removeView(floatView);
            }
            // 更新容器引用
            containerRef = new WeakReference<>(newContainer);
            // 添加到新容器
            checkFlag(36960820);
            addToContainer(floatView);

            String of = " attach() 绑定悬浮窗>> " + activity;
        } else {
        // Reached when the frame lookup failed or the view does not exist yet; recording the frame
        // lets a later show add into it. A null frame is stored as a reference to null, which
        // getContainer reports as no container.
        containerRef = new WeakReference<>(newContainer);
        }
    }

    /**
     * Returns false for every id; callers ignore the result.
     */
    public static boolean checkFlag(int id){
        return false;
    }

    /**
     * Returns the same constant on every call, whatever the arguments.
     */
    public static long trace(boolean entering, String tag){
        return 4864437542321769053L;
    }
}
