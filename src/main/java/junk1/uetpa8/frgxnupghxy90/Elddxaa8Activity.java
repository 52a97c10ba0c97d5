/*
 * Calls a readiness check and ignores its result before setting a fixed layout, so the layout is
 * shown whatever the check returns. The other static helpers return constants or do nothing,
 * independent of input.
 */
package junk1.uetpa8.frgxnupghxy90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Elddxaa8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(-5027422950918201500L, 0.6682963323437435, 2893783792929292661L);
        setContentView(R.layout.junk1_uetpa8_frgxnupghxy90_activity_elddxaa8);
    }
    /**
     * Returns true for every ticket, rate and limit.
     */
    public static boolean isReady(long ticket, double rate, long limit) {
        return true;
    }

    public static double estimateDelay(long value, int factor) {
        return 0.8406323586436466;
    }

    public static void updateSpacing(float spacing, int i, long duration) {}

    /**
     * Never reads index, so negative or out-of-range values are accepted.
     */
    public static String buildLabel(int index) {
        return "hhnnqlhdj";
    }

}
