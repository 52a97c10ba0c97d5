/*
 * Drives the drama player activities against the loopback server from the base class, whose answer
 * method routes each request path to a canned JSON reply. Each test opens a player through open,
 * which clears the recorded requests and waits until the player either reports a play count or
 * shows its block view, so played and the request checks see only that one opening. setUp
 * registers a CSJ drama 7 with ten episodes and a KS tube 9. tearDown resets the member cache
 * fields, the home flag and the signed-in user that tests change. Unlock records, follow state and
 * the coin balance are read or set through the app's own managers.
 */
package app.drama.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.tube.KSTubeChannelData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.client.module.drama.model.DramaSource;
import app.core.module.drama.widget.DramaSelectionView;
import episode.DramaEpisode;
import android.widget.CheckBox;
import android.widget.TextView;

import account.WithdrawInfo;
import app.drama.DramaManager;
import app.drama.client.feature.ui.rights.LimitedFreeAdActivity;
import sdk.api.ServiceManager;
import app.drama.MemberManager;
import app.drama.video.business.ui.membership.MembershipPackageListActivity;
import app.drama.LocalServerTest;
import app.migration.HistoryMigrator;
import app.sdk.ads.splash.DefaultSplashActivity;
import app.user2.AdResult;
import app.user2.PrefsStore;
import drama.followlist.LocalFollowListActivity;
import entity.DramaBlockInfo;
import entity.DramaUnlockRecord;

/** Job: the players open a drama from its source and block a locked episode until it is unlocked; following puts it on the follow list. */
@RunWith(RobolectricTestRunner.class)
public class DramaDetailJobTest extends LocalServerTest {
    /**
     * Written by the test thread and read by the server's dispatch thread, hence volatile. It
     * becomes the model of the member-info answer and starts as an empty object.
     */
    private volatile String memberInfo = "{}";

    /**
     * Matches paths by substring in a fixed order. The two CDP paths answer in the code/data
     * shape, and the recharge and pay paths return fixed models. Every other path answers in the
     * status/model shape with memberInfo for member-info, a success message for binge-watch, or an
     * empty object.
     */
    @Override
    protected String answer(String path, String body) {
        if (path.contains("cdp/serverapi/compilation_info")) {
            return "{\"code\":0,\"data\":{\"compilationsId\":\"c1\",\"title\":\"Cdp\",\"totalOfEpisodes\":10}}";
        }
        if (path.contains("cdp/serverapi/dramas")) {
            StringBuilder episodes = new StringBuilder();
            // Builds ten episodes joined by commas: i=1 gives {"title":"e1","url":"v1.mp4"} and
            // i=2 onward are prefixed with a comma, so the list length matches the totalOfEpisodes
            // of 10 above.
            for (int i = 1; i <= 10; i++) {
                episodes.append(i > 1 ? "," : "").append("{\"title\":\"e").append(i).append("\",\"url\":\"v").append(i).append(".mp4\"}");
            }
            return "{\"code\":0,\"data\":{\"episodes\":[" + episodes + "]}}";
        }
        if (path.contains("ellatia/recharge-index")) {
            // The second membership (amount 9.9, type 1, optionType 1) is the amount the
            // limited-package test later expects in the page's button label.
            return "{\"status\":0,\"model\":{\"memberships\":[{\"amount\":18,\"type\":2},{\"amount\":9.9,\"type\":1,\"optionType\":1}]}}";
        }
        if (path.contains("pay/pay-record")) {
            // The pay record answer carries an order id and order info; the limited-package test
            // expects the page to stay open after receiving it.
            return "{\"status\":0,\"model\":{\"id\":\"order-1\",\"addPayRecordResult\":{\"data\":{\"orderInfo\":\"o\"}}}}";
        }
        String model = path.contains("ellatia/member-info") ? memberInfo
                : path.contains("ellatia/binge-watch") ? "{\"message\":\"success\"}" : "{}";
        return "{\"status\":0,\"model\":" + model + "}";
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // utilcode follows this test's activities (its top activity starts pages)
        com.blankj.utilcode.util.Utils.init(app);
        // startSdk hands the content SDKs their info first; the drama and tube registered next are
        // what the players open as ids 7 and 9.
        startSdk();
        DPDrama drama = new DPDrama();
        drama.id = 7;
        drama.title = "Seven";
        drama.total = 10;
        DPSdk.putDramas(Collections.singletonList(drama));
        KsAdSDK.putTubes(Collections.singletonList(new KSTubeChannelData(9L, "Nine", "c.png", 10, "romance", 5, false)));
    }

    @After
    public void tearDown() throws Exception {
        // The member cache is timed by the clock, which each test starts again: forget the membership.
        for (String field : new String[]{"lastUpdateTime", "cacheDuration"}) {
            // Both cache fields are zeroed through reflection on the MemberManager instance. The
            // home flag and user info are reset too, because the membership and KS tests set them.
            java.lang.reflect.Field f = MemberManager.class.getDeclaredField(field);
            f.setAccessible(true);
            f.setLong(MemberManager.getInstance(), 0L);
        }
        DramaManager.getInstance().setHomeFound(false);
        AdResult.getInstance().setUserInfo(null);
    }

