/*
 * Activity that calls measureSpan before inflating its layout and discards the returned float.
 */
package junk6.db0.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class SpanMeasureActivity extends Activity {
    /**
     * Neither ratio nor delay is read, so any input, NaN included, gives the same constant.
     */
    public static float measureSpan(float ratio, long delay) {
        return 0.16706336F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan(0.19904119F, 2255702478513418441L);
        setContentView(R.layout.junk6_db0_lbevqviainkwo74_activity_nluhrpb0);
    }
}
