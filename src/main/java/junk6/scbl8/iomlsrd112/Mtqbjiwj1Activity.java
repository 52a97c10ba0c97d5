/*
 * After inflating its layout the activity calls a static speed estimate and drops the float it
 * returns; the other helpers return fixed ints or do nothing, and none reads or writes shared
 * state.
 */
package junk6.scbl8.iomlsrd112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mtqbjiwj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_scbl8_iomlsrd112_activity_mtqbjiwj1);

        // Runs after setContentView, so the layout exists by then; the call changes nothing the
        // activity holds.
        estimateSpeed(3824640787242273952L, .37165885501496176d, .7951856f);
    }

    public static float estimateSpeed(long limit, double offset, float baseline) {
        return .16640621f;
    }

    /**
     * Returns the same negative constant on every call.
     */
    public static int getRetryLimit() {
        return -452390972;
    }

    /**
     * Returns the same negative index for any ratio and flag.
     */
    public static int pickIndex(double ratio, boolean flag) {
        return -553500773;
    }

    /**
     * Has an empty body, so calling it changes no position.
     */
    public static void adjustPosition(double offset, double scale, int baseline) {
    }

    public static void updateBuffer(double boost, int retry) {
    }
}
