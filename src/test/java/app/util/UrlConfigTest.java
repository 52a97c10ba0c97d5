/*
 * Checks how UrlConfig chooses base URLs. An override, set through the system property or
 * setOverride, is used in place of the key's default, is returned with a trailing slash, and keeps
 * http on loopback hosts. route swaps in the override's scheme and host while keeping the path.
 * Without an override, a known key gets its https default, and an unknown key resolves like
 * KEY_BASE.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UrlConfigTest {
    /**
     * Both override sources are cleared after each test, so one test's override cannot reach
     * another test.
     */
    @After
    public void clear() {
        UrlConfig.setOverride(null);
        System.clearProperty(UrlConfig.OVERRIDE_PROPERTY);
    }

    @Test
    public void overrideWinsAndLoopbackKeepsHttp() {
        // The property value has no trailing slash, and the resolved base gains one.
        System.setProperty(UrlConfig.OVERRIDE_PROPERTY, "http://127.0.0.1:8081");
        assertEquals("http://127.0.0.1:8081/", UrlConfig.resolve(RuntimeEnvironment.getApplication(), "QFQ_DM_DATA4_API", true));
        assertEquals("http://127.0.0.1:8081/", UrlConfig.getCdnBase());

        UrlConfig.setOverride("http://localhost:9000/");
        assertEquals("http://localhost:9000/", UrlConfig.getBaseUrl());
        assertEquals("http://localhost:9000/cdp/serverapi/compilations",
                UrlConfig.route("https://cdp.example/cdp/serverapi/compilations"));
    }

    @Test
    public void withoutOverrideTheDefaultOfTheKeyAppliesAndHttpsIsEnforced() {
        // A null context is accepted here, and with no override the key's own https default comes
        // back.
        assertEquals("https://data2.app.example/", UrlConfig.resolve(null, "QFQ_DM_DATA2_API", true));
        assertEquals(UrlConfig.resolve(null, UrlConfig.KEY_BASE, false), UrlConfig.resolve(null, "UNKNOWN_KEY", false));
        // With no override, route returns the URL unchanged.
        assertEquals("https://cdp.example/a", UrlConfig.route("https://cdp.example/a"));
    }
}
