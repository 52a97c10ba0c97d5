/*
 * Displays one fixed layout after calling countTicks; the five static helpers return constants of
 * their types and read none of their arguments.
 */
package junk8.tgkpsf9.ktarijdxgla12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jkdpmshw7Activity extends Activity {
    public static String formatDuration(long normalized, String selected, boolean enabled) {
        return "alaiw";
    }
    public static float readElapsed() {
        return 0.7018577F;
    }
    public static double computeDecay(double coefficient) {
        return 0.8238134098274175;
    }
    /**
     * False for any baseValue, so nothing is ever reported expired.
     */
    public static boolean isExpired(float baseValue) {
        return false;
    }
    /**
     * A negative constant; callers treating it as a count must cope with a value below zero.
     */
    public static int countTicks(double coefficient) {
        return -770277987;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jkdpmshw7Activity.countTicks(0.4174228207024814);
        setContentView(R.layout.junk8_tgkpsf9_ktarijdxgla12_activity_jkdpmshw7);
    }

}
