/*
 * Runs the home screen's startup sequence of ads, guides, a saved-drama restore and calendar
 * reminders on top of BaseHomeActivity. The base class calls prepareLaunch, onLaunchDone,
 * showMainContent2 and the initial task. Here work is handed to postTask, and each handed-off step
 * ends by calling doNextEvent, either directly or in the callback it registers. The drama home tab
 * name found at launch (tagStr) gates the pop-up and recommendation configs and is reused for deep
 * links. Member status from MemberManager.isCacheValid decides whether splash and interstitial ads
 * run, and a one-shot MMKV flag limits calendar reminders to a single insertion.
 */
package app.home.promo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

import com.zenvovia.hikando.R;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Random;

import app.core.home.widget.BottomTabPager;

import org.json.JSONObject;

import app.drama.feature.home.activity.guide.DramaGuideActivity;
import app.drama.feature.home.activity.guide.HotDramaGuideActivity;
import app.feature.drama.guide.ui.activity.RecommendDramaGuideActivity;
import app.client.module.drama.model.DramaSource;
import app.drama.search2.DramaSearchActivity;
import drama.followlist.HistoryFollowListActivity;
import drama.followlist.RemoteFollowListActivity;
import app.drama.hotranking.HotRankingListActivity;
import galrevio.ogyrpx2.xgcp9.klmmdrymcl7.ntfchgax9.risqjmyan0.MemberTheaterActivity;
import app.drama.video.business.ui.membership.MembershipPackageListActivity;
import app.core.feature.drama.ui.latest.DramaListActivity;
import app.drama.detail.DramaDetailActivity;
import app.drama.detail.DramaDetailActivity2;
import app.withdraw.fragment.WithdrawActivity;

import app.drama.DramaManager;
import app.drama.MemberManager;
import account.AccountManager;
import util.InitCallback;
import app.reward.config.RewardConfig;
import app.user.VipInfo;
import app.user2.AdResult;
import calendar.CalendarHelper;
import app.common.DateUtils2;
import app.sdk.dp.DpSdkManager;
import event.EventBus;
import app.ad.AdControl;
import annotations.NonNullAnnotation;
import annotations.NullableAnnotation;
import sdk.api.ServiceManager;
import reward.AdDialogBuilder;
import lifecycle.ActivityLifecycleListener;
import login.LoginFacade;
import yuanbao.state.YuanBaoRepository;

import app.splash.ad.SplashAdManager;
import ui.usersetting.UserSettingV2Activity;
import core.module.user.ui.home.BaseHomeActivity;
import ringtone.ui.RingtoneListFragment;

import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;

public class HomeActivity extends BaseHomeActivity {
    /**
     * Request code shared by both calendar permission requests, so onRequestPermissionsResult can
     * recognise their answer.
     */
    private static final int permissionRequestCode = 16;

    /**
     * Counts non-member visits to the filtered drama pages. It is shared by the lifecycle
     * callbacks registered in showMainContent2, which show ads on even counts and step it back
     * when the back-to-home dialog isn't finished.
     */
    private int showCount;

    /**
     * The first startup task fetches the splash ad config; its callback onAdResult re-enables the
     * EventBus and advances the chain.
     */
    @Override
    public Runnable takeInitialTask() {
        return () -> showRewardAd();
    }

    /**
     * Name of the drama home tab, set in prepareLaunch only when tabPager exists. If it stays null
     * or empty, onLaunchDone skips both config fetches, which also keeps the switch in
     * onRecommendConfig off a null value.
     */
    private String tagStr;

    /**
     * Resolves tagStr before anything reads it, then queues the restore of the last watched drama.
     */
    @Override
    public void prepareLaunch() {
        if (tabPager != null) {
            DramaManager.getInstance().scanPages(tabPager);
            tagStr = DramaManager.getInstance().findDramaHomeName(tabPager);
        }
        postTask(() -> restoreSavedDrama());
    }

    /**
     * For logged-in users, asks the server config whether to offer calendar reminders, unless they
     * were already inserted. With a drama home tab present, it queues the VIP pop-up check and
     * then the recommendation check, in that order.
     */
    @Override
    public void onLaunchDone() {
        if (ServiceManager.getAuthService().isLoggedIn()) {
            if (!MMKV.defaultMMKV().decodeBool("insert_register_calenar7")) {
                ServiceManager.getConfigService().fetchConfig(this::onCalendarAuthConfig);
            }
        }
        if (!TextUtils.isEmpty(tagStr) && ServiceManager.getAuthService().isLoggedIn()) {
            postTask(() -> subscribePopConfig());
            postTask(() -> subscribeRecommendConfig());
        }
    }

