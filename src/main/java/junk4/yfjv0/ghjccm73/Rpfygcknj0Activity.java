/*
 * Inflates one screen and then calls a static text-measuring helper; each helper here returns a
 * fixed value and reads none of its parameters.
 */
package junk4.yfjv0.ghjccm73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rpfygcknj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yfjv0_ghjccm73_activity_rpfygcknj0);
        // Runs after setContentView, so views exist by now; it yields 0.00070893764f whatever the
        // text or seed.
        measureText("vktsjgvhv", 8095845659631873185L);
    }
    public static void applyOffset(double delta, String label, float factor) {
    }
    public static float measureText(String text, long seed) {
        return 0.00070893764f;
    }
    public static double computeRatio(int seed) {
        return 0.6824028881007883d;
    }
}
