/*
 * Activity whose onCreate calls prepare, an empty method, before inflating its layout.
 */
package junk6.db0.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class RetryCountActivity extends Activity {
    /**
     * Each static query returns a constant: isEnabledFor gives false for any seed and retryCount a
     * fixed int; schedule, like prepare, does nothing.
     */
    public static boolean isEnabledFor(int seed) {
        return false;
    }

    public static void prepare() {}

    public static int retryCount() {
        return 422660952;
    }

    public static void schedule(long seed) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk6_db0_lbevqviainkwo74_activity_qbcvb1);
    }
}