    @Override
    public void showMainContent2() {
        SplashAdManager.getInstance().startFromLaunch(activityRef2.get());
        // While the member cache is valid, the splash and day-sign ad codes are ignored; otherwise
        // the ignore list is reset, so the list follows every member status change.
        MemberManager.getInstance().observeMemberInfo(this, member -> {
            if (MemberManager.getInstance().isCacheValid()) {
                AdManager.getInstance().addIgnoreAdCode("splash");
                AdManager.getInstance().addIgnoreAdCode("splash2");
                AdManager.getInstance().addIgnoreAdCode("splash2_backup");
                AdManager.getInstance().addIgnoreAdCode("splash2_interaction");
                AdManager.getInstance().addIgnoreAdCode("splash2_fullscreen");
                AdManager.getInstance().addIgnoreAdCode("drama_daysign_interaction");
            } else {
                AdManager.getInstance().resetIgnoreAdList();
            }
        });
        MemberManager.getInstance().fetchMemberInfo(null);
        LoginFacade.getInstance().refresh();
        YuanBaoRepository.getInstance().clear();
        // Watches the pages accepted by isFilteredActivity, and acts only for non-members.
        addActivityCallback(new ActivityLifecycleListener() {
            @Override
            public void onActivityCreated(@NonNull @NonNullAnnotation Activity activity, @Nullable @NullableAnnotation Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                // Example: the first filtered visit makes showCount 1 and shows nothing; the
                // second makes it 2.
                if (!MemberManager.getInstance().isCacheValid() && isFilteredActivity(activity)) {
                    showCount++;
                    // every second visit of these pages shows an interaction ad
                    if (showCount % 2 == 0) {
                        ServiceManager.getAdService().showInteraction(new AdDialogBuilder(activity, "backhomepage_interaction"), null);
                    }
                }
            }

            // Shows the back-to-home dialog on the current home activity; onDismissed then decides
            // whether the visit counted.
            private void showBackgroundAd() {
                ServiceManager.getAdService().showDialog(new AdDialogBuilder(activityRef2.get(), "backhomepage_interaction"), isFinish -> onDismissed(isFinish));
            }

            @Override
            public void onActivityDestroyed(@NonNull @NonNullAnnotation Activity activity) {
                super.onActivityDestroyed(activity);
                if (!MemberManager.getInstance().isCacheValid()) {
                    // Closing a filtered page while the count is even queues the back-to-home
                    // dialog as a chained task.
                    if (showCount % 2 == 0 && isFilteredActivity(activity)) {
                        HomeActivity.this.postTask(() -> showBackgroundAd());
                    }
                }
            }

            // Advances the task chain whatever the outcome. An unfinished dialog lowers showCount,
            // for example from 2 to 1, so the next filtered visit brings it back to 2 and ads show
            // again.
            private void onDismissed(boolean isFinish) {
                HomeActivity.this.doNextEvent();
                if (!isFinish) {
                    showCount--;
                }
            }
        });
    }

    @Override
    public boolean handleBackPress() {
        // Copies the field into a local so the null check and the later calls see the same pager.
        BottomTabPager tabPager = this.tabPager;
        IQfqModule module = tabPager != null ? tabPager.getModuleAt(tabPager.getCurPageIndex()) : null;
        // When the current tab is the RINGTONE module and its RingtoneListFragment returns false
        // from handleBackPress, the press is consumed here and the base handling is skipped. Any
        // other tab falls through to the base class.
        if (module != null && "RINGTONE".equals(module.getConfig().getName())
                && module.getFragment() instanceof RingtoneListFragment
                && !((RingtoneListFragment) module.getFragment()).handleBackPress()) {
            return true;
        }
        return super.handleBackPress();
    }

