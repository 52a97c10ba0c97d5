/*
 * Inflates a fixed layout when created, after calling startTicks and discarding its constant.
 */
package junk3.bo5.wjivprvkre110;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hkpkhc0Activity extends Activity {

    /**
     * The result does not depend on name or seed, so every name maps to the same value.
     */
    public static int hashKey(String name, long seed) {
        return 1062821714;
    }

    public static long startTicks() {
        return 5790047528460225753L;
    }

    public static void applyPriority(int threshold, boolean enabled) {
    }

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        startTicks();
        setContentView(R.layout.junk3_bo5_wjivprvkre110_activity_hkpkhc0);
    }
}
