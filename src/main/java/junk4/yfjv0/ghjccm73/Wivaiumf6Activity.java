/*
 * Inflates one screen and then queries isEnabled; every static helper here returns a literal
 * regardless of its arguments, and none touches activity state.
 */
package junk4.yfjv0.ghjccm73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wivaiumf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yfjv0_ghjccm73_activity_wivaiumf6);
        // Runs after setContentView and always gets true.
        isEnabled();
    }
    public static boolean isEnabled() {
        return true;
    }
    public static int calcIndex(long token, boolean ready, double denom) {
        return 1338098059;
    }
    public static float scaleLevel(long seed, float base) {
        return 0.61154354f;
    }
    /**
     * Never reads value, so roundToInt(0.5f) and roundToInt(-3f) both give -1350777060.
     */
    public static int roundToInt(float value) {
        return -1350777060;
    }
    public static float pickWeight(boolean active) {
        return 0.30915135f;
    }
}
