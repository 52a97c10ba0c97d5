/*
 * Covers the withdrawal entries that open dialogs or pages. The first is an Alipay login before
 * the account is bound. The second is the seven-day Alipay list, reached through QuaroVanManager
 * and through the splash flow. The third is the video-withdraw event. nextStarted polls a host for
 * its next started intent. alipayWithdrawalTip answers the server, calls loginByProvider with
 * "alipay", records each callback as "ok msg" and returns the tip's intent. The two tip tests
 * build the dialog from that intent, one of them after recreating it, and tap cancel. The last
 * test runs the startup provider and reports SDK init before posting the event.
 */
package rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.blankj.utilcode.util.Utils;
import com.zenvovia.hikando.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.splash.ad.SplashAdManager;
import app.util.UrlConfig;
import event.EventBus;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;
import quarovan.QuaroVanManager;
import sdk.api.ServiceManager;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import withdraw.ui.WithdrawTipDialog;
import support.ServerTestSupport;

/** Withdraw entries: the confirmation before an account is bound, the 7-day Alipay list, the video withdraw route. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawDialogsTest extends ServerTestSupport {

    /**
     * Polls because the start can come after an asynchronous step. The array holds the polled
     * intent for the lambda.
     */
    private static Intent nextStarted(Activity activity) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // Fails here, with a clear message, if polling ended without any intent.
        assertNotNull(started[0]);
        return started[0];
    }

    /** An Alipay withdrawal before the account is bound: the tip it opens. */
    private Intent alipayWithdrawalTip(List<String> results) {
        answer("{\"status\":0,\"model\":{}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The callback joins ok and msg into one string so tests compare the exact outcome, e.g.
        // "false 用户取消" after cancel.
        ServiceManager.getLoginService().loginByProvider(host, "alipay", (ok, msg) -> results.add(ok + " " + msg));
        return nextStarted(host);
    }

    @Test
    public void unboundAlipayAsksFirstAndCancelReachesTheCaller() {
        List<String> results = new ArrayList<>();
        Intent tip = alipayWithdrawalTip(results);
        assertEquals(WithdrawTipDialog.class.getName(), tip.getComponent().getClassName());

        WithdrawTipDialog dialog = Robolectric.buildActivity(WithdrawTipDialog.class, tip).setup().get();
        assertEquals("支付宝提现立马到账", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        dialog.findViewById(R.id.btn_negative).performClick();
        // The single-element list shows the caller's callback ran exactly once, with false.
        assertEquals(List.of("false 用户取消"), results);
    }

    @Test
    public void cancelAfterTheTipIsRecreatedStillReachesTheCaller() {
        List<String> results = new ArrayList<>();
        ActivityController<WithdrawTipDialog> dialog = Robolectric.buildActivity(WithdrawTipDialog.class, alipayWithdrawalTip(results)).setup();
        // recreate() destroys the dialog activity and builds a new one. The cancel tap on the new
        // instance must still reach the same callback.
        dialog.recreate(); // a rotation while it is shown
        dialog.get().findViewById(R.id.btn_negative).performClick();
        assertEquals(List.of("false 用户取消"), results);
    }

    @Test
    public void dayListOpensOnlyWhenTodayCanBeWithdrawn() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        answer("{\"status\":0,\"model\":{\"currentDay\":2,\"list\":[{\"alipayEveryQuaroVanEnum\":3},{\"alipayEveryQuaroVanEnum\":1}]}}");
        // currentDay counts from 1, so day 2 is the second entry, whose state is 1. The splash
        // case below shows that state 3 is what opens the list. Here the callback gets false, code
        // -5 and the message "1".
        QuaroVanManager.getInstance().openWithdrawList(host, (ok, code, msg) -> results.add(ok + " " + code + " " + msg));
        await(() -> !results.isEmpty());
        assertEquals(List.of("false -5 1"), results);

        // A day before the first is no valid list either.
        results.clear();
        // Day 0 comes before the first entry, so no entry matches and code -4 comes back.
        answer("{\"status\":0,\"model\":{\"currentDay\":0,\"list\":[{\"alipayEveryQuaroVanEnum\":3}]}}");
        QuaroVanManager.getInstance().openWithdrawList(host, (ok, code, msg) -> results.add(ok + " " + code + " " + msg));
        await(() -> !results.isEmpty());
        assertEquals(List.of("false -4 没有获取到有效的列表"), results);

        // The splash flow asks for the list the same way; today's state 3 opens it on today's day.
        answer("{\"status\":0,\"model\":{\"currentDay\":2,\"list\":[{\"alipayEveryQuaroVanEnum\":1},{\"alipayEveryQuaroVanEnum\":3}]}}");
        // No callback here. The result is the started DayWithdrawDialog, with the list model in
        // its "quaroVan" extra.
        SplashAdManager.getInstance().requestPermissions(host);
        Intent list = nextStarted(host);
        assertEquals(DayWithdrawDialog.class.getName(), list.getComponent().getClassName());
        // Here day 2 picks the second entry, whose state is 3, so the list opens on that day.
        assertEquals(2, ((DayWithdrawListModel) list.getSerializableExtra("quaroVan")).currentDay);
    }

    @Test
    public void videoWithdrawEventOfTheRoundRedPacketModuleOpensTheWithdrawPage() {
        // The system starts the manifest's startup provider, which creates the module's initializer.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // Reports SDK init success with an empty info, after the provider has created the
        // initializer.
        QfqBaseInitializer.notifySdkInitSuccess(new QfqSdkInfo());
        // utilcodex tracks the top activity of the first application it saw; each test has its own.
        Utils.init(RuntimeEnvironment.getApplication());
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        // The bus is set active before posting, and post must return true.
        EventBus.getInstance().setActive(true);
        assertTrue(EventBus.getInstance().post("qfq_video_withdraw"));
        // The withdraw page is started from the top activity. It gets the base URL plus
        // luckybrush/account/withdraw in its ext_webView_from_url extra.
        assertEquals(UrlConfig.getBaseUrl() + "luckybrush/account/withdraw", nextStarted(top).getStringExtra("ext_webView_from_url"));
    }
}
