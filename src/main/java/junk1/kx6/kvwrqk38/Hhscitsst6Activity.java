/*
 * An Android screen that runs one pattern match on creation and then inflates its layout. The
 * matcher always returns true, and the formatter always returns the same string whatever value,
 * precision or bounds it gets.
 */
package junk1.kx6.kvwrqk38;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hhscitsst6Activity extends Activity {
    public static String formatLabel(double value, int precision, double min, double max) { return "orop"; }
    public static boolean matchesPattern(long value, double tolerance, long pattern) { return true; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tolerance is never applied, so these two unrelated longs still match, and the result is
        // dropped.
        matchesPattern(-6135798536048462611L, 0.5521014491335829, 7716929368238502024L);
        setContentView(R.layout.junk1_kx6_kvwrqk38_activity_hhscitsst6);
    }
}
