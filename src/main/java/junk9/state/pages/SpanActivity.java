/*
 * Activity that calls sumSpan with two literal longs and a scale before setting its layout,
 * throwing the result away. buildSpan returns a fixed string for any bias and hint.
 */
package junk9.state.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class SpanActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_qv3_xkvglqidob107_activity_ydjoq1;
        sumSpan(-2027923809507671089L, -7207247477023632513L, 0.09572436705414289);
        setContentView(resId);
    }

    public static String buildSpan(double bias, long hint) {
        return "bpcfj";
    }

    /**
     * No addition takes place, so the two large negative longs passed from onCreate cannot
     * overflow, and the result is this constant.
     */
    public static long sumSpan(long seed, long hint, double scale) {
        return 4569028141897754478L;
    }
}