    /** Opens a drama at the given 1-based episode and waits until it plays or blocks. */
    private <T extends DramaDetailActivity2> T open(Class<T> screen, String dramaId, int episode) throws InterruptedException {
        // Clearing first means played() and the request checks that follow see only what this
        // opening sent. The await returns as soon as the play-count request arrives or the block
        // view becomes visible, whichever comes first.
        requests.clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("drama_id", dramaId).putExtra("drama_index", episode);
        // setup runs the activity through create, start and resume with the drama id and 1-based
        // episode as extras.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        await(() -> played() || activity.blockView.getVisibility() == View.VISIBLE);
        return activity;
    }

    private DramaDetailActivity open(int episode) throws InterruptedException {
        // Shortcut for the CSJ player on drama 7.
        return open(DramaDetailActivity.class, "7", episode);
    }

    /** A played episode reports the drama's play count to the server. */
    private boolean played() {
        // Scans every recorded "path body" entry for the play-count path; since open clears the
        // list, true means the most recently opened player played.
        for (String path : requests) {
            if (path.contains("ellatia/number-of-plays-acc")) return true;
        }
        return false;
    }

    private static DramaBlockInfo followed() {
        // Returns the stored CSJ row for drama 7 only when its follow state is 1, otherwise null,
        // so awaiting a non-null result waits for the follow to be stored.
        DramaBlockInfo row = DramaManager.getInstance().findDramaByType("7", DramaSource.SourceTypeEnum.DRAMA_CSJ);
        return row != null && row.getFollowState() == 1 ? row : null;
    }

    private static List<DramaUnlockRecord> unlocks() {
        // All stored unlock records for the CSJ source; the unlock test expects none after the ad
        // page's wait runs out.
        return DramaManager.getInstance().queryEllatiaBySource(DramaSource.SourceTypeEnum.DRAMA_CSJ).list();
    }

    @Test
    public void episodeListUnlocksTheWatchedEpisodesFirstOneIncluded() {
        DramaSelectionView selection = new DramaSelectionView(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        List<DramaEpisode> episodes = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            episodes.add(new DramaEpisode(i, false));
        }
        // The watched list holds 0-based indexes: 7 unlocks the eighth episode and 0 the first,
        // while index 1 stays locked, as the assertions check.
        selection.setData(episodes, List.of(7, 0));
        assertTrue(episodes.get(7).unlocked);
        assertTrue(episodes.get(0).unlocked);
        assertFalse(episodes.get(1).unlocked);
    }

    @Test
    public void lockedEpisodeStaysBlockedWithoutAnAdAndPlaysOnceUnlocked() throws Exception {
        // Past the free episodes, episode 7 is locked: the block shows and nothing plays.
        DramaDetailActivity activity = open(7);
        assertEquals(View.VISIBLE, activity.blockView.getVisibility());
        // Episode 7 is opened with the 1-based number 7, while canShow is asked with 6, matching
        // the 0-based index stored in the unlock record below.
        assertTrue(activity.blockView.canShow(6));
        assertTrue(!played());
        // The unlock ad plays on the ad page; when no ad loads in time, the unlock fails: the block stays and nothing is stored.
        MMKV.defaultMMKV().encode("today_watch_ad_2_block_count", "");
        activity.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        Intent adPage = shadowOf(activity).getNextStartedActivity();
        // The started intent is built into the ad page by hand, since Robolectric records started
        // activities without launching them.
        Robolectric.buildActivity(DefaultSplashActivity.class, adPage).setup();
        // Advances the main looper's clock by 16 seconds so delayed work posted by the ad page
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        // The ad answered: the day's count of unlock ads went up.
        assertTrue(MMKV.defaultMMKV().decodeString("today_watch_ad_2_block_count", "").endsWith("_1"));
        assertEquals(View.VISIBLE, activity.blockView.getVisibility());
        assertTrue(unlocks().isEmpty());
        activity.finish();

        // A stored unlock of that episode lets it play at once; free episodes never block.
        DramaUnlockRecord record = new DramaUnlockRecord();
        // The record names drama 7, index 6 and the CSJ source type, matching the player that was
        // just blocked.
        record.setDramasId("7");
        record.setIndex(6);
        record.setSourceType(DramaSource.SourceTypeEnum.DRAMA_CSJ.getType());
        HistoryMigrator.getInstance().getDaoSession().getExtraDao().insert(record);
        activity = open(7);
        assertTrue(played());
        assertEquals(View.GONE, activity.blockView.getVisibility());
        assertTrue(activity.blockView.canShow(7));
        assertTrue(!activity.blockView.canShow(2));

        // The KS player (for a signed-in user) and the CDP player block the same episode.
        PrefsStore user = new PrefsStore();
        user.userId = "u1";
        // The KS player is opened with this user id set; tearDown clears the user again.
        AdResult.getInstance().setUserInfo(user);
        assertEquals(View.VISIBLE, open(KsDramaDetailActivity.class, "9", 7).blockView.getVisibility());
        assertEquals(View.VISIBLE, open(CdpDramaDetailActivity.class, "c1", 7).blockView.getVisibility());
        // This check covers only the CDP opening, because each open clears the request list.
        assertTrue(!played());
    }

