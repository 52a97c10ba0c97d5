package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sample.app.login.WxLoginManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import ad.bidding.AdServiceLocator;
import app.config3.SdkInfo;
import app.sdk.config.ResultListener;
import app.util.UrlConfig;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The background login with the saved openId goes through the account service of AdServiceLocator, which keeps the user and its token. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    private MockWebServer server;
    private String answer;
    private Boolean result;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                if (request.getPath().contains("sdk/device")) { // the ad SDK's start: not this job
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody(answer).setHeader("Content-Type", "application/json");
            }
        });
        server.start();
        UrlConfig.setOverride(server.url("/").toString().replace("localhost", "127.0.0.1"));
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
        result = null;
    }

    @After
    public void tearDown() throws Exception {
        UrlConfig.setOverride(null);
        server.shutdown();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(20);
        }
    }

    @Test
    public void savedOpenIdLogsInAndKeepsTheUserAndToken() throws Exception {
        answer = "{\"status\":0,\"model\":{\"id\":\"42\",\"userId\":\"42\",\"isNewMember\":true,\"time\":\"2026-12-16\"},"
                + "\"ext\":{\"token\":\"T1\",\"coin\":30}}";
        WxLoginManager.getInstance().loginWithSavedOpenId(RuntimeEnvironment.getApplication());
        await(() -> result != null);

        assertTrue(result);
        assertTrue(WxLoginManager.getInstance().isInitSuccess());
        assertTrue(SdkInfo.checkAuthorized());
        assertNotNull(AdServiceLocator.getConfigService().getUserInfo());
        assertEquals("42", AdServiceLocator.getConfigService().getUserInfo().getId());
        assertEquals(30, AdServiceLocator.getConfigService().getUserInfo().getCoin());
    }

    @Test
    public void aRefusedLoginReportsFailureAndKeepsNoToken() throws Exception {
        answer = "{\"status\":1,\"msg\":\"no\"}";
        WxLoginManager.getInstance().loginWithSavedOpenId(RuntimeEnvironment.getApplication());
        await(() -> result != null);

        assertFalse(result);
        assertFalse(SdkInfo.checkAuthorized());
    }
}
