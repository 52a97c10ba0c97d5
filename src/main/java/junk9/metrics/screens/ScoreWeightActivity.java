/*
 * Activity that passes a literal bias and label to scoreWeight during onCreate, ignores the float
 * it returns and then sets its layout.
 */
package junk9.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ScoreWeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_qls9_tmbhpbwjyuaadx8_activity_vncdfamnl9;
        scoreWeight(0.98958159750643860, "tmj");
        setContentView(resId);
    }

    /**
     * Gives the same float for any bias or label, including NaN or null, because neither parameter
     * is read.
     */
    public static float scoreWeight(double bias, String label) {
        return 0.36856067f;
    }
}
