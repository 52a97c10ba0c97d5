/*
 * Two member pages are driven under Robolectric with canned replies. In the first, the
 * Member_Theater module, when selected, starts the theatre activity, which lists eight dramas;
 * tapping a card as a non-member shows an offer dialog whose positive button starts the package
 * list. In the second, the membership user-centre module's first menu row starts the charge
 * history, which shows the single pay record formatted for display. `laidOut` forces a layout pass
 * so that `getChildAt` returns bound rows to click or read.
 */
package app.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.hikando.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.drama.video.business.ui.membership.MembershipPackageListActivity;
import galrevio.ogyrpx2.xgcp9.klmmdrymcl7.ntfchgax9.risqjmyan0.MemberChargeHistoryActivity;
import galrevio.ogyrpx2.xgcp9.klmmdrymcl7.ntfchgax9.risqjmyan0.MemberTheaterActivity;
import registry.ModuleRegistry;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/** Jobs: the members-only theatre (opened by its tab module) and the charge history (from the membership menu). */
@RunWith(RobolectricTestRunner.class)
public class DramaMemberPagesTest extends LocalServerTest {

    @Override
    protected String answer(String path, String body) {
        // Returns eight dramas, m1 to m8, enough to show the wide cards at indexes 0 and 7.
        if (path.contains("ellatia/choiceness")) {
            StringBuilder list = new StringBuilder();
            for (int i = 1; i <= 8; i++) {
                list.append(i > 1 ? "," : "").append("{\"compilationsId\":\"m").append(i).append("\",\"title\":\"Member ").append(i).append("\"}");
            }
            return "{\"status\":0,\"model\":{\"list\":[" + list + "]}}";
        }
        // One record with `hasMore` false, so the history has a single row and no further page.
        if (path.contains("pay/pay-records")) {
            return "{\"status\":0,\"model\":{\"hasMore\":false,\"records\":[{\"productName\":\"Week\",\"amount\":12.5,"
                    + "\"createTime\":\"2026-01-02T10:00:00\",\"orderId\":42}]}}";
        }
        return "{\"status\":0,\"model\":{}}";
    }

    /**
     * A `RecyclerView` creates child views only after measure and layout. Fixing it at 1080 by
     * 4000 pixels gives room for the rows the tests read; without this, `getChildAt` returns null.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void theaterModuleOpensTheTheaterWhoseCardsOfferMembershipToANonMember() throws Exception {
        QfqModuleConfig config = QfqStringUtil.fromJson("{\"name\":\"Member_Theater\",\"action\":1}", QfqModuleConfig.class);
        QfqFragmentModule module = (QfqFragmentModule) ModuleRegistry.create("Member_Theater", null);
        module.init(RuntimeEnvironment.getApplication(), config);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the home's tab container, which the module fills
        android.widget.FrameLayout container = new android.widget.FrameLayout(home);
        container.setId(R.id.fragment_container);
        home.setContentView(container);
        // Selecting the module starts the theatre as an activity, so the test reads it back as the
        // next started intent.
        module.onModuleSelected(home, true, false);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MemberTheaterActivity.class.getName(), started.getComponent().getClassName());

        MemberTheaterActivity theater = Robolectric.buildActivity(MemberTheaterActivity.class, started).setup().get();
        RecyclerView list = theater.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);
        assertEquals(8, list.getAdapter().getItemCount());
        // the first of each seven is a wide card
        assertEquals(1, list.getAdapter().getItemViewType(0));
        // Positions 0 and 7 of the eight rows are the first of each group of seven.
        assertEquals(1, list.getAdapter().getItemViewType(7));
        // The theatre asked the server for classify id -2.
        assertTrue(requests.toString(), requests.toString().contains("\"classifyId\":\"-2\""));

        // Child 1 is a regular card. Tapping it with no membership shows the offer dialog instead
        // of playing.
        laidOut(list).getChildAt(1).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        assertEquals(MembershipPackageListActivity.class.getName(),
                shadowOf(theater).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void membershipMenuOpensTheChargeHistoryListingThePayRecords() throws Exception {
        // Sets shared singleton state for the menu module. The `finally` block clears it again so
        // later tests in the same process start unset.
        DramaManager.getInstance().setHomeFound(true);
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            QfqFragmentModule module = (QfqFragmentModule) ModuleRegistry.create("UserCenter4Membership", null);
            module.init(RuntimeEnvironment.getApplication(), QfqStringUtil.fromJson("{\"name\":\"UserCenter4Membership\"}", QfqModuleConfig.class));
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, module.createFragment()).commitNow();
            await(() -> host.findViewById(R.id.recyclerView) != null);
            RecyclerView menu = laidOut(host.findViewById(R.id.recyclerView));
            // The first menu row leads to the charge history.
            menu.getChildAt(0).performClick();
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(MemberChargeHistoryActivity.class.getName(), started.getComponent().getClassName());

            MemberChargeHistoryActivity history = Robolectric.buildActivity(MemberChargeHistoryActivity.class, started).setup().get();
            RecyclerView list = history.findViewById(R.id.recyclerView);
            // Waits on the adapter's data list holding the one record, read through the activity's
            // static accessor.
            await(() -> MemberChargeHistoryActivity.getChargeAdapter(history).getData().size() == 1);
            View row = laidOut(list).getChildAt(0);
            // The amount 12.5 is shown with two decimals after a yuan sign, and the create time
            // has its "T" separator replaced by a space.
            assertEquals("￥12.50", ((TextView) row.findViewById(R.id.ll_money).findViewById(R.id.tv_info)).getText().toString());
            assertEquals("2026-01-02 10:00:00", ((TextView) row.findViewById(R.id.ll_time).findViewById(R.id.tv_info)).getText().toString());
            assertTrue(requests.toString(), requests.toString().contains("pay/pay-records"));
        } finally {
            DramaManager.getInstance().setHomeFound(false);
        }
    }
}
