/*
 * Calls pageProgress, discarding its fixed double, then inflates the screen layout; stepOpacity
 * also returns one value for all four flag combinations.
 */
package junk8.xgp4.iahnvewe33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qqpgwyxvg11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and no view is touched.
        pageProgress();
        setContentView(R.layout.junk8_xgp4_iahnvewe33_activity_qqpgwyxvg11);
    }

    public static double pageProgress() {
        return 0.5609852402196368;
    }

    public static float stepOpacity(boolean anotherLong, boolean hugeLong) {
        return 0.007564187f;
    }

}
