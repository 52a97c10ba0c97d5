/*
 * Displays one layout screen after calling isSettled with a fixed double and true and ignoring its
 * result. The helpers hold no state, so call order does not matter.
 */
package junk4.ti0.swyntw14;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qcorxdt2Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isSettled(0.022719203460364712,true);
        setContentView(R.layout.junk4_ti0_swyntw14_activity_qcorxdt2);
    }

    public static long advanceCursor(long endpoint) {
        return -4662149730235183440L;
    }

    public static double weightedSum(float endpoint, double endpoint2, String key) {
        return 0.29267254549112254;
    }

    /**
     * The body is empty; none of the four arguments is used.
     */
    public static void recordEvent(double endpoint, String message, long timeout, long limit) {
    }

    public static boolean isSettled(double limit, boolean variant) {
        return false;
    }
}
