/*
 * The membership package screen is driven under Robolectric. `answer` serves the package list and
 * a pay-record order, and the tests tick the privacy box, press pay and watch the requests and
 * dialogs. An unpaid answer shows a limited-time offer dialog, detected by `offerShown`, and
 * leaves the member cache invalid. A result set on `PayTask` makes the next Alipay payment report
 * paid, which sends the callback. `morePackages` lengthens the list so a selected card can scroll
 * out of view.
 */
package app.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.hikando.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.drama.video.business.ui.membership.MembershipPackageListActivity;
import app.membership.model.MembershipOption;

/** Job: the membership packages are listed from the server and paying goes through the payment channel, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class DramaMembershipJobTest extends LocalServerTest {
    /** How many more known packages the list answer holds. */
    private volatile int morePackages;

    @Override
    protected String answer(String path, String body) {
        // Three base packages come back, and type 99 is dropped, so two cards show by default.
        // With `morePackages` at 40, 42 cards show.
        if (path.contains("ellatia/recharge-index")) {
            // A package of an unknown membership level is left out.
            return "{\"status\":0,\"model\":{\"memberships\":["
                    + "{\"amount\":6,\"type\":1},{\"amount\":18,\"type\":2},{\"amount\":1,\"type\":99}"
                    + ",{\"amount\":30,\"type\":1}".repeat(morePackages) + "]}}";
        }
        if (path.contains("pay/pay-record")) {
            // The order id "order-1" here is the one the pay callback later carries as
            // `in_trade_no`.
            return "{\"status\":0,\"model\":{\"id\":\"order-1\",\"addPayRecordResult\":{\"data\":{\"orderInfo\":\"o\"}}}}";
        }
        return "{\"status\":0,\"model\":{}}";
    }

    @Test
    public void listsTheKnownPackagesAndAnUnpaidOrderMakesNoMember() throws Exception {
        MembershipPackageListActivity activity = Robolectric.buildActivity(MembershipPackageListActivity.class).setup().get();
        RecyclerView list = MembershipPackageListActivity.getRechargeList(activity);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Two cards are shown: the amounts 6 and 18, not the type 99 package.
        assertEquals(2, list.getAdapter().getItemCount());

        ((CheckBox) activity.findViewById(R.id.cb_privacy)).setChecked(true);
        activity.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        // The unpaid order brings up the limited-time offer.
        await(DramaMembershipJobTest::offerShown);
        assertTrue(requests.toString(), requests.toString().contains("pay/pay-record"));
        assertTrue(offerShown());
        assertFalse(activity.isFinishing());
        // The unpaid order left the member cache invalid, so no membership is assumed.
        assertFalse(MemberManager.getInstance().isCacheValid());
    }

    @Test
    public void choosingAlipayPaysThroughAlipayWhichAnswersUnpaidUntilItPays() throws Exception {
        MembershipPackageListActivity activity = Robolectric.buildActivity(MembershipPackageListActivity.class).setup().get();
        RecyclerView list = MembershipPackageListActivity.getRechargeList(activity);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        ((CheckBox) activity.findViewById(R.id.cb_privacy)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.rb_alipay)).performClick();

        activity.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        // The first answer (unpaid) is handled before the next one is set.
        await(DramaMembershipJobTest::offerShown);
        assertTrue(requests.toString(), requests.toString().contains("channel=alipay"));
        // No callback is sent for the unpaid answer.
        assertFalse(requests.toString().contains("pay/pay-callback"));

        // Sets the result the next `PayTask` call returns. Status 9000 is the one this test treats
        // as paid, and it leads to the pay callback with the order id.
        PayTask.setNextResult(Collections.singletonMap("resultStatus", "9000"));
        activity.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        await(() -> requests.toString().contains("pay/pay-callback"));
        assertTrue(requests.toString(), requests.toString().contains("in_trade_no=order-1"));
    }

    @Test
    public void cardsOutOfViewAreDeselectedAndTheOfferPicksTheFirstPackage() throws Exception {
        // Forty extra packages make 42 cards, so the last card's position scrolls the first card
        // out of view.
        morePackages = 40;
        MembershipPackageListActivity activity = Robolectric.buildActivity(MembershipPackageListActivity.class).setup().get();
        RecyclerView list = MembershipPackageListActivity.getRechargeList(activity);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        await(() -> list.findViewHolderForAdapterPosition(last) != null);
        // A null holder at position 0 proves the selected first card is out of view.
        assertNull(list.findViewHolderForAdapterPosition(0));

        // The selected first card is out of view when another card is tapped.
        list.findViewHolderForAdapterPosition(last).itemView.performClick();
        assertEquals(last, MembershipPackageListActivity.getSelectedIndex(activity));
        ((CheckBox) activity.findViewById(R.id.cb_privacy)).setChecked(true);
        activity.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        await(DramaMembershipJobTest::offerShown);

        // The offer's button selects the first package, still out of view, and pays for it.
        requests.clear();
        ShadowDialog.getLatestDialog().findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        await(() -> requests.toString().contains("pay/pay-record"));
        assertEquals(0, MembershipPackageListActivity.getSelectedIndex(activity));
        // The last card's flag is cleared in the adapter's data even though selection was moved by
        // the dialog, not by a tap on a card.
        assertFalse(((MembershipOption) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(last))._selected);
    }

    /**
     * Returns false instead of throwing when no dialog or title view exists yet, so it can be
     * polled by `await`. The title prefix is the one the offer dialog is expected to carry.
     */
    private static boolean offerShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog == null ? null : dialog.findViewById(R.id.tv_dialog_title);
        return title != null && dialog.isShowing() && title.getText().toString().startsWith("限量");
    }
}
