package app.reward.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.service.SdkInfoProvider;
import app.webview.RedPacketLegacyFragment;
import app.webview.ad.AdWebActivity;
import sdk.api.AuthProvider;
import sdk.api.ServiceManager;

/** The red-packet page's "DRQFQ" bridge reaches the page: scripts, back, ads and close. */
@RunWith(RobolectricTestRunner.class)
public class RewardJsBridgeTest {

    @Test
    public void bridgeCallsReachThePage() {
        // What the application registers at start and the round red packet reads.
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication());
        ServiceManager.getInstance().registerService(AuthProvider.class, new SdkInfoProvider());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPacketLegacyFragment.class);
        // The url key is a hidden string ("" here): "{}" is read as the url.
        intent.putExtra(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), "{}");
        RedPacketLegacyFragment page = Robolectric.buildActivity(RedPacketLegacyFragment.class, intent).setup().get();
        RewardJsBridge bridge = (RewardJsBridge) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");

        bridge.notifyVideoAd(true, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:openVideoAd(1, \"\")", shadowOf(page.getWebView()).getLastLoadedUrl());

        bridge.registerOnBackPressedListen();
        assertTrue(page.isBackEnabled());

        bridge.loadAdvertViewInPos("{\"type\":\"banner\",\"adUnitId\":\"b1\"}");
        assertNotNull(AdWebActivity.getBannerAd(page));
        bridge.closeAdvertViewInPos("banner");
        assertNull(AdWebActivity.getBannerAd(page));

        // Speed-up opens the round red packet's reward dialog under this page's tag.
        bridge.openSpeedupRoundRedpacket();
        Intent dialog = shadowOf(page).getNextStartedActivity();
        assertFalse(dialog.getStringExtra("speedup").isEmpty());

        bridge.onBackPressedFinished();
        assertTrue(page.isFinishing());
    }
}
