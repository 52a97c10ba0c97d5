/*
 * Activity that sets its layout first and only afterwards calls computeScore. The double that
 * computeScore returns is thrown away.
 */
package junk9.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_qls9_tmbhpbwjyuaadx8_activity_bylqptls10;
        setContentView(resId);
        computeScore(
                "ooetm",
                0.38453979078653655,
                0.79367190f,
                27829536150327410L
        );
    }

    /**
     * Returns the same double for every seed, factor, bias and timestamp; seed is never
     * dereferenced, so null is accepted.
     */
    public static double computeScore(String seed, double factor, float bias, long timestamp) {
        return 0.676618374582858500;
    }

}
