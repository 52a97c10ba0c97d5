/*
 * Logs in with a saved WeChat openid before each test, then binds Alipay against a mock server
 * whose dispatcher picks its answer by path and keeps every path with its body. The dispatcher
 * answers the Alipay key and RSA sign requests with fixed values, the bind request with
 * bindAnswer, and any other path with a login-style model. AuthTask is given its next
 * authorization answer, or none in the cancel case, and the bind helper polls until the result
 * callback has set success.
 */
package app.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alipay.sdk.app.AuthTask;
import com.sample.app.login.WxLoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.sdk.config.ResultListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import support.ServerTestSupport;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** Job: a logged-in user binds Alipay; the binding reaches the server through the SDK info the app holds after login. */
@RunWith(RobolectricTestRunner.class)
public class AlipayBindTest extends ServerTestSupport {
    /**
     * Path then body of each request; a CopyOnWriteArrayList because the dispatcher adds from the
     * server's thread while the test thread reads.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Answer to the bind request, status 0 unless a test sets a refusal before binding.
     */
    private String bindAnswer = "{\"status\":0}";
    /**
     * Boxed so null means the callback has not run yet; the helpers wait on these becoming
     * non-null.
     */
    private Boolean loggedIn;
    private Boolean success;
    private String message;

    @Override
    protected Dispatcher dispatcher() {
        return new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Reading the body consumes it, so it is read only here.
                requests.add(path + " " + request.getBody().readUtf8());
                // Refused with 404 so the ad SDK's device request gets no usable config in these
                // tests.
                if (path.contains("sdk/device")) { // the ad SDK's start: not this job
                    return new MockResponse().setResponseCode(404);
                }
                // Any path not matched, including the login, gets a model with id and userId 42
                // and a token under ext.
                String answer = path.contains("AlipayPrivateKeyGet") ? "{\"status\":0,\"model\":{\"aliPayId\":\"2021000\",\"pid\":\"2088000\"}}"
                        : path.contains("Share/AlipayRsaSign") ? "{\"status\":0,\"model\":{\"sign\":\"SIGNED\"}}"
                        : path.contains("Share/BindAlipay") ? bindAnswer
                        : "{\"status\":0,\"model\":{\"id\":\"42\",\"userId\":\"42\",\"time\":\"2026-12-16\"},\"ext\":{\"token\":\"T1\"}}";
                return new MockResponse().setBody(answer).setHeader("Content-Type", "application/json");
            }
        };
    }

    @Before
    public void logIn() {
        // Saves the openid under login_wx_openid before the login that reads it.
        QfqPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "login_wx_openid", "OPEN1");
        WxLoginManager.getInstance().addCallback(new ResultListener() {
            @Override
            public void onResult(boolean ok) {
                loggedIn = ok;
            }

            @Override
            public void onError(String msg) {
            }
        });
        WxLoginManager.getInstance().loginWithSavedOpenId(RuntimeEnvironment.getApplication());
        // Waits for the login callback; the tests bind only after a successful login.
        await(() -> loggedIn != null);
        assertEquals(Boolean.TRUE, loggedIn);
    }

    private void bind() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The callback's ok and message are stored in fields the loop below polls and the tests
        // assert on.
        AlipayAuth.getInstance().bindAccount(activity, "app1", 2, (ok, msg) -> {
            success = ok;
            message = msg;
        });
        // Up to 200 rounds of a 20 ms sleep and 20 ms of looper time, about 4 seconds at most;
        // success stays null if no result came.
        for (int i = 0; i < 200 && success == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void bindsAlipayWithTheAuthCodeOfTheSdkAnswer() throws Exception {
        Map<String, String> answer = new HashMap<>();
        // Status 9000 with an auth_code inside the result string; the test expects AC123 to reach
        // the bind request.
        answer.put("resultStatus", "9000");
        answer.put("result", "success=true&result_code=200&auth_code=AC123&user_id=1");
        AuthTask.setNextResult(answer);

        bind();

        assertEquals("支付宝绑定成功", message);
        assertEquals(Boolean.TRUE, success);
        // The bind must be the last request the server saw and must carry the auth code.
        String last = requests.get(requests.size() - 1);
        assertTrue(last, last.contains("Share/BindAlipay") && last.contains("AC123"));
    }

    @Test
    public void cancelledAuthorizationBindsNothing() throws Exception {
        // No AuthTask answer is given here, and the binding must report false with the cancel
        // message.
        bind();

        assertEquals(Boolean.FALSE, success);
        assertEquals("用户中途取消", message);
        // Every recorded request is checked, so any bind request at all fails the test.
        for (String r : requests) {
            assertTrue(r, !r.contains("BindAlipay"));
        }
    }

    @Test
    public void serverRefusalReachesTheCallerWithItsMessage() throws Exception {
        // A refusal with status 3 and a message replaces the default status 0 answer.
        bindAnswer = "{\"status\":3,\"msg\":\"already bound\"}";
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "9000");
        answer.put("result", "result_code=200&auth_code=AC9&x=1");
        AuthTask.setNextResult(answer);

        bind();

        assertEquals(Boolean.FALSE, success);
        // The caller gets the server's status and msg joined by a full-width colon.
        assertEquals("3：already bound", message);
    }
}