    @Override
    public boolean openSpecialPage(String uri) {
        // The base class gets the first try; the switch below only sees non-empty URIs the base
        // class rejected.
        boolean ret = super.openSpecialPage(uri);
        if (ret || TextUtils.isEmpty(uri)) {
            return ret;
        }
        // Unknown URIs, and goto_drama_home while tagStr is empty, fall out of the switch and
        // return the base result, false.
        switch (uri) {
            case "MyUserCenterActivity":
            case "TXlVc2VyQ2VudGVyQWN0aXZpdHk=":
                startActivity(new Intent(activityRef2.get(), UserSettingV2Activity.class));
                return true;
            case "Member_Theater":
                MemberTheaterActivity.start(activityRef2.get());
                return true;
            case "DRAMA_WIDTH_DRAW":
                WithdrawActivity.launch(activityRef2.get(), true);
                return true;
            case "goto_drama_home":
                if (!TextUtils.isEmpty(tagStr)) {
                    // Reopens the drama home tab by its name; the result of the recursive call is
                    // ignored and true is returned.
                    openSpecialPage(tagStr);
                    return true;
                }
        }
        return ret;
    }

    private boolean isFilteredActivity(Activity activity) {
        // The checks use instanceof, so subclasses of these pages also count toward the ads.
        return activity instanceof HotRankingListActivity || activity instanceof DramaListActivity || activity instanceof DramaSearchActivity
                || activity instanceof HistoryFollowListActivity || activity instanceof RemoteFollowListActivity || activity instanceof DramaDetailActivity2;
    }

    private void scheduleCalendarCheck() {
        // Used by showNextGuide after its one-second delay, so the calendar check runs as its own
        // chained task.
        postTask(() -> checkAndInsertCalendar());
    }

    private void onAdResult(RewardConfig config) {
        // The config is not read; the callback only re-enables EventBus and moves on.
        EventBus.getInstance().setActive(true);
        doNextEvent();
    }

    private void onVipPackageResult(VipInfo vip) {
        if (!MemberManager.getInstance().isCacheValid()) {
            // Today's time is stored before the package list opens, so onPopConfig won't open it
            // again the same day. Members see nothing, but the chain still advances.
            MMKV.defaultMMKV().encode("daily_show_membership_package", System.currentTimeMillis());
            startActivity(new Intent(activityRef2.get(), MembershipPackageListActivity.class));
        }
        doNextEvent();
    }

    /**
     * Opens the membership package list at most once a day when the config sets popVipwin. On that
     * path doNextEvent is left to onVipPackageResult; every other path calls it here.
     */
    private void onPopConfig(JSONObject json) {
        if (json != null) {
            if (json.optBoolean("popVipwin") && !DateUtils2.isSameDay(MMKV.defaultMMKV().decodeLong("daily_show_membership_package"), System.currentTimeMillis())) {
                MemberManager.getInstance().fetchMemberInfo(this::onVipPackageResult);
                return;
            }
        }
        doNextEvent();
    }

