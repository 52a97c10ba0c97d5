/*
 * Runs the web pages against a fixed local server address set through UrlConfig's override, with
 * MMKV initialized first; after each test the override and the login are reset. The web tab loads
 * nothing until a login is reported, then loads the server root. The bridge starts BaseWebActivity
 * with url and page config extras, and the revoke button on the policy page starts PrivacyActivity
 * for a result.
 */
package app.client.core.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.google.gson.Gson;

import ads.model.PageConfig;
import ads.model.UserProfile;
import app.config3.SdkInfo;
import app.home.promo.HomeActivity;
import app.account.AccountManager;
import app.sdk.ads.splash.PrivacyActivity;
import app.util.UrlConfig;
import app.util2.PageNavigator;

/**
 * Jobs: the web tab opens the app's web home from the configured server; its "DRQFQ" bridge opens a game page with
 * the page config built for it; the policy page offers revoking consent.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * Only compared with the URLs the pages build; the tests assert on started intents and the
     * last loaded URL.
     */
    private static final String SERVER = "http://127.0.0.1:8099/";

    @Before
    public void pointAtLocalServer() {
        UrlConfig.setOverride(SERVER);
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void clear() {
        UrlConfig.setOverride(null);
        // A null profile is reported after each test so the login the web-tab test reports does
        // not carry into the next.
        AccountManager.getInstance().onLoginResult(null, null);
    }

    @Test
    public void webTabLoadsTheWebHomeOnceTheUserIsLoggedIn() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonWebFragment tab = new CommonWebFragment();
        tab.setArguments(new Bundle());
        // commitNow attaches the fragment at once, so its WebView exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        android.webkit.WebView page = (android.webkit.WebView) tab.getWebView().getView();
        // No URL is loaded before a login is reported.
        assertNull(shadowOf(page).getLastLoadedUrl());

        // the login the app reports when the user signs in
        AccountManager.getInstance().onLoginResult(new UserProfile(), null);
        // Runs what the login report queued on the main looper before the URL is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SERVER, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void pageBridgeOpensTheGameAndInnerPagesWithTheirConfig() {
        // HomeActivity hosts the tab so the bridge's starts are recorded on it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CommonWebFragment tab = new CommonWebFragment();
        tab.setArguments(new Bundle());
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        web.bridge.JsBridge bridge = (web.bridge.JsBridge) shadowOf((android.webkit.WebView) tab.getWebView().getView())
                .getJavascriptInterface("DRQFQ");
        while (shadowOf(home).getNextStartedActivity() != null) ;

        // The idiom key must start a page for SERVER plus game/idiom.
        bridge.switchTab("qfq_web_idiom");
        shadowOf(Looper.getMainLooper()).idle();

        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(SERVER + "game/idiom", page.getStringExtra(SdkInfo.EXTRA_URL));
        // The extra holds the config as JSON; parsed back with Gson it shows a status bar color of
        // #4e01d3 that is penetrable, no toolbar, a back button and no refresh.
        PageConfig config = new Gson().fromJson(page.getStringExtra(SdkInfo.EXTRA_PAGE_CONFIG), PageConfig.class);
        assertEquals("#4e01d3", config.getStatusbar().getStatusbarColor());
        assertTrue(config.getStatusbar().isPenetrable());
        assertNull(config.getToolbar());
        assertTrue(config.getButtonInfo().isHasBack());
        assertFalse(config.getButtonInfo().isHasRefresh());

        // An inner page the page names itself gets the page's config unchanged.
        bridge.openInnerWeb(SERVER + "inner", "{\"buttonInfo\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent inner = shadowOf(home).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), inner.getComponent().getClassName());
        assertEquals(SERVER + "inner", inner.getStringExtra(SdkInfo.EXTRA_URL));
        // The config string reaches the extra byte for byte, not parsed and rebuilt.
        assertEquals("{\"buttonInfo\":{}}", inner.getStringExtra(SdkInfo.EXTRA_PAGE_CONFIG));
    }

    @Test
    public void policyPageRevokesConsentThroughThePrivacyPage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.openPrivacyPolicy(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The navigator starts the revoke page, not a plain web page.
        assertEquals(PolicyRevokeActivity.class.getName(), intent.getComponent().getClassName());
        // The page reads its url and config under hidden keys (both ""), so the navigator's url does not reach it:
        // "{}" there is read as both, as the page's url and an empty config.
        intent.putExtra(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), "{}");

        PolicyRevokeActivity page = Robolectric.buildActivity(PolicyRevokeActivity.class, intent).setup().get();
        ViewGroup column = (ViewGroup) page.getSwipeRefresh().getParent();
        // The revoke button is the last child of the column holding the swipe refresh layout.
        View revoke = column.getChildAt(column.getChildCount() - 1);
        assertEquals("删除同意政策", ((TextView) revoke).getText().toString());
        revoke.performClick();

        // Null unless the click started an activity for a result; it must be PrivacyActivity with
        // REQUEST_CODE_PRIVACY and SHOW_DISAGREE set true.
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertNotNull(asked);
        assertEquals(PrivacyActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(PrivacyActivity.REQUEST_CODE_PRIVACY, asked.requestCode);
        assertTrue(asked.intent.getBooleanExtra("SHOW_DISAGREE", false));
    }
}
