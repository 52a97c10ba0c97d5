/*
 * onCreate runs only the superclass setup and inflates a layout, calling none of the static
 * helpers, each of which returns a constant whatever its arguments.
 */
package junk8.xgp4.iahnvewe33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wuvtdo9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xgp4_iahnvewe33_activity_wuvtdo9);
    }

    public static int zoomLevel(boolean hugeStr, String privateNum, double unusedBool) {
        return -1011277078;
    }

    /**
     * Gives the same float for any int, negatives included.
     */
    public static float panSpeed(int strFoo) {
        return 0.92588305f;
    }

    public static double routeWeight(boolean bigFoo, int anotherNum) {
        return 0.38250883870802466;
    }

}