    private void onRecommendConfig(JSONObject json) {
        int id = -1;
        if (json != null) {
            if (json.optBoolean("recomvideopopup")) {
                // When recomvideopopup is set, an ad of the configured type is shown before any
                // guide opens. showFull stays true until has_show_drama_recommend_drama_guide
                // holds 1, and it picks the full guide over the recommend or hot one.
                int adType = json.optInt("recomvideo_adtype");
                AdControl.getInstance().showAdByType(activityRef2.get(), adType, "recomvideo_fullscreen", "recomvideo_interaction", "recomvideo_reward");
                boolean showFull = MMKV.defaultMMKV().decodeInt("has_show_drama_recommend_drama_guide") != 1;
                Class<?> cls = null;
                // Maps the tab name to a guide id. Any name not listed leaves id at -1, which
                // lands in the default DRAMA_CSJ case. Example: KS_DRAMA_HOME_V2 gives id 6 and
                // source DRAMA_KS.
                switch (tagStr) {
                    case "TT_DRAMA_HOME":
                        id = 5;
                        break;
                    case "TT_DRAMA_HOME_V1":
                        id = 0;
                        break;
                    case "DRAMA_HOME_V4":
                        id = 2;
                        break;
                    case "CDP_DRAMA_HOME":
                        id = 3;
                        break;
                    case "KS_DRAMA_HOME":
                        id = 4;
                        break;
                    case "KS_DRAMA_HOME_V2":
                        id = 6;
                        break;
                    case "KS_DRAMA_HOME_V3":
                        id = 7;
                        break;
                    case "CDP_DRAMA_HOME_V1":
                        id = 1;
                        break;
                    case "CDP_DRAMA_HOME_V2":
                        id = 8;
                        break;
                    case "CDP_DRAMA_HOME_V3":
                        id = 9;
                        break;
                    case "TT_DRAMA_HOME_V2":
                        id = 10;
                        break;
                    case "TT_DRAMA_HOME_V3":
                        id = 11;
                        break;
                }
                DramaSource.SourceTypeEnum sourcTypetEnum = null;
                switch (id) {
                    // Only ids 0 and 1 open a guide class with an "adType" extra; every other id
                    // goes through the source guide pages (DramaGuideActivity or HotDramaGuideActivity).launch.
                    case 0:
                        if (showFull) {
                            cls = DramaGuideActivity.class;
                        } else {
                            cls = RecommendDramaGuideActivity.class;
                        }
                        break;
                    case 1:
                        if (showFull) {
                            cls = DramaGuideActivity.class;
                        } else {
                            cls = HotDramaGuideActivity.class;
                        }
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        sourcTypetEnum = DramaSource.SourceTypeEnum.MIX;
                        break;
                    case 6:
                    case 7:
                        sourcTypetEnum = DramaSource.SourceTypeEnum.DRAMA_KS;
                        break;
                    case 8:
                    case 9:
                        sourcTypetEnum = DramaSource.SourceTypeEnum.DRAMA_CDP;
                        break;
                    default:
                        sourcTypetEnum = DramaSource.SourceTypeEnum.DRAMA_CSJ;
                        break;
                }
                if (sourcTypetEnum != null) {
                    if (showFull) {
                        app.ixdatra.client.feature.ui.guide.DramaGuideActivity.launch(activityRef2.get(), adType, sourcTypetEnum);
                    } else {
                        app.ixdatra.client.feature.ui.guide.HotDramaGuideActivity.launch(activityRef2.get(), adType, sourcTypetEnum);
                    }
                } else {
                    if (cls != null) {
                        startActivity(new Intent(activityRef2.get(), cls).putExtra("adType", adType));
                    }
                }
            }
        }
        // Runs whether or not an ad or guide was shown, including when the config is null.
        doNextEvent();
    }

    private void checkAndInsertCalendar() {
        // With permission already held, reminders are inserted now. Otherwise both calendar
        // permissions are requested and insertion waits for onRequestPermissionsResult, while
        // doNextEvent runs without waiting for the answer.
        if (CalendarHelper.hasCalendarPermission(getApplicationContext())) {
            insertCalendarReminders();
        } else {
            requestPermissions(new String[]{"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"},
                    permissionRequestCode);
        }
        doNextEvent();
    }

