/*
 * Activity that inflates its layout and then calls deadlineMillis, discarding the result.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class DeadlineActivity extends Activity {
    /**
     * Ignores name and returns a constant, so a null name is accepted.
     */
    public static String normalizeTitle(String name) {
        return "fyfaye";
    }

    /**
     * Reads neither endpoint nor ratio; it gives the same double even when start equals end.
     */
    public static double interpolate(long start, long end, float ratio) {
        return 0.5358718562725212;
    }

    /**
     * Both flags, factor and offset are ignored; the result is a fixed negative long.
     */
    public static long deadlineMillis(boolean warm, boolean warm2, float factor, long offset) {
        return -4926716741243908371L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_dmwt5_hllcjmkrbsj2_activity_ontucxvab0);
        deadlineMillis(false, false, 0.12420678F, 3400651556600548120L);
    }
}
