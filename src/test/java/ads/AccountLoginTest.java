/*
 * Robolectric test that saves an openId, listens on WxLoginManager and calls loginWithSavedOpenId
 * against a mock server whose body the test picks. A success must leave the user's id and coin in
 * the account service of AdServiceLocator and SdkInfo authorized. A refusal must give a false
 * result and no authorization.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sample.app.login.WxLoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.bidding.AdServiceLocator;
import app.config3.SdkInfo;
import app.sdk.config.ResultListener;
import okhttp3.mockwebserver.MockResponse;
import vch.qqf.common.utils.QfqPreferencesUtil;
import support.ServerTestSupport;

/** The background login with the saved openId goes through the account service of AdServiceLocator, which keeps the user and its token. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest extends ServerTestSupport {
    /**
     * Body returned for every request except sdk/device; each test sets it before starting the
     * login.
     */
    private String answer;
    /**
     * Null until the listener fires; await waits for it to be set.
     */
    private Boolean result;

    @Override
    protected okhttp3.mockwebserver.Dispatcher dispatcher() {
        return new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                if (request.getPath().contains("sdk/device")) { // the ad SDK's start: not this job
                    return new MockResponse().setResponseCode(404);
                }
                // Any other path gets the body the current test chose.
                return new MockResponse().setBody(answer).setHeader("Content-Type", "application/json");
            }
        };
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putString(app, "login_wx_openid", "OPEN1");
        WxLoginManager.getInstance().addCallback(new ResultListener() {
            @Override
            public void onResult(boolean success) {
                result = success;
            }

            @Override
            public void onError(String msg) {
            }
        });
        // Cleared so each test waits only for the result of its own login.
        result = null;
    }

    @Test
    public void savedOpenIdLogsInAndKeepsTheUserAndToken() throws Exception {
        // Status 0 with model id 42 and ext coin 30; the asserts expect these two values on the
        // kept user.
        answer = "{\"status\":0,\"model\":{\"id\":\"42\",\"userId\":\"42\",\"isNewMember\":true,\"time\":\"2026-12-16\"},"
                + "\"ext\":{\"token\":\"T1\",\"coin\":30}}";
        WxLoginManager.getInstance().loginWithSavedOpenId(RuntimeEnvironment.getApplication());
        await(() -> result != null);

        assertTrue(result);
        assertTrue(WxLoginManager.getInstance().isInitSuccess());
        // checkAuthorized is expected to be true once the login has kept the token.
        assertTrue(SdkInfo.checkAuthorized());
        assertNotNull(AdServiceLocator.getConfigService().getUserInfo());
        assertEquals("42", AdServiceLocator.getConfigService().getUserInfo().getId());
        assertEquals(30, AdServiceLocator.getConfigService().getUserInfo().getCoin());
    }

    @Test
    public void aRefusedLoginReportsFailureAndKeepsNoToken() throws Exception {
        // A non-zero status with a message, to be reported as a failed login.
        answer = "{\"status\":1,\"msg\":\"no\"}";
        WxLoginManager.getInstance().loginWithSavedOpenId(RuntimeEnvironment.getApplication());
        await(() -> result != null);

        assertFalse(result);
        assertFalse(SdkInfo.checkAuthorized());
    }
}
