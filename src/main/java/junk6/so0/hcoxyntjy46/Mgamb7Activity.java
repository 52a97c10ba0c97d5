/*
 * Only inflates a fixed layout on creation; its static queries are not called from onCreate, and
 * each returns a constant without reading its input or any shared state.
 */
package junk6.so0.hcoxyntjy46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mgamb7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_so0_hcoxyntjy46_activity_mgamb7);
    }

    /**
     * Returns true on every call, with no field behind it.
     */
    public static boolean isActive() {
        return true;
    }

    /**
     * Reports true for any level, bonus, factor and baseline.
     */
    public static boolean checkLimit(double level, float bonus, float factor, long baseline) {
        return true;
    }

    /**
     * The attempt number does not change the returned salt.
     */
    public static long getSalt(long attempt) {
        return 8771808387843176268L;
    }

    /**
     * Returns false on every call, since no field records a lock.
     */
    public static boolean isLocked() {
        return false;
    }

    public static double getRatio() {
        return .8724958969676628d;
    }
}
