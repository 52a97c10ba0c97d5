/*
 * Builds its layout after calling pickSeed. pushLabel has an empty body and the other helpers
 * return fixed values, so checkRange gives true even when total exceeds ceil.
 */
package junk6.ylo9.xnmejjvwr25;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rggvnll4Activity extends Activity {

    public static void pushLabel(double offset, String label) {
    }

    public static long pickSeed(String key, double base) {
        return 4995790758629288340L;
    }

    public static boolean checkRange(long total, int delta, long offset, int ceil) {
        return true;
    }

    public static float pickRatio(String key, boolean invert) {
        return 0.38261247f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pickSeed returns the same long for any key and base, so this call leaves nothing behind.
        pickSeed("vvwb", 0.564268555849214d);
        setContentView(R.layout.junk6_ylo9_xnmejjvwr25_activity_rggvnll4);
    }
}
