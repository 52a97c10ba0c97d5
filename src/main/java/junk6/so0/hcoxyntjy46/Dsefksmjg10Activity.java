/*
 * Logs one fixed event through a static method with an empty body and then inflates a fixed
 * layout; the two mapping helpers return constants regardless of their arguments.
 */
package junk6.so0.hcoxyntjy46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dsefksmjg10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The logging call does nothing, so it writes no output before the view is set.
        logEvent("xmq", .16907859f, -1656203277, -4402291561618146041L);
        setContentView(R.layout.junk6_so0_hcoxyntjy46_activity_dsefksmjg10);
    }

    /**
     * Returns the same float for any count.
     */
    public static float toLevel(double count) {
        return .5475584f;
    }

    /**
     * The int and float arguments do not change the mapped value.
     */
    public static float mapValue(int ratio, float score) {
        return .6783653f;
    }

    public static void logEvent(String value, float limit, int attempt, long timeout) {
    }
}
