/*
 * Drives AdWebActivity and AdWebFragment under Robolectric, using StringDecoder beans built by ad.
 * showAd with hidden false puts the ad's view into the page's root view. With hidden true it
 * detaches that view and clears the matching getter or field. The activity test also covers back:
 * once enabled, the press goes to the page as a JavaScript call. The fragment test checks that a
 * page config read from its arguments hides the refresh button.
 */
package app.webview.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.appcompat.app.AppCompatActivity;

import bean.StringDecoder;

/** The ad web page: back goes to the page once it asks for it, and the page places and hides its ads. */
@RunWith(RobolectricTestRunner.class)
public class AdWebPageTest {

    /**
     * The position id is the type plus "_pos", for example banner_pos, and a later bean of the
     * same type with hidden true refers to the ad already shown.
     */
    private static StringDecoder ad(String type, boolean hidden) {
        StringDecoder info = new StringDecoder();
        info.type = type;
        info.adUnitId = type + "_pos";
        info.hidden = hidden;
        return info;
    }

    @Test
    public void backGoesToThePageAndAdsArePlacedAndHidden() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdWebActivity.class);
        // The url and page-config keys are hidden strings (both ""): "{}" is read as the url and an empty config.
        intent.putExtra(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), "{}");
        AdWebActivity activity = Robolectric.buildActivity(AdWebActivity.class, intent).setup().get();

        // Back is handed to the page only after enableBack, and the looper is idled so work posted
        // by the press finishes before the last loaded URL is read.
        activity.enableBack();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onBack()", shadowOf(activity.getWebView()).getLastLoadedUrl());

        activity.showAd(ad("banner", false));
        activity.showAd(ad("feed", false));
        ViewGroup banner = AdWebActivity.getBannerAd(activity);
        ViewGroup root = (ViewGroup) banner.getParent();
        // The banner and the feed ad share one parent, the page root.
        assertSame(root, AdWebActivity.getFeedAd(activity).getParent());

        // Hiding the banner detaches its view and clears the banner getter, while the feed ad
        // stays in the root.
        activity.showAd(ad("banner", true));
        assertNull(AdWebActivity.getBannerAd(activity));
        assertNull(banner.getParent());
        assertSame(root, AdWebActivity.getFeedAd(activity).getParent());
    }

    @Test
    public void tabPageAppliesItsConfigAndPlacesAds() {
        // MMKV has to be initialized before any MMKV instance is opened, so this is done before
        // the fragment attaches.
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bundle args = new Bundle();
        // The hidden url and page-config key: this text is both, a config that hides the refresh button.
        args.putString(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), "{\"buttonInfo\":{\"hasRefresh\":false}}");
        args.putString("ext_webView_pageconfig", "{}");
        AdWebFragment fragment = new AdWebFragment();
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so its view exists for the checks that
        // follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // hasRefresh false in the config text hides the refresh icon.
        assertEquals(android.view.View.GONE, fragment.getView().findViewById(com.zenvovia.hikando.R.id.refresh_iv).getVisibility());
        fragment.showAd(ad("feed", false));
        assertSame(fragment.rootView, fragment.feedAd.getParent());
        // Hiding the feed ad clears the fragment's feedAd field.
        fragment.showAd(ad("feed", true));
        assertNull(fragment.feedAd);
    }
}
