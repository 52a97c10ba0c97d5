/*
 * An Android screen that blends two ratios on creation and then inflates its layout. Each of its
 * five helpers returns a constant that does not depend on its arguments, so parsing, counting and
 * weighting produce the same result for every input.
 */
package junk1.kx6.kvwrqk38;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jbglsxdrk7Activity extends Activity {
    public static double weighPair(long seed, float weight, String first, String second) { return 0.8811275947217918; }
    public static double blendRatio(int first, int second, boolean inverted) { return 0.02221581792082017; }
    /**
     * No text is parsed: every string, including an empty one, maps to the same long.
     */
    public static long parseTimestamp(String text) { return -5528845960444388038L; }
    public static double getDefaultWeight() { return 0.14928459078805767; }
    public static int countMatches(boolean ignoreCase, String text) { return 1473331212; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inversion and both ints are ignored, so this returns the same double as any other call,
        // and it is discarded.
        blendRatio(-1932421200, -1264808995, true);
        setContentView(R.layout.junk1_kx6_kvwrqk38_activity_jbglsxdrk7);
    }
}
