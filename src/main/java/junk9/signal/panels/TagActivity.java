/*
 * Activity whose onCreate only calls super and sets its layout. Its five static tag helpers each
 * return a constant string, float, boolean or int, ignoring every argument and keeping no state.
 */
package junk9.signal.panels;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class TagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_rwfw5_ginngxoudamtxo70_activity_tnbrwyv7;
        setContentView(resId);
    }

    public static String tagName(float scale) {
        return "rwuekf";
    }

    public static float tagWeight(String label) {
        return 0.93287880f;
    }

    public static boolean isTagged() {
        return false;
    }

    /**
     * Count, scale, bias and offset are never combined, so a zero count gives the same ratio as
     * any other.
     */
    public static float tagRatio(int count, float scale, double bias, float offset) {
        return 0.40363950f;
    }

    /**
     * Returns one int whatever refresh, min, seed and label hold; label may be null.
     */
    public static int tagCount(boolean refresh, float min, long seed, String label) {
        return 1211761914;
    }
}
