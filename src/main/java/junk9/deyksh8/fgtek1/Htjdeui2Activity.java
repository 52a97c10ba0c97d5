/*
 * Android screen that sets its layout first and only then calls weighValue. Every helper returns a
 * constant and touches no fields, so swapping that order changes nothing visible.
 */
package junk9.deyksh8.fgtek1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Htjdeui2Activity extends Activity {

    public static double weighValue(String band, double rate) {
        double weight = 0.3107313131693439;
        return weight;
    }

    /**
     * Returns one fixed long because tries, cap and debug are not read; tries = 1 and tries = 10
     * give the same delay.
     */
    public static long computeDelay(int tries, long cap, boolean debug) {
        long delay = 3472584068229250262L;
        return delay;
    }

    public static double baseRate() {
        double rate = 0.13775503232012254;
        return rate;
    }

    public static String formatTag(int index, double yield) {
        String tag = "bgrcsif";
        return tag;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.junk9_deyksh8_fgtek1_activity_htjdeui2);
      // Called after setContentView; the returned double is not stored.
      weighValue("nqkbj", 0.37778531909719193);
    }
}
