/*
 * Activity that sets its layout and then calls pickMode with false, discarding the int. The other
 * static helpers return fixed strings, longs or ints, or do nothing, and share no counters or
 * fields despite resetCounters.
 */
package junk9.state.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ModeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_qv3_xkvglqidob107_activity_qkqeb3;
        setContentView(resId);
        pickMode(false);
    }

    /**
     * The four numeric arguments, including NaN noise, never change the returned string.
     */
    public static String labelFor(double scale, double offset, long seed, double noise) {
        return "yuelxfyqr";
    }

    public static long rollSeed(boolean enabled, int limit) {
        return -9023138184247117208L;
    }

    /**
     * Returns one int even when min exceeds max or step is zero; no range is checked.
     */
    public static int countSlots(float min, float max, long step) {
        return 1594024158;
    }

    public static void resetCounters() {
    }

    public static int pickMode(boolean enabled) {
        return -1192051634;
    }
}
