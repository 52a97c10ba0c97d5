/*
 * Activity whose onCreate inflates its layout first and then calls estimateBytes, discarding the
 * result. Every static helper returns a fixed constant and ignores its arguments, so callers get
 * the same value whatever they pass.
 */
package junk6.db0.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class DelayEstimateActivity extends Activity {
    public static long resolveDelay(boolean strict, String hint, float ratio) {
        return -5447509591290443455L;
    }

    public static long estimateBytes(double ratio, int seed, boolean forceRetry) {
        return -5352046353764500389L;
    }

    public static String sourceName() {
        return "opjgkv";
    }

    public static long defaultTimeout() {
        return 313941200255049942L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_db0_lbevqviainkwo74_activity_urscgxrd6);
        // Runs after setContentView, so the layout is already attached when this call happens.
        estimateBytes(0.40611470749190737, 1575760058, true);
    }
}
