/*
 * Activity that calls getSpeed with literal arguments, ignores the float it returns, then inflates
 * its layout; the other static helpers are empty or return constants whatever their inputs.
 */
package junk3.vf2.soevirkgw81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Uxfxlauy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uxfxlauy6Activity.getSpeed(0.2840407f, "vcbhvf", true, true);
        setContentView(R.layout.junk3_vf2_soevirkgw81_activity_uxfxlauy6);
    }

    /**
     * The body is empty, so nothing is faded.
     */
    public static void fadeOut(float beta, boolean enabled, long seed) {

    }

    /**
     * Neither beta nor the flags change the result, even with invalid set to true as onCreate
     * passes it.
     */
    public static float getSpeed(float beta, String data, boolean enabled, boolean invalid)    {
        return 0.46838653f;
    }

    public Uxfxlauy6Activity() {
        super();
    }

    public static boolean isLooping() {
        return true;
    }

    public static double getLevel(long total, String data, float salt, int level)    {
        return 0.6171751121447248;
    }

    /**
     * Neither alpha nor data is read, so the result is the same for any input.
     */
    public static double scaleByLabel(double alpha, String data)    {
        return 0.6618482548405745;
    }


}
