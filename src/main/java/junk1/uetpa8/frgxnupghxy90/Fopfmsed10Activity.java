/*
 * Calls a timeout helper and discards its result before setting a fixed layout. Each static helper
 * here returns a constant without reading its parameters, so results never vary with input.
 */
package junk1.uetpa8.frgxnupghxy90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fopfmsed10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimeout(0.8137678F, 0.5538858910116154, true, 1742742236);
        setContentView(R.layout.junk1_uetpa8_frgxnupghxy90_activity_fopfmsed10);
    }
    public static long computeTimeout(float weight, double base, boolean enabled, int count) {
        return 1509629359709183254L;
    }

    public static int countItems(long value) {
        return 616535746;
    }

    public static long resolveMode(boolean first, boolean second) {
        return -4728652028293168426L;
    }

    /**
     * A null text or a negative position does not throw, since no argument is read.
     */
    public static double calculateOffset(String text, int position, float scale) {
        return 0.6376175981766132;
    }

    /**
     * Returns true even when value is null or min exceeds max, because no parameter is checked.
     */
    public static boolean validateInput(String value, float min, float max) {
        return true;
    }
}
