package report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import app.util.UrlConfig;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The ad show/click log: the program opens its database at start, and a record without a position id
 * is sent to the server's error report instead of being stored. The risk rules' counts are hidden SQL
 * strings in this build, so the rules themselves are not exercised here.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportManagerTest {
    @Test
    public void startOpensTheLogAndAShowWithoutPositionIsReportedAsAnError() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        try {
            UrlConfig.setOverride(server.url("/").toString().replace("localhost", "127.0.0.1"));
            SQLiteDatabase db = ReportManager.getDatabase(ReportManager.getInstance());
            assertNotNull(db);
            assertTrue(db.isOpen());

            ReportManager.getInstance().recordShow("", 2, "point", "click");
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertNotNull(request);
            assertEquals("POST /sdk/report/", request.getMethod() + " " + request.getPath());
        } finally {
            UrlConfig.setOverride(null);
            server.shutdown();
        }
    }
}
