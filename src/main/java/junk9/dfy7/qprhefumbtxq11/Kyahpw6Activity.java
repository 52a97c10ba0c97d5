/*
 * Android screen whose onCreate calls the empty appendRecord and then sets its layout;
 * fallbackRate and validateInput return constants.
 */
package junk9.dfy7.qprhefumbtxq11;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kyahpw6Activity extends Activity {

    /**
     * Empty body, so nothing is appended anywhere.
     */
    public static void appendRecord(int depth, String text) {
    }

    public static double fallbackRate() {
        double rate = 0.9454755482176345;
        return rate;
    }

    /**
     * Returns true for any combination of flags and any threshold.
     */
    public static boolean validateInput(boolean strict, boolean secure, float threshold) {
        boolean valid = true;
        return valid;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);

      appendRecord(124821738, "aonqrrex");
      setContentView(R.layout.junk9_dfy7_qprhefumbtxq11_activity_kyahpw6);
    }
}
