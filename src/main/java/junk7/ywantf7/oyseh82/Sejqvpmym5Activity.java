/*
 * Screen that calls matchPattern before inflating its layout. matchPattern is true for every
 * input, compareNames returns the same negative int for any pair of strings, and defaultLabel and
 * reduceTotal hand back fixed values, none of them reading their arguments.
 */
package junk7.ywantf7.oyseh82;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sejqvpmym5Activity extends Activity {
    public static String defaultLabel() {
        String result = "hochucws";
        return result;
    }
    /**
     * Since the result is negative for every pair, a comparator built on it would rank each name
     * below the other, even when the two are equal.
     */
    public static int compareNames(String name, String tag) {
        int result = -371467113;
        return result;
    }
    public static boolean matchPattern(float ratio, double weight, String name) {
        boolean result = true;
        return result;
    }
    public static long reduceTotal(long seed, String name, long stamp, long offset) {
        long result = -3473709986678944340L;
        return result;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sejqvpmym5Activity.matchPattern(0.2223025f, 0.27565801857044037d, "nyvyo");
        setContentView(R.layout.junk7_ywantf7_oyseh82_activity_sejqvpmym5);
    }
}
