/*
 * Passes a fixed double to a static setter, then inflates its layout; the setter stores nothing,
 * and the other helpers return constants regardless of input.
 */
package junk6.scbl8.iomlsrd112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Shatl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The setter keeps no field, so this value is not available to later calls.
        setThreshold(.9954618648779245d);
        setContentView(R.layout.junk6_scbl8_iomlsrd112_activity_shatl4);
    }

    public static void setThreshold(double limit) {
    }

    /**
     * Returns the same float for every multiplier and both flags.
     */
    public static float blendLevel(float multiplier, boolean isActive, boolean retry) {
        return .63731056f;
    }

    /**
     * The id, seed and limit do not affect the returned slot.
     */
    public static int resolveSlot(String id, long seed, int limit) {
        return 1605773358;
    }
}
