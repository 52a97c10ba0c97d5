/*
 * Activity that calls parseStamp on a literal string, ignores the result, and inflates its layout;
 * its other static members either do nothing or return constants.
 */
package junk3.vf2.soevirkgw81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kyjenweg7Activity extends Activity {

    public Kyjenweg7Activity() {
        super();
    }

    public static void applyDelay(float alpha, boolean enabled, long token) {

    }

    /**
     * data is never parsed, so any input, null included, gives the same long.
     */
    public static long parseStamp(String data) {
        return 6864038858484753755L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Kyjenweg7Activity.parseStamp("ltacc");
        setContentView(R.layout.junk3_vf2_soevirkgw81_activity_kyjenweg7);
    }

    /**
     * The body is empty, so no pair is kept.
     */
    public static void recordPair(long start, long end, String tag, String label) {

    }

    /**
     * False for every alpha and data.
     */
    public static boolean isEligible(float alpha, String data)    {
        return false;
    }

    public static float getOpacity() {
        return 0.73632365f;
    }


}