    @Test
    public void blockOffersAUserWithCoinsTheLimitedPackageWhoseUnpaidOrderKeepsItOpen() throws Exception {
        WithdrawInfo coins = new WithdrawInfo();
        // A balance of 100 gives the user coins. The finally block loads an empty WithdrawInfo so
        // later tests start without them.
        coins.balance = 100;
        ServiceManager.getUserService().loadUserInfo(coins);
        try {
            DramaDetailActivity activity = open(7);
            activity.findViewById(cn.widget.sdk.R.id.btn_negative).performClick();
            // One-element array so the lambda can store the started intent it polls for.
            Intent[] offer = new Intent[1];
            await(() -> (offer[0] = shadowOf(activity).getNextStartedActivity()) != null);
            assertEquals(LimitedFreeAdActivity.class.getName(), offer[0].getComponent().getClassName());

            LimitedFreeAdActivity page = Robolectric.buildActivity(LimitedFreeAdActivity.class, offer[0]).setup().get();
            assertEquals("9.9元 解锁全部短剧", ((TextView) page.findViewById(cn.widget.sdk.R.id.btn_positive)).getText().toString());
            assertTrue(((TextView) page.findViewById(com.zenvovia.hikando.R.id.tv_info)).getText().toString().startsWith("限时 "));
            // Paying needs the agreement; the order then goes to the payment channel, which answers unpaid.
            page.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
            // The first click happens with the agreement box unchecked, so no pay-record request
            // may have reached the server.
            assertTrue(!requests.toString().contains("pay/pay-record"));
            ((CheckBox) page.findViewById(com.zenvovia.hikando.R.id.cb_privacy)).setChecked(true);
            // Runs a second of looper time between checking the box and the second click.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            page.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
            await(() -> requests.toString().contains("pay/pay-record"));
            // Five more seconds of looper time pass after the pay request; the page must still not
            // be finishing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertTrue(requests.toString(), requests.toString().contains("pay/pay-record"));
            assertTrue(!page.isFinishing());
        } finally {
            ServiceManager.getUserService().loadUserInfo(new WithdrawInfo());
        }
    }

    @Test
    public void membershipBlockSendsANonMemberToThePackagesAndLetsAMemberPlay() throws Exception {
        // With the home flag on, the block for episode 8 offers the membership button clicked
        // below.
        DramaManager.getInstance().setHomeFound(true);
        DramaDetailActivity activity = open(8);
        assertEquals(View.VISIBLE, activity.blockView.getVisibility());
        activity.findViewById(com.zenvovia.hikando.R.id.btn_membership).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MembershipPackageListActivity.class.getName(), next.getComponent().getClassName());
        activity.finish();

        // The server reports a membership: every episode plays without the block.
        memberInfo = "{\"isvip\":true,\"surplus\":3600}";
        // A fetch with a null callback queries member-info, which now answers with memberInfo.
        // Waiting on isCacheValid makes the next open see the cached membership.
        MemberManager.getInstance().fetchMemberInfo(null);
        await(MemberManager.getInstance()::isCacheValid);
        activity = open(8);
        assertTrue(played());
        assertEquals(View.GONE, activity.blockView.getVisibility());
        // No page was started, so the member is not sent to the packages.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void followingInThePlayerPutsTheDramaOnTheFollowList() throws Exception {
        Intent listIntent = new Intent(RuntimeEnvironment.getApplication(), LocalFollowListActivity.class)
                .putExtra("source", DramaSource.SourceTypeEnum.DRAMA_CSJ);
        // The follow list is built and checked empty, then paused while the player follows, so
        // resume below brings it back to the foreground.
        ActivityController<LocalFollowListActivity> follows = Robolectric.buildActivity(LocalFollowListActivity.class, listIntent).setup();
        RecyclerView list = follows.get().findViewById(com.zenvovia.hikando.R.id.recyclerView);
        assertEquals(0, list.getAdapter().getItemCount());
        follows.pause();

        // Follows from the player on episode 2. The request check expects drama id 7 and isfocus=1
        // in the binge-watch query.
        DramaDetailActivity activity = open(2);
        activity.findViewById(com.zenvovia.hikando.R.id.tv_follow).performClick();
        await(() -> followed() != null);
        assertTrue(requests.toString().contains("ellatia/binge-watch?compilationsId=7&isfocus=1"));
        // The follow event marks the list stale; back on it, the followed drama shows.
        follows.resume();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Seven", followed().getTitle());
    }
}
