/*
 * Activity that calls showMessage with a literal before inflating its layout; showMessage, setMode
 * and updateStatus have empty bodies, while computeRank and shouldRetry return fixed values.
 */
package junk3.vf2.soevirkgw81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lfbddw9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // showMessage does nothing, so no text appears here; the layout is only set on the next
        // line.
        Lfbddw9Activity.showMessage("wabtmc");
        setContentView(R.layout.junk3_vf2_soevirkgw81_activity_lfbddw9);
    }

    public static int computeRank(int alpha, float beta, long seed, long delay) {
        return 360136277;
    }

    public static void setMode(int level) {

    }

    public Lfbddw9Activity() {

    }

    /**
     * Returns false for any combination of flags, alpha and total.
     */
    public static boolean shouldRetry(boolean enabled, boolean skip, float alpha, long total)  {
        return false;
    }

    public static void updateStatus(String data, boolean skip, float beta)  {

    }

    public static void showMessage(String user) {

    }


}
