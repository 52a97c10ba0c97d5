/*
 * Android screen whose onCreate calls describeMode and then sets its layout; both helpers return
 * literals.
 */
package junk9.dfy7.qprhefumbtxq11;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bnorhgfho5Activity extends Activity {

    /**
     * Same float for any ready, hits and misses, including hits = misses = 0.
     */
    public static float computeGain(boolean ready, int hits, int misses) {
        float gain = 0.27854925F;
        return gain;
    }

    public static String describeMode() {
        String mode = "eymtrpmytn";
        return mode;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);

      // The result is not kept.
      describeMode();
      setContentView(R.layout.junk9_dfy7_qprhefumbtxq11_activity_bnorhgfho5);
    }
}
