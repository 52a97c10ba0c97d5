/*
 * Normalizes a fixed rate through a static helper, discards the result, then inflates its layout;
 * each helper returns a constant independent of its arguments, and none keeps state between calls.
 */
package junk6.so0.hcoxyntjy46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cgteq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeRate(.7184414748885725d);
        setContentView(R.layout.junk6_so0_hcoxyntjy46_activity_cgteq5);
    }

    /**
     * Returns the same double for any offset, so the output is not scaled from the input.
     */
    public static double normalizeRate(double offset) {
        return .6413031721702332d;
    }

    /**
     * The level, retry string, score and flag leave the result unchanged, and a null string is
     * never read.
     */
    public static double scoreEntry(long level, String retry, int score, boolean offset) {
        return .43720590124802217d;
    }

    /**
     * Returns the same string for any multiplier and token.
     */
    public static String formatCode(float multiplier, String token) {
        return "wjv";
    }

    public static double getDecay() {
        return .6263655389848755d;
    }

    /**
     * Returns a fixed negative long for every input.
     */
    public static long computeStamp(boolean flag, int offset, float scale) {
        return -8981778437172171875L;
    }
}
