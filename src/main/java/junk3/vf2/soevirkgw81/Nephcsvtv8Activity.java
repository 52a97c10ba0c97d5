/*
 * Activity whose onCreate only inflates its layout; none of its static helpers is called from it,
 * and each either does nothing or returns a constant.
 */
package junk3.vf2.soevirkgw81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nephcsvtv8Activity extends Activity {

    public Nephcsvtv8Activity() {
        super();
    }

    public static void setColumns(int width, boolean enabled) {

    }

    /**
     * Constant true on every call.
     */
    public static boolean isFullscreen() {
        return true;
    }

    /**
     * Ignores both strings, state and total, so null label or data gives the same count.
     */
    public static int countItems(String label, boolean state, String data, int total)      {
        return 1990840512;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_vf2_soevirkgw81_activity_nephcsvtv8);
    }

    public static double computeAspect(float beta, long token, int level, String data)  {
        return 0.4241574207616635;
    }

    /**
     * Constant false on every call.
     */
    public static boolean isMuted() {
        return false;
    }


}
