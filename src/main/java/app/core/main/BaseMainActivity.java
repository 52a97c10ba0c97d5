/*
 * A base host activity that keeps its content hidden until splash callbacks arrive, then attaches
 * a bottom tab pager and reveals the content. Control runs from onCreate to initViews, which hides
 * the container and registers the exit receiver. The SplashAdListener callbacks then lead through
 * showMainContent and onTabPageSelected to markMainShown. Once the main page is shown, each resume
 * schedules an activity launch for REWARD_REQUEST_CODE about every 60 s of foreground time, and
 * its result leads through grantReward to a newcomer reward request. Subclasses supply
 * getLayoutRes and override the boolean hooks, and an optional loop on mainHandler polls a server
 * list of apps that are not installed.
 */
package app.core.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.core.home.widget.BottomTabPager;
import app.reward.core.model.ApiResponse;
import app.reward.core.model.TaskConfig;
import app.core.main.model.apps.AppEntry;
import app.core.main.model.apps.HomeData;
import app.client.core.dialog.RewardResultActivity;
import app.sdk.ads.splash.base.AdStateHolder;
import app.core.main.floating.FloatingAdManager;
import bellato.gwy3.heodxt1.naps6.RemoteConfig;
import com.sample.app.login.WxLoginManager;
import client.rewards.core.ui.CheckInActivity;
import client.rewards.core.ui.NewcomerRewardActivity;
import client.rewards.core.ui.VideoRewardActivity;
import app.ads.core.manager.AdManager2;
import sdkbase.core.app.http.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import callback.SdkInitCallback;

import app.util.ReceiverRegistrar;

import ad.AdLoader;

import app.user2.AdResult;
import app.user2.ApiUrlConfig;

import ad.reward.AdSlotConfig;
import ad.reward.RewardAdHelper;
import ad.reward.RewardDialogConfig;
import ad.reward.VideoShowCallback;

import app.util2.AppInfo2;
import app.util2.AdCacheUtil;
import app.util2.ApkInstaller;
import app.util2.ConfigFacade;
import app.util2.PageNavigator;
import app.util2.ScreenStatusHelper;
import app.util2.ToastUtil;

import app.util5.BuildInfo;

import app.config3.SdkInfo;

import app.sdk.config.ResultListener;

import webview.config.WebViewConfig;

import popup.AdPopupHelper;

import placement.PlacementManager;

