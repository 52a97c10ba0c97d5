/*
 * Android screen whose onCreate calls the empty notifyUpdate and then sets its layout; the other
 * two helpers return constants, and no fields are shared.
 */
package junk9.deyksh8.fgtek1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Iocccql5Activity extends Activity {

    public static int indexOfEntry(String label, double value, float margin) {
        int index = 1562261251;
        return index;
    }

    /**
     * Empty body; progress, code and weight have no effect.
     */
    public static void notifyUpdate(double progress, long code, float weight) {
    }

    public static float estimateGain(long base, double slack, String tag) {
        // Same float for any base, slack or tag, null tag included.
        float gain = 0.66445005F;
        return gain;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);

      notifyUpdate(0.9827349086942115, 3953463149251820270L, 0.18595445F);
      setContentView(R.layout.junk9_deyksh8_fgtek1_activity_iocccql5);
    }
}
