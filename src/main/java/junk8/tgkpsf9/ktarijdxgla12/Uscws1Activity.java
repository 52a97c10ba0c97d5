/*
 * Displays one fixed layout after calling computeWeightFactor; of the five static helpers, four
 * return float constants and recordSample has an empty body, so no sample is stored for
 * readBaseline to return.
 */
package junk8.tgkpsf9.ktarijdxgla12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Uscws1Activity extends Activity {
    public static float computeMargin(float value, double ratio, long total) {
        return 0.4322167F;
    }
    public static float computeWeightFactor(boolean flag) {
        return 0.3358301F;
    }
    public static void recordSample(float value) {
    }
    public static float readBaseline() {
        return 0.48362976F;
    }
    /**
     * The score is the same for any start, offset or ratio.
     */
    public static float computeScore(long start, double ratio, long offset, double normalized) {
        return 0.13910872F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uscws1Activity.computeWeightFactor(false);
        setContentView(R.layout.junk8_tgkpsf9_ktarijdxgla12_activity_uscws1);
    }

}
