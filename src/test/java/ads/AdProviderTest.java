package ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.mediation.loader.ThirdPartyLoginHelper;
import sdk.api.LoginProvider;

/** The AdProvider and LoginProvider modules as the application registers them, reached through their callers. */
@RunWith(RobolectricTestRunner.class)
public class AdProviderTest {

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
