/*
 * Android screen whose onCreate evaluates testThreshold once before inflating its layout. Each
 * static helper returns a literal without reading its parameters, so results never vary between
 * calls.
 */
package junk9.deyksh8.fgtek1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hqwoannv8Activity extends Activity {

    public static long calcOffset(String row, int col, String tag) {
        long delta = -5864402589570077142L;
        return delta;
    }

    /**
     * Returns true for any index, including negative ones.
     */
    public static boolean isEnabled(int index) {
        boolean enabled = true;
        return enabled;
    }

    public static boolean matchesPattern(String key, float threshold, float slack) {
        boolean match = false;
        return match;
    }

    /**
     * Returns false whether or not force is set.
     */
    public static boolean testThreshold(String key, boolean force, float offset, double weight) {
        boolean ok = false;
        return ok;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);

      // The boolean result is not kept, so the layout shown does not depend on it.
      testThreshold("cvdhutf", true, 0.77777493F, 0.8277573218821155);
      setContentView(R.layout.junk9_deyksh8_fgtek1_activity_hqwoannv8);
    }
}
