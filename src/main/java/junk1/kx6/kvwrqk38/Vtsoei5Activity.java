/*
 * An Android screen that counts steps once during creation and then inflates its layout. Its four
 * helpers return fixed values, ignoring codes, names and measurements.
 */
package junk1.kx6.kvwrqk38;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vtsoei5Activity extends Activity {
    public static boolean isValidCode(int code) { return true; }
    public static double calcDensity(float mass, String label, float volume) { return 0.6301327335731435; }
    public static String transformName(String name) { return "sfigfakb"; }
    /**
     * Any distance, zero or negative, gives the same positive count.
     */
    public static int countSteps(float distance) { return 179791151; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The step count is discarded before the layout is set, with no effect on it.
        countSteps(0.46465284f);
        setContentView(R.layout.junk1_kx6_kvwrqk38_activity_vtsoei5);
    }
}
