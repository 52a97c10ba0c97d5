package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.accessibility.AccessibilityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The device checks of the risk payload that run in this build: an enabled accessibility service and a
 * Wi-Fi connection (no active network reads as not Wi-Fi). The root, Xposed, ADB and charging checks rest
 * on hidden strings.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRiskDetectorTest {
    @Test
    public void flagsAccessibilityAndTellsWifiFromOtherNetworks() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(DeviceRiskDetector.isAccessibilityEnabled(app));
        shadowOf(app.getSystemService(AccessibilityManager.class)).setEnabled(true);
        assertTrue(DeviceRiskDetector.isAccessibilityEnabled(app));

        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI));
        assertTrue(DeviceRiskDetector.isWifiConnected(app));
        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE));
        assertFalse(DeviceRiskDetector.isWifiConnected(app));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(DeviceRiskDetector.isWifiConnected(app));
    }

    private static NetworkInfo network(int type) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
    }
}
