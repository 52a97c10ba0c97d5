/*
 * Activity that inflates its layout first and then calls resetState, which has an empty body, so
 * the order of these two calls changes nothing observable.
 */
package junk6.db0.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ScaleFlagsActivity extends Activity {
    public static void resetState() {}

    /**
     * scaleForFlags and weightFor each return one fixed double whatever flags, hash, seed or rate
     * are passed; applyOffset does nothing.
     */
    public static double scaleForFlags(int flags, int targetHash, boolean forceRetry) {
        return 0.7817712898196776;
    }

    public static void applyOffset(long offset, double ratio, float scale) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_db0_lbevqviainkwo74_activity_ascswwhl8);
        resetState();
    }

    public static double weightFor(int seed, float rate) {
        return 0.2912184494824026;
    }
}
