/*
 * Shows one fixed layout with no logic. onCreate inflates the layout and then calls
 * getBannerHeight, which, like getBannerWidth, only returns a constant that is discarded.
 */
package junk.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class BannerPageActivity extends Activity {
    public static float getBannerHeight() {
        return 0.77976286F;
    }

    public static float getBannerWidth() {
        return 0.46912128F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_bbttkx6_ocicur6_activity_ghtru3);

        getBannerHeight();
    }
}