import splashapi.SplashAdListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class BaseMainActivity extends FragmentActivity
    implements SplashAdListener {
    private static final String TAG = BaseMainActivity.class.getSimpleName();
    /**
     * onActivityResult recognizes a reward result only by this code, so it must match the code
     * that showAutoAd uses for its launch.
     */
    public static final int REWARD_REQUEST_CODE = 70;

    /**
     * Set by markMainShown. onResume returns early until it is true, so auto launches and the
     * resume fetches wait for the main page.
     */
    public boolean mainShown;
    /**
     * Set in onTabPageSelected. markMainShown does nothing until it is true, so a login before
     * splash completion does not mark the page as shown.
     */
    private boolean tabsReady;
    /**
     * Set by onSplashShown so that the following onTabPageSelected skips a second showMainContent,
     * which would build another pager. onTabPageSelected clears it.
     */
    private boolean pendingTabRefresh;

    private ViewGroup container;
    public BottomTabPager tabPager;
    /**
     * Assigned in onCreate. Most methods below call activityRef.get(), so they rely on onCreate
     * having passed the task-root check.
     */
    public WeakReference<BaseMainActivity> activityRef;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created once by fetchNoInstallList and reposted by itself and by the install prompt
     * callback. onDestroy removes it.
     */
    private Runnable pollRunnable;
    private List<AppEntry> pendingApps;
    public boolean firstResume = true;
    private int tabClickCount = 0;
    private FinishBroadcast exitReceiver;
    /**
     * Time of the last auto launch. Zero means none has happened since start or since the last
     * newcomer claim finished, and scheduleAutoShow then posts with no delay.
     */
    public long lastAdShowTime;
    /**
     * Foreground time added up across pauses since the last auto launch. scheduleAutoShow
     * subtracts it from 60 s.
     */
    private long elapsedMillis;
    private long resumeTime;
    /**
     * Updated by the ScreenStatusHelper callback. It starts true, so onWindowAttributesChanged
     * adds nothing until that callback reports false.
     */
    private boolean fullscreenFlag = true;
    private long lastBackPressTime;
    private boolean autoShowEnabled = true;
    private Runnable autoShowRunnable;

    /**
     * The boolean hooks from here to isFullscreenLayout return fixed defaults. Subclasses override
     * them to switch steps in onResume and onTabPageSelected on or off.
     */
    public boolean isSplashDone() {
        return false;
    }

    public boolean shouldInitAdLoader() {
        return false;
    }

    public boolean shouldLoadTabs() {
        return true;
    }

    public boolean canShowAd() {
        return true;
    }

    public boolean shouldFetchNoInstallList() {
        return false;
    }

    public boolean isFullscreenLayout() {
        return true;
    }

    /**
     * handleTabConfig calls this on every interval-th counted tab change. It does nothing unless a
     * subclass overrides it.
     */
    public void onTabClickCountReached() {
    }

    public void onLoginStateChanged(boolean isLogin) {
        onLoginStateChangedInternal(isLogin);
    }

    /**
     * Counts tab changes against the remote interval. With an interval of 3, the hook fires on the
     * 3rd, 6th and later counted changes. A null config or an interval of 0 or less leaves the
     * count unchanged.
     */
    private void handleTabConfig(RemoteConfig config) {
        if (config != null) {
            int interval = config.getTabClickInterval();
            if (interval > 0) {
                tabClickCount++;
                if (tabClickCount >= interval) {
                    tabClickCount = 0;
                    onTabClickCountReached();
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second instance above another task root finishes at once. It returns before
        // activityRef and the views are set, so exitReceiver stays null and onDestroy skips the
        // unregister step.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        activityRef = new WeakReference<>(this);
        initViews(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        unregisterExitReceiver();
        // Stops pending install checks. scheduleInstallCheck and fetchNoInstallList also return
        // early once the activity is destroyed.
        if (pollRunnable != null && mainHandler != null) {
            mainHandler.removeCallbacks(pollRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelAutoShow();
        // Adds the foreground time since the later of the resume and the last launch. For example,
        // with a resume at 10,000, a launch at 25,000 and a pause at 40,000, it adds 15,000 ms.
        elapsedMillis += System.currentTimeMillis() - Math.max(lastAdShowTime, resumeTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
        // Refreshes the floating ad only on later resumes, only while the content is still hidden
        // and only when no splash ad is showing. The first resume skips it because initViews has
        // already called updateFloatingAd.
        if (!firstResume && container != null && container.getVisibility() != View.VISIBLE && !AdStateHolder.showing) {
            updateFloatingAd();
        }
        firstResume = false;
        if (!mainShown) return;
        if (autoShowEnabled) {
            scheduleAutoShow();
        }
        if (shouldLoadTabs()) {
            AdResult.getInstance().fetchExtInfo();
        }
        if (isSplashDone()) {
            AdResult.getInstance().fetchWithdrawList();
        }
    }

    private void cancelAutoShow() {
        if (autoShowRunnable != null) {
            mainHandler.removeCallbacks(autoShowRunnable);
        }
    }

    /**
     * After a launch, the delay is 60 s minus the accumulated foreground time, clamped at 0. For
     * example, 45,000 ms elapsed gives a 15,000 ms delay. With lastAdShowTime at 0 it posts at
     * once. Cancelling first keeps only one runnable queued.
     */
    private void scheduleAutoShow() {
        cancelAutoShow();
        if (autoShowRunnable == null) {
            autoShowRunnable = this::showAutoAd;
        }
        long delay = lastAdShowTime != 0 ? Math.max(0, 60000 - elapsedMillis) : 0;
        mainHandler.postDelayed(autoShowRunnable, delay);
    }

    /**
     * Launches through AdResult for a result, then resets both counters and reschedules. Launches
     * therefore repeat until onPause or setAutoShowEnabled(false) cancels them.
     */
    private void showAutoAd() {
        if (activityRef == null) return;
        AdResult.getInstance().startActivityForResult(activityRef.get(), REWARD_REQUEST_CODE);
        elapsedMillis = 0;
        lastAdShowTime = System.currentTimeMillis();
        scheduleAutoShow();
    }

    /**
     * Called from onTabPageSelected only when shouldInitAdLoader is true, by which point
     * activityRef is set.
     */
    public void initAdLoader() {
        AdLoader.getInstance().load(activityRef.get(), "YOUR_AD_APP_ID", false);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        // Adds FLAG_SECURE only for fullscreen layouts after ScreenStatusHelper has reported
        // false. The bit test avoids changing params that already carry the flag.
        if (isFullscreenLayout() && !fullscreenFlag && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
    }

    /**
     * Only a login acts. initTabPager needs tabPager, so showMainContent must already have run,
     * and markMainShown still waits for tabsReady.
     */
    private void onLoginStateChangedInternal(boolean isLogin) {
        if (isLogin) {
            AdResult.getInstance().loadUserMenu(this);
            initTabPager();
            markMainShown();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the auto-launch request with data is handled. A "reject" extra
        // just sets loadingLiveData to true.
        if (requestCode == REWARD_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            if (data.getBooleanExtra("reject", false)) {
                AdResult.getInstance().loadingLiveData.setValue(true);
                return;
            }
            float count = data.getFloatExtra("count", 0);
            String unit = data.getStringExtra("unit");
            // The reward is granted 2 s later, while the reward screen opens at once. A count of
            // 2.5 with unit "x" shows "+2.5x".
            mainHandler.postDelayed(() -> grantReward(count, unit), 2000);
            Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
            startActivity(intent);
            CheckInActivity.showCheckinFeed(activityRef.get());
        }
    }

    /**
     * A null config counts as neither newcomer-without-video nor fullscreen. It therefore loads
     * the "np_reward" slot with wide mode off before claiming.
     */
    private void grantReward(float count, String unit) {
        TaskConfig config = AdResult.getInstance().getPermissionLiveData().getValue();
        if (config != null && config.isNoVideo4NewCommer()) {
            claimNewcomerReward(count, unit);
        } else {
            boolean fullscreen = config != null && config.isShowFullScreenVideo();
            AdManager2.loadVideoByConfig(activityRef.get(), new AdSlotConfig()
                .setCodeId(fullscreen ? "np_fullscreen" : "np_reward")
                .setWideMode(fullscreen)
                .setEnableSound(false), new VideoShowCallback() {
                // Stays null until onVideoShow, so a failure before the video shows reports a null
                // second value.
                private String videoCode;

                @Override
                public void onResponse(boolean success, String code) {
                    if (success) {
                        claimNewcomerReward(count, unit);
                    } else {
                        AdResult.getInstance().loadingLiveData.setValue(true);
                    }
                    if ("npVideo".equals(PlacementManager.getCurrentPage())) {
                        reportMemberFlag(code, videoCode);
                    }
                }

                @Override
                public void onVideoShow(String code) {
                    videoCode = code;
                    AdCacheUtil.loadFeedAd(activityRef.get(), "np_award_feed");
                }

                @Override
                public void onVideoSkip() {
                    // Passes this same callback, so a later onResponse from that load still drives
                    // the claim.
                    RewardAdHelper.loadRewardAd(this);
                }
            });
        }
    }

    /**
     * Returns false when the pager is missing or empty, or when no page matches the path.
     * Otherwise it switches to the matched page.
     */
    public boolean jumpToPage(String path, String title) {
        if (tabPager == null || tabPager.getPageSize() == 0) return false;
        int index = tabPager.findPageIndexByUrl(path);
        if (index == -1) return false;
        tabPager.setCurPage(index);
        return true;
    }

    @Override
    public void onBackPressed() {
        // The first press shows a toast and records the time. A second press within 1000 ms moves
        // the task to the back instead of finishing. For example, presses at 0 and 800 ms move it
        // back, while presses at 0 and 1500 ms show the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            ToastUtil.showShort(activityRef.get(), "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }

    /**
     * Requires tabPager, which exists only after attachTabPager has run.
     */
    public void initTabPager() {
        tabPager.init(this);
    }

    /**
     * Enabling schedules a launch immediately, whether or not the page is shown or resumed.
     */
    public void setAutoShowEnabled(boolean enabled) {
        autoShowEnabled = enabled;
        if (enabled) {
            scheduleAutoShow();
        } else {
            cancelAutoShow();
        }
    }

    /**
     * The receiver holds the activity weakly, and onDestroy unregisters it.
     */
    private void registerExitReceiver() {
        IntentFilter mIntentFitter = new IntentFilter(FinishBroadcast.ACTION_EXIT);
        exitReceiver = new FinishBroadcast(activityRef.get());
        ReceiverRegistrar.registerReceiver(activityRef.get(), exitReceiver, mIntentFitter, false);
    }

    private void unregisterExitReceiver() {
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
    }

    /**
     * Uses the first child of the content frame as the container when it is a ViewGroup, otherwise
     * the frame itself. The container stays invisible until showMainContent.
     */
    public void initViews(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutRes());
        ViewGroup decorView = findViewById(android.R.id.content);
        if (decorView.getChildCount() > 0) {
            View contentView = decorView.getChildAt(0);
            if (contentView instanceof ViewGroup) {
                container = (ViewGroup) contentView;
            }
        }
        if (container == null) container = decorView;
        // The newcomer gift that showAutoAd starts for REWARD_REQUEST_CODE; unbound in
        // showMainContent.
        AdResult.getInstance().bindActivity(this);
        AdResult.getInstance().bindActivityClass(NewcomerRewardActivity.class);
        // Only non-empty login error codes are reported to statistics. Success is ignored here.
        WxLoginManager.getInstance().addCallback(new ResultListener() {
            @Override
            public void onResult(boolean success) {
            }

            @Override
            public void onError(String code) {
                if (!StringUtils.isEmpty(code)) {
                    QfqStatistics.create("appfailstart_function").params("appfailstart_function_desc", code).send();
                }
            }
        });
        updateFloatingAd();
        container.setVisibility(View.INVISIBLE);
        registerExitReceiver();
    }

    @Override
    public void onSplashEvent(String code, String type, String channel) {
        onSplashShown(code, type, channel);
    }

    @Override
    public void onSplashFinished(int reason) {
        onTabPageSelected(reason);
    }

    /**
     * Reached from onSplashEvent. It sets pendingTabRefresh before showMainContent, so the later
     * onTabPageSelected skips its own showMainContent call.
     */
    public void onSplashShown(String key, String method, String status) {
        pendingTabRefresh = true;
        if ("splash".equals(PlacementManager.getCurrentPage())) {
            reportMemberFlag(method, status);
        }
        showMainContent();
    }

    /**
     * Reached from onSplashFinished, which passes the reason as the index. If onSplashShown has
     * not run, showMainContent runs here first, so tabPager is set before the checks below.
     * tabsReady is set before markMainShown, which otherwise would ignore the call. An empty pager
     * leaves marking to the login path.
     */
    public void onTabPageSelected(int index) {
        if (!pendingTabRefresh) {
            showMainContent();
        }
        pendingTabRefresh = false;
        tabsReady = true;
        if (tabPager != null) {
            if (tabPager.getPageSize() > 0) {
                markMainShown();
            }
            tabPager.setOnTabSelectedListener(position -> onTabChanged(position));
        }
        if (shouldFetchNoInstallList()) {
            fetchNoInstallList();
        }
        // initSdk is deferred 200 ms through mainHandler, so it runs after this setup returns.
        mainHandler.postDelayed(() -> initSdk(), 200);
        if (shouldInitAdLoader()) {
            initAdLoader();
        }
        if (isFullscreenLayout()) {
            ScreenStatusHelper.checkScreenStatus(getWindow().getAttributes(), enabled -> setFullscreenFlag(enabled));
        }
    }

    private void setFullscreenFlag(boolean enabled) {
        fullscreenFlag = enabled;
    }

    private void onTabChanged(int index) {
        onIntervalTick(index);
    }

    public abstract int getLayoutRes();

    public void updateFloatingAd() {
        FloatingAdManager.getInstance().showFloatingAd(activityRef.get());
        FloatingAdManager.startDefaultSplash(activityRef.get());
    }

    /**
     * Runs its body at most once per instance. It clears the first-show preference and sends one
     * statistic, and only once tabs are ready.
     */
    public void markMainShown() {
        if (tabsReady && !mainShown) {
            mainShown = true;
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
            QfqStatistics.create("app_init_w").params("init_state_w", "进入主页展示").send();
        }
    }

    /**
     * Each call builds a fresh pager. The window background turns transparent in a later
     * message-loop pass, after the container is made visible. AdResult is unbound only when
     * canShowAd is true.
     */
    public void showMainContent() {
        attachTabPager();
        container.setVisibility(View.VISIBLE);
        container.post(this::makeWindowTransparent);
        if (canShowAd()) {
            AdResult.getInstance().unbindActivity(activityRef.get());
        }
        AdPopupHelper.getInstance().showPopup(activityRef.get(), false);
    }

    /**
     * Removes BottomTabPager children found while scanning the container, then adds the new pager
     * at full size. Each call also registers another SdkInitCallback.
     */
    private void attachTabPager() {
        tabPager = new BottomTabPager(activityRef.get());
        int childCount = container.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View view = container.getChildAt(i);
                if (view instanceof BottomTabPager) {
                    container.removeViewAt(i);
                }
            }
        }
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
        tabPager.setLayoutParams(lp);
        container.addView(tabPager);
        WxLoginManager.getInstance().addCallback(new SdkInitCallback(this));
    }

    private void makeWindowTransparent() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /**
     * On EXIT_APP it finishes the held activity with no transition. The weak reference keeps a
     * registered receiver from holding the activity in memory.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String ACTION_EXIT = "EXIT_APP";
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && ACTION_EXIT.equals(intent.getAction())) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }

    /**
     * Posts the newcomer claim. A missing "coin" field leaves the coin count at 0 in the
     * statistic. The result screen's completion sets loadingLiveData to true. onFinish resets
     * lastAdShowTime to 0, so the next scheduleAutoShow call posts with no delay.
     */
    public void claimNewcomerReward(float count, String unit) {
        HttpRequest.createPost()
            .setUrl(ApiUrlConfig.getV2ApiUrl())
            .setPath("Home/DoFirst")
            .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject response) {
                    super.onSuccess(response);
                    int coins = 0;
                    try {
                        coins = response.getInt("coin");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    QfqStatistics.create("npWindows").params("gold_number", coins)
                        .params("first_time", QfqPreferencesUtil.getBoolean(activityRef.get(), "is_first_show_newcomer_reward_dialog", true))
                        .params("np_event", "新人礼完成").send();
                    RewardDialogConfig config = new RewardDialogConfig().setTitle("新人奖励")
                        .setAdCode("np_award_feed").setTime(3)
                        .setRewardCount(String.format(Locale.ENGLISH, "%.1f", count))
                        .setRewardUnit(unit).setNoCache(true);
                    RewardResultActivity.startWithFrom(activityRef.get(), config, "newcomer_rewarad_success", b -> {
                        AdResult.getInstance().loadingLiveData.setValue(true);
                    });
                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                }

                @Override
                public void onError(String e) {
                    super.onError(e);
                    AdResult.getInstance().loadingLiveData.setValue(true);
                }

                @Override
                public void onFinish(boolean success) {
                    super.onFinish(success);
                    lastAdShowTime = 0;
                }
            });
    }

    private void initSdk() {
        WxLoginManager.getInstance().bindShareCode(getApplicationContext());
    }

    /**
     * Does nothing once the activity is finishing. A non-zero status, a null model or a parse
     * error schedules no retry, because exceptions are swallowed.
     */
    public void fetchNoInstallList() {
        if (isDestroyed() || isFinishing()) return;
        HttpRequest.getOf(null, "GetThreeDayNoInstallList")
            .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onResponse(JSONObject response) {
                    super.onResponse(response);
                    try {
                        ApiResponse<HomeData> apiResponse = (ApiResponse<HomeData>) QfqStringUtil.fromJson(
                            response != null ? response.toString() : null,
                            new TypeToken<ApiResponse<HomeData>>() {
                            }.getType());
                        if (apiResponse != null && apiResponse.status == 0 && apiResponse.model != null) {
                            HomeData data = apiResponse.model;
                            List<AppEntry> entries = data.list;
                            // A missing or zero awakenSeconds becomes 180, giving a 180,000 ms
                            // interval.
                            if (data.awakenSeconds == 0) data.awakenSeconds = 180;
                            int intervalMs = data.awakenSeconds * 1000;
                            if (entries != null && !entries.isEmpty()) {
                                // Iterates backwards so that removing installed entries does not
                                // shift the entries not yet visited.
                                for (int i = entries.size() - 1; i >= 0; i--) {
                                    if (ApkInstaller.isPackageInstalled(getApplicationContext(), entries.get(i).Package)) {
                                        entries.remove(i);
                                    }
                                }
                                if (entries.size() > 0) {
                                    if (pendingApps == null) pendingApps = new ArrayList<>();
                                    pendingApps.clear();
                                    pendingApps.addAll(entries);
                                    // The runnable is created once and captures the first
                                    // interval. Later fetches with a different awakenSeconds still
                                    // poll at that first interval.
                                    if (pollRunnable == null) {
                                        pollRunnable = () -> scheduleInstallCheck(intervalMs);
                                    }
                                    mainHandler.postDelayed(pollRunnable, intervalMs);
                                }
                            }
                            // With no pending apps, the whole list is fetched again after the
                            // interval.
                            if (pendingApps == null || pendingApps.isEmpty()) {
                                mainHandler.postDelayed(() -> fetchNoInstallList(), intervalMs);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
    }

    /**
     * While the app is in the background, it retries after the interval without touching the list.
     * Each visited entry is removed, and the loop stops after prompting for the first uninstalled
     * app. For example, with [A installed, B not, C not], A and B are removed, B is prompted and C
     * waits for the next check.
     */
    private void scheduleInstallCheck(int intervalMs) {
        if (isDestroyed() || isFinishing()) return;
        if (!AppInfo2.isAppInForeground(getApplicationContext())) {
            mainHandler.postDelayed(pollRunnable, intervalMs);
            return;
        }
        try {
            // Prompts for at most one app that is still not installed per check
            boolean prompted = false;
            for (Iterator<AppEntry> it = pendingApps.iterator(); it.hasNext() && !prompted; ) {
                AppEntry entry = it.next();
                if (!ApkInstaller.isPackageInstalled(getApplicationContext(), entry.Package)) {
                    BuildInfo info = new BuildInfo();
                    info.author = entry.Name;
                    info.summary = entry.File_Address;
                    info.label = entry.Package;
                    SdkInfo.bindInfo(activityRef.get(), info, code -> {
                        // A code of -1 from the prompt reruns the check at once, replacing any
                        // delayed run.
                        if (code == -1) {
                            mainHandler.removeCallbacks(pollRunnable);
                            mainHandler.post(pollRunnable);
                        }
                    });
                    prompted = true;
                }
                it.remove();
            }
            // Keeps polling while an app was just prompted or apps remain. After a pass that
            // prompts nothing and empties the list, it fetches the list again.
            if (prompted || !pendingApps.isEmpty()) {
                mainHandler.postDelayed(pollRunnable, intervalMs);
            } else {
                mainHandler.postDelayed(() -> fetchNoInstallList(), intervalMs);
            }
        } catch (Exception ignored) {
        }
    }

    public void enableAutoShow() {
        setAutoShowEnabled(true);
    }

    /**
     * Returns null before the first showMainContent creates the pager.
     */
    public IQfqModule getCurrentPageModule() {
        if (tabPager != null) {
            return tabPager.getModuleAt(tabPager.getCurPageIndex());
        }
        return null;
    }

    public boolean isSplashEnabled() {
        return false;
    }

    /**
     * Sends only when publicId is non-empty and isSplashEnabled is true, which it is not by
     * default. A null profileUrl gives a value such as "abc|".
     */
    public void reportMemberFlag(String publicId, String profileUrl) {
        if (!TextUtils.isEmpty(publicId) && isSplashEnabled()) {
            HttpRequest.postOf(ApiUrlConfig.getV2ApiUrl(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s",
                    TextUtils.isEmpty(publicId) ? "" : publicId,
                    TextUtils.isEmpty(profileUrl) ? "" : profileUrl))
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                });
        }
    }

    /**
     * Switches tabs only for a valid index that is not the current page, so a route whose tab is
     * already current falls through to the web routes. Unknown routes leave the referer empty and
     * return false.
     */
    public boolean openSpecialPage(String route) {
        if (tabPager != null) {
            int index = tabPager.getTmpPosByName(route);
            if (index >= 0 && index < tabPager.getPageSize() && index != tabPager.getCurPageIndex()) {
                tabPager.setCurPage(index);
                return true;
            }
        }
        WebViewConfig config = new WebViewConfig();
        if ("qfq_web_idiom".equals(route)) {
            config.setTitle("猜成语").setReferer(ApiUrlConfig.getBaseUrl() + "game/idiom")
                .setStatusbarColor("#4e01d3").setHasRefresh(false);
        } else if ("qfq_web_scrapcard".equals(route)) {
            config.setTitle("刮刮卡").setReferer(ApiUrlConfig.getBaseUrl() + "game/scratchcard")
                .setStatusbarColor("#f76a1a").setHasRefresh(false);
        } else if ("qfq_web_lucky_turntable".equals(route)) {
            config.setReferer(ApiUrlConfig.getBaseUrl() + "game/turntable")
                .setStatusbarColor("#ffffff").setHasRefresh(false);
        }
        if (!TextUtils.isEmpty(config.getReferer())) {
            PageNavigator.launchRoute(activityRef.get(), config);
            return true;
        }
        return false;
    }

    /**
     * Runs on every tab change. It hides the keyboard and, for logged-in users, asks for the
     * remote config that handleTabConfig counts against.
     */
    public void onIntervalTick(int index) {
        KeyboardUtils.hideSoftInput(activityRef.get());
        if (ConfigFacade.isUserLoggedIn()) {
            PlacementManager.requestConfig(this::handleTabConfig);
        }
    }
}
