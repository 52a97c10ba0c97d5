package app.drama;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import sdk.init.SdkInitializer;
import support.ServerTestSupport;
import vch.qqf.common.bean.QfqSdkInfo;

/** The app's server on loopback: each request is kept as "path body" and answered by {@link #answer}. */
public abstract class LocalServerTest extends ServerTestSupport {
    protected final List<String> requests = new CopyOnWriteArrayList<>();

    /** The JSON answer to a request. */
    protected abstract String answer(String path, String body);

    @Override
    protected Dispatcher dispatcher() {
        return new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getBody().readUtf8();
                requests.add(request.getPath() + " " + body);
                return new MockResponse().setBody(answer(request.getPath(), body));
            }
        };
    }

    /** Hands the content SDKs the app's SDK info, as the content initializer does once it is ready. */
    protected static void startSdk() {
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppChannel("test");
        SdkInitializer.getInstance().updateSdkInfo(RuntimeEnvironment.getApplication(), true, info);
    }
}
