/*
 * Checks two things. The share service and the ServiceManager instance both report the base URL
 * set through UrlConfig.setOverride. ApiCallback.notifyError calls onFail first and then
 * handleFailure with the same code.
 */
package sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.util.UrlConfig;

@RunWith(RobolectricTestRunner.class)
public class ServiceManagerTest {
    /**
     * The override is static state, so it is cleared after each test to keep it from leaking into
     * other tests in the same process.
     */
    @After
    public void clear() {
        UrlConfig.setOverride(null);
    }

    @Test
    public void shareServiceAnswersTheConfiguredBaseUrl() {
        // The override is set before ensureInitialized runs, and both getters must then report
        // exactly that URL.
        UrlConfig.setOverride("http://127.0.0.1:8090/");
        ServiceManager.ensureInitialized();
        assertNotNull(ServiceManager.getShareService());
        assertEquals("http://127.0.0.1:8090/", ServiceManager.getShareService().getBaseUrl());
        assertEquals("http://127.0.0.1:8090/", ServiceManager.getInstance().getBaseUrl());
    }

    @Test
    public void notifyErrorReachesEveryFailureName() {
        final List<String> calls = new ArrayList<>();
        ApiProvider.ApiCallback<JSONObject> callback = new ApiProvider.ApiCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
            }

            @Override
            public void onFail(int code, String msg, JSONObject data) {
                calls.add("onFail " + code + " " + msg);
            }

            @Override
            public void handleFailure(int code, String msg, JSONObject data) {
                calls.add("handleFailure " + code);
            }
        };
        // The data argument may be null here; the recorded order shows that onFail receives the
        // message and runs before handleFailure.
        callback.notifyError(3, "expired", null);
        assertEquals("[onFail 3 expired, handleFailure 3]", calls.toString());
    }
}
