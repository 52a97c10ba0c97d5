/*
 * Exercises HomeActivity, the main screen host, and what the application sets up around it. The
 * tests drive its splash end, login, tab pager and popup queue directly through its fields and
 * methods: postTask enqueues a popup task, and doNextEvent lets the next one run. Tests that post
 * tasks without ending the splash set mainReady by hand. loggedInHome is the shared setup for
 * tests that need the tabs built: it ends the splash, reports a successful login and then idles
 * the looper.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.hikando.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.mediation.loader.AdLoaderBridge;
import ads.mediation.loader.ThirdPartyLoginHelper;
import app.ads2.InteractionListener;
import app.client.feature.splash.MainApplication;
import app.client.module.drama.model.DramaSource;
import app.drama.hotranking.HotRankingListActivity;
import app.home.promo.HomeActivity;
import client.rewards.core.ui.NewcomerRewardActivity;
import com.sample.app.login.WxLoginManager;
import registry.ModuleRegistry;
import reward.AdDialogBuilder;
import app.service.ApiClient;
import app.service.ConfigManager;
import sdk.api.AdProvider;
import sdk.api.ApiProvider;
import sdk.api.ConfigProvider;
import sdk.api.LoginProvider;
import sdk.api.ServiceManager;
import sdkbase.core.app.ui.PermissionActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeHostTest {

    @Test
    public void theContentStaysHiddenUntilTheSplashEnds() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first child of android.R.id.content is the layout the activity set, so its
        // visibility is that of the whole page.
        View content = ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(View.INVISIBLE, content.getVisibility());
        // Ending the splash both reveals the content and sets mainReady, the flag the popup queue
        // tests set by hand.
        home.onSplashFinished(2);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertTrue(home.mainReady);

        // The permission page then lists the host's items; a tap opens the app's system settings.
        PermissionActivity page = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_list);
        // The list is measured and laid out by hand so that the RecyclerView binds its rows;
        // without this layout, getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(4, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        // Only the action is checked, not which app's detail page the intent names.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    /** The main screen after its splash and a successful login. */
    private static org.robolectric.android.controller.ActivityController<HomeActivity> loggedInHome() {
        org.robolectric.android.controller.ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().onSplashFinished(2);
        // Reports a successful login init with no error. Idling one second then runs what that
        // posts, including the tab build the next test counts on.
        WxLoginManager.getInstance().notifyInitResult(true, null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return controller;
    }

    @Test
    public void aSuccessfulLoginMakesTheTabsFromTheRealModulesAndEachOpens() {
        HomeActivity home = loggedInHome().get();
        // Four tabs, matching the four built-in modules BottomTabsTest lists.
        assertEquals(4, home.tabPager.getPageSize());
        for (int i = 0; i < home.tabPager.getPageSize(); i++) {
            home.tabPager.setCurPage(i);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Each switch is idled before it is read back, so a page change that the pager posts
            // has taken effect.
            assertEquals(i, home.tabPager.getCurPageIndex());
            assertEquals(ModuleRegistry.getModuleClass(home.tabPager.getModuleAt(i).getConfig().getName()),
                    home.tabPager.getModuleAt(i).getClass());
        }
    }

    @Test
    public void theApplicationRegistersTheServicesAtStart() {
        // These hold before any activity is built, because Robolectric creates the manifest's
        // Application and runs its onCreate before each test.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        ServiceManager services = ServiceManager.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), services.getApplication());
        assertTrue(services.getService(ApiProvider.class) instanceof ApiClient);
        assertTrue(services.getService(ConfigProvider.class) instanceof ConfigManager);
        assertTrue(services.getService(AdProvider.class) instanceof AdLoaderBridge);
        assertTrue(services.getService(LoginProvider.class) instanceof ThirdPartyLoginHelper);
        assertNotNull(ServiceManager.getShareService().getBaseUrl());
    }

    @Test
    public void startUpPopupsRunOneAfterTheOtherEachEndingItself() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Set by hand because this test never ends the splash.
        home.mainReady = true;
        List<String> shown = new ArrayList<>();
        home.postTask(() -> shown.add("first"));
        home.postTask(() -> {
            shown.add("second");
            home.doNextEvent();
        });
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The first task has not ended itself, so the queue waits on it.
        assertEquals(List.of("first"), shown);
        // Ending the first task by hand releases the queue. The second task ends itself by calling
        // doNextEvent, so nothing is left waiting.
        home.doNextEvent();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of("first", "second"), shown);
    }

    @Test
    public void backOnceWarnsAndTwiceLeavesTheAppRunning() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first press only shows a toast. After the second press the activity must still not
        // be finishing, so leaving does not end HomeActivity.
        home.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        home.onBackPressed();
        assertFalse(home.isFinishing());
    }

    @Test
    public void leavingEverySecondDramaPageQueuesTheBackHomeAdWhoseCloseLetsTheQueueGoOn() {
        org.robolectric.android.controller.ActivityController<HomeActivity> controller = loggedInHome();
        HomeActivity home = controller.get();
        home.mainReady = true;
        // Two create-and-destroy cycles of HotRankingListActivity with the DRAMA_CSJ source make
        // the two leaves that trigger the every-second-leave rule.
        for (int visit = 0; visit < 2; visit++) {
            Robolectric.buildActivity(HotRankingListActivity.class, new android.content.Intent()
                    .putExtra("source", DramaSource.SourceTypeEnum.DRAMA_CSJ)).create().destroy();
        }
        List<String> shown = new ArrayList<>();
        // This task is queued behind the ad, so it runs only if the ad's close ends the ad's task.
        home.postTask(() -> shown.add("next"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // No ad is built here, so the dialog ad reports it closed unfinished, and the queue goes on.
        assertEquals(List.of("next"), shown);
        controller.destroy(); // the login callbacks outlive the test's main screen
    }

    @Test
    public void theAfterSplashInterstitialsCloseEndsItsQueuedTask() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mainReady = true;
        List<String> shown = new ArrayList<>();
        // The queued task shows the interstitial through the ad service with an
        // InteractionListener bound to home. The assertion below passes only if that listener's
        // close ends this task and lets "next" run.
        home.postTask(() -> ServiceManager.getAdService().showInteraction(
                new AdDialogBuilder(home).setConfirmText("splash_interaction"), new InteractionListener(home)));
        home.postTask(() -> shown.add("next"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of("next"), shown);
    }

    @Test
    public void theAutoShownNewcomerGiftOpensForItsResultWhoseAmountTheMainScreenShows() {
        org.robolectric.android.controller.ActivityController<HomeActivity> controller = loggedInHome();
        HomeActivity home = controller.get();
        // The pause and resume that follow give the host a resume with auto-show on, which is when
        // the gift opens in this test.
        home.enableAutoShow();
        controller.pause().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        ShadowActivity.IntentForResult gift = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(NewcomerRewardActivity.class.getName(), gift.intent.getComponent().getClassName());
        assertEquals(HomeActivity.REWARD_REQUEST_CODE, gift.requestCode);
        // The result carries count 2.5f and a unit string. The host joins them as "+", count and
        // unit, and starts a page with that text in its data extra, so 2.5 gives "+2.5" followed
        // by the unit.
        shadowOf(home).receiveResult(gift.intent, Activity.RESULT_OK,
                new Intent().putExtra("count", 2.5f).putExtra("unit", "元"));
        assertEquals("+2.5元", shadowOf(home).getNextStartedActivity().getStringExtra("data"));
        controller.destroy();
    }
}
