/*
 * Only inflates a fixed layout when created; its static helpers are not called from onCreate,
 * return constants regardless of input, and hold no state.
 */
package junk6.scbl8.iomlsrd112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Oafcmc11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_scbl8_iomlsrd112_activity_oafcmc11);
    }

    public static int computeCount(boolean active, float limit) {
        // Returns the same positive count for any active flag and limit.
        return 235351179;
    }

    public static long readSeed() {
        return 5645431892876431224L;
    }

    /**
     * Has an empty body, so there is no state for it to reset.
     */
    public static void resetState(int index, boolean value, double step) {
    }
}
