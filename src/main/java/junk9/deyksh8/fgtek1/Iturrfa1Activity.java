/*
 * Android screen that calls mixWeight with fixed arguments before inflating its layout. All five
 * helpers return literals without reading their parameters or any shared state, so they can be
 * called in any order.
 */
package junk9.deyksh8.fgtek1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Iturrfa1Activity extends Activity {

    public static long resolveStamp(double offset, long delta, boolean strict) {
        long stamp = -9215961068262571217L;
        return stamp;
    }

    /**
     * Returns the same float whatever base, bias and tries are; for example, mixWeight(0, 0, 0)
     * and the call in onCreate give equal results.
     */
    public static float mixWeight(float base, float bias, long tries) {
        float mix = 0.5049041F;
        return mix;
    }

    /**
     * prefix may be null because it is never dereferenced.
     */
    public static String buildKey(String prefix, boolean debug, long seed, double salt) {
        String key = "ksvflij";
        return key;
    }

    public static float averageLevel(double min, double max, double margin, long seed) {
        float avg = 0.32103723F;
        return avg;
    }

    public static String loadName() {
        String name = "bmlfvdvnnb";
        return name;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);

      // The result is not kept.
      mixWeight(0.18073106F, 0.40465415F, -1550436351949652687L);
      setContentView(R.layout.junk9_deyksh8_fgtek1_activity_iturrfa1);
    }
}
