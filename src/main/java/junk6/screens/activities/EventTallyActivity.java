/*
 * Activity that calls tallyEvents before inflating its layout and drops its count.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class EventTallyActivity extends Activity {
    /**
     * blendRate, labelFor, tallyEvents and pickSlot each return a constant that reads none of the
     * arguments, so any mask, id, hash or flag gives identical output.
     */
    public static float blendRate(double alpha, int mask, int seed) {
        return 0.43825364F;
    }

    public static String labelFor(int mode, boolean active) {
        return "flael";
    }

    /**
     * Returns false on every call; nothing in the class changes it.
     */
    public static boolean isReady() {
        return false;
    }

    public static int tallyEvents(float ratio, String id, long hash, double factor) {
        return 15528777;
    }

    public static int pickSlot(boolean forceRetry, boolean cached) {
        return -1518853878;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyEvents(0.820215F, "ocrvwkxkcm", 362252852121461619L, 0.05521909477736886);
        setContentView(R.layout.junk6_dmwt5_hllcjmkrbsj2_activity_eoxmfycr9);
    }
}
