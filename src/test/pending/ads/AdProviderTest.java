package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.AdEvents;
import ads.mediation.loader.AdLoaderBridge;
import ads.mediation.loader.ThirdPartyLoginHelper;
import app.ad.AdControl;
import sdk.api.AdProvider;
import sdk.api.LoginProvider;
import sdk.api.ServiceManager;

/** The AdProvider and LoginProvider modules as the application registers them, reached through their callers. */
@RunWith(RobolectricTestRunner.class)
public class AdProviderTest {

    /** AdControl's reward request goes through the registered AdLoaderBridge; with no ad from the factory the listener still gets its answer. */
    @Test
    public void rewardRequestThroughBridgeAnswersListener() {
        ServiceManager.getInstance().registerService(AdProvider.class, new AdLoaderBridge());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        AdEvents.RewardListener listener = new AdEvents.RewardListener() {
            @Override
            public void onResponse(boolean success, String message) {
                answers.add(success);
            }
        };
        AdControl.getInstance().dispatchAdRequest(activity, 1, "full", "draw", "reward", false, null, listener, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        assertFalse(answers.get(0));
    }

    /** A pay/login request for a channel LoginFacade cannot send is answered with the channel message. */
    @Test
    public void loginWithUnknownChannelAnswersPayChannelMissing() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> messages = new ArrayList<>();
        LoginProvider helper = new ThirdPartyLoginHelper();
        helper.loginWithParams(activity, "unknown", new JSONObject().put("k", "v"), null,
                (success, openid, msg) -> messages.add(success + ":" + msg));
        assertEquals(1, messages.size());
        assertEquals("false:请联系客服配置支付渠道", messages.get(0));
    }
}
