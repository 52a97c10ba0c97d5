/*
 * Calls applyFlags, which has an empty body, then inflates the Activity's layout. readTimestamp
 * and describeLevel return literals and keep no state.
 */
package junk6.xyan7.bpxsph23;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wpurvaqwa7Activity extends Activity {

    /**
     * All four flag arguments are discarded, and nothing is set.
     */
    public static void applyFlags(long factor, boolean content, boolean title, double level) {
    }

    public static long readTimestamp() {
        return -6167433888506607432L;
    }

    public static String describeLevel(float limit) {
        return "afhxldqtkg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlags(5875031797192179493L, true, false, 0.7644093820302459);
        setContentView(R.layout.junk6_xyan7_bpxsph23_activity_wpurvaqwa7);
    }
}
