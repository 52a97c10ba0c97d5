/*
 * Activity that calls curveAt before inflating its layout and drops the value.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class CurveBlendActivity extends Activity {
    /**
     * Each static helper returns one constant: defaultScale, curveAt and blendValue give fixed
     * floating values and bucketIndex a fixed negative int, whatever the arguments.
     */
    public static float defaultScale() {
        return 0.49130005F;
    }

    /**
     * Empty body, so recording an event changes no state.
     */
    public static void recordEvent(int hash, double ratio, String name) {}

    public static double curveAt(float phase) {
        return 0.37864036060692785;
    }

    public static double blendValue(float from, int to, float mix) {
        return 0.862927358313186;
    }

    public static int bucketIndex(boolean strict, int count, float scale) {
        return -1954339312;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        curveAt(0.48746628F);
        setContentView(R.layout.junk6_dmwt5_hllcjmkrbsj2_activity_yygqdoqo11);
    }
}
