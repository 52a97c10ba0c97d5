/*
 * Activity that calls scaleFactor, discarding its fixed double, then inflates its layout.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class LayoutScaleActivity extends Activity {
    /**
     * Empty body, so no scale, ratio or bias is applied.
     */
    public static void adjustLayout(float scale, double ratio, float bias) {}

    public static double scaleFactor() {
        return 0.9892116493863562;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor();
        setContentView(R.layout.junk6_dmwt5_hllcjmkrbsj2_activity_qugfgx4);
    }
}
