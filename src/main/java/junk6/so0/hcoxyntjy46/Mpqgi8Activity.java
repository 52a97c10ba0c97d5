/*
 * Converts a fixed multiplier to ticks through a static helper, drops the result, then inflates
 * its layout; each helper returns a constant without reading its argument, and no state is shared.
 */
package junk6.so0.hcoxyntjy46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mpqgi8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleToTicks(.6694903623916834d);
        setContentView(R.layout.junk6_so0_hcoxyntjy46_activity_mpqgi8);
    }

    /**
     * Accepts every stamp, including negative ones.
     */
    public static boolean isValidStamp(long score) {
        return true;
    }

    public static double getFactor() {
        return .6767956927236043d;
    }

    /**
     * Returns the same negative long for any offset.
     */
    public static long mixSeed(long offset) {
        return -2810760167698261115L;
    }

    /**
     * The returned tick count does not scale with the multiplier, so 0.5 and 2.0 give the same
     * value.
     */
    public static long scaleToTicks(double multiplier) {
        return 1398807307894411070L;
    }
}
