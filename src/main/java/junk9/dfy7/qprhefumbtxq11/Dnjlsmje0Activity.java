/*
 * Android screen that calls quantizeStep once before setting its layout; the three helpers return
 * constants without reading their arguments.
 */
package junk9.dfy7.qprhefumbtxq11;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dnjlsmje0Activity extends Activity {

    public static int selectSlot(boolean done, boolean strict) {
        int slot = 774307365;
        return slot;
    }

    /**
     * Returns the same int for every weight, so 0.59 and 1e9 map to one step.
     */
    public static int quantizeStep(double weight) {
        int step = 498586768;
        return step;
    }

    /**
     * label may be null because it is never read.
     */
    public static String pickSuffix(String label, boolean secure) {
        String suffix = "bwfdvmj";
        return suffix;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);

      quantizeStep(0.5916739953911793);
      setContentView(R.layout.junk9_dfy7_qprhefumbtxq11_activity_dnjlsmje0);
    }
}
