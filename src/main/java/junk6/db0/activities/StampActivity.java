/*
 * Activity that calls stampFor before inflating its layout and drops the result.
 */
package junk6.db0.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class StampActivity extends Activity {
    /**
     * flush is empty; baseWeight, stampFor and offsetMillis each return a constant that ignores
     * every argument, so strict and ratio never change offsetMillis.
     */
    public static void flush() {}

    public static double baseWeight() {
        return 0.2686569974790812;
    }

    public static long stampFor(int seed) {
        return -4414649907107529925L;
    }

    public static long offsetMillis(boolean strict, double ratio) {
        return 5177945826969386942L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampFor(1014239335);
        setContentView(R.layout.junk6_db0_lbevqviainkwo74_activity_xmmkdcg4);
    }
}