    private void insertCalendarReminders() {
        // One-shot guard. The flag is written only after all seven reminders, so if an insertion
        // throws part way the flag stays unset and the next call writes all seven again.
        if (MMKV.defaultMMKV().decodeBool("insert_register_calenar7")) {
            return;
        }

        // The first reminder is today at 11:30:00.000, moved to tomorrow once 11:30 has passed,
        // then pushed 1 to 30 minutes later. Example: at 14:00 with a random 12, it falls tomorrow
        // at 11:42.
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, 11);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() < System.currentTimeMillis())
            calendar.add(Calendar.DAY_OF_YEAR, 1);

        int randomMinutes = new Random().nextInt(30) + 1;
        calendar.add(Calendar.MINUTE, randomMinutes);

        String appName = getResources().getString(R.string.app_name);

        // Re-checks after the random offset and moves to the next day if the start is already
        // past.
        if (System.currentTimeMillis() >= calendar.getTimeInMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        // Writes seven one-hour events on consecutive days. The day 1 and day 3 titles mention
        // cumulative check-in rewards of 2 and 4; the others say the withdrawal amount is reached;
        // all share one two-step body.
        for (int day = 0; day < 7; day++) {
            String title = "";
            if (day == 1) {
                title = String.format("【%s】累积打卡2就能领2元，你完成任务了吗", appName);
            } else if (day == 3) {
                title = String.format("【%s】累积打卡4就能领4元，你完成任务了吗", appName);
            } else {
                title = String.format("【%s】你已达到提现金额，名额有限，快来提现", appName);
            }
            CalendarHelper.insertReminder(getApplicationContext(), title, String.format("1. 打开【%s】\n2.立即提现", appName), calendar.getTimeInMillis(), calendar.getTimeInMillis() + 60 * 60 * 1000, appName);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        MMKV.defaultMMKV().encode("insert_register_calenar7", true);
    }

    private void onCalendarAuthConfig(JSONObject json) {
        // Only a true authorizeCalendar starts watching AdResult's loading LiveData. A null config
        // or false stops here, and this callback never calls doNextEvent.
        if (json != null) {
            boolean authorizeCalendar = json.optBoolean("authorizeCalendar", false);
            if (authorizeCalendar) {
                AdResult.getInstance().loadingLiveData.observe(this, this::onAuthorizeResult);
            }
        }
    }

    private void onAuthorizeResult(Boolean success) {
        // The first true value removes every observer this activity holds on that LiveData, so
        // showNextGuide is queued once. False values are ignored and observation continues.
        if (success) {
            AdResult.getInstance().loadingLiveData.removeObservers(this);
            postTask(() -> showNextGuide());
        }
    }

    private void showNextGuide() {
        // When no round red packet dialog is showing and the native_cjs_show module exists, the
        // calendar check is delayed one second and chained. Otherwise reminders are inserted, or
        // permission requested, straight away.
        if (!BaseRoundRedPacketRewardDialog.isShowing() && tabPager.getModuleByName("native_cjs_show") != null) {
            mainHandler2.postDelayed(() -> scheduleCalendarCheck(), 1000);
        } else {
            if (CalendarHelper.hasCalendarPermission(getApplicationContext())) {
                insertCalendarReminders();
            } else {
                requestPermissions(new String[]{"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"},
                        permissionRequestCode);
            }
        }
        doNextEvent();
    }

    private void restoreSavedDrama() {
        // Reopens the drama saved as "id_index". Example: "12345_7" starts drama 12345 at index 7
        // after the DP SDK initialises; "12345" uses index 0; "abc_7" has no numeric id and just
        // advances. Every branch calls doNextEvent.
        String json = AccountManager.getSavedDramaInfo();
        if (!TextUtils.isEmpty(json)) {
            try {
                String[] split = json.split("_");
                if (split != null && split.length > 0) {
                    String dramaId = "";
                    int index = 0;
                    if (split[0] != null && split[0].trim().length() > 0 && TextUtils.isDigitsOnly(split[0])) {
                        dramaId = String.valueOf(split[0]).trim();
                    }
                    if (split.length > 1 && split[1] != null && split[1].trim().length() > 0 && TextUtils.isDigitsOnly(split[1])) {
                        // An index too large for int throws NumberFormatException here; it is
                        // caught below, which skips the restore.
                        index = Integer.valueOf(split[1]);
                    }
                    if (!TextUtils.isEmpty(dramaId)) {
                        // Effectively final copies, so the anonymous callback can capture them.
                        int finalIndex = index;
                        String finalDramaId = dramaId;
                        DpSdkManager.getInstance().init(getApplication(), new InitCallback() {
                            @Override
                            public void onSuccess() {
                                DramaDetailActivity.startDrama(finalDramaId, finalIndex);
                                HomeActivity.this.doNextEvent();
                            }

                            @Override
                            public void onError(int code, String msg) {
                                HomeActivity.this.doNextEvent();
                            }
                        });
                    } else {
                        doNextEvent();
                    }
                } else {
                    doNextEvent();
                }
            } catch (Exception e) {
                doNextEvent();
            }
        } else {
            doNextEvent();
        }
    }

    private void subscribePopConfig() {
        // Both subscriptions fetch the same free-video control config, and each hands it to its
        // own handler.
        drama.DramaManager.getInstance().fetchFreeVideoControl(this::onPopConfig);
    }

    private void subscribeRecommendConfig() {
        drama.DramaManager.getInstance().fetchFreeVideoControl(this::onRecommendConfig);
    }

    private void showRewardAd() {
        SplashAdManager.getInstance().fetchConfig(activityRef2.get(), this::onAdResult);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the actual permission state rather than grantResults; the flag inside
        // insertCalendarReminders stops a second insertion.
        if (requestCode == permissionRequestCode && CalendarHelper.hasCalendarPermission(getApplicationContext())) {
            insertCalendarReminders();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Member info is refreshed on resume only after the main content is ready.
        if (mainReady) {
            MemberManager.getInstance().refreshIfNeeded();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the splash ads and drops this activity's member observer before the base teardown.
        SplashAdManager.getInstance().stopAll();
        MemberManager.getInstance().removeObserver(this);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull @NonNullAnnotation Bundle outState) {
        super.onSaveInstanceState(outState);
        // Empties the bundle after the base class has written it, so a recreated activity restores
        // no saved state of its own or of its fragments.
        outState.clear();
    }
}
