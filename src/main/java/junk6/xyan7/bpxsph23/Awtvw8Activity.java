/*
 * Inflates a single layout after calling isInRange and dropping its answer. The predicates return
 * fixed booleans and logEvent has an empty body, so none of them records or checks anything.
 */
package junk6.xyan7.bpxsph23;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Awtvw8Activity extends Activity {

    public static boolean isOverlapping(long line, long count, int depth) {
        return false;
    }

    /**
     * Reports true for every token value.
     */
    public static boolean isExpired(long token) {
        return true;
    }

    public static void logEvent(String flag, float version, boolean level) {
    }

    public static boolean isInRange(long score, float level, float payload) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(-4433721660108070467L, 0.18952096f, 0.5301952f);
        setContentView(R.layout.junk6_xyan7_bpxsph23_activity_awtvw8);
    }
}
