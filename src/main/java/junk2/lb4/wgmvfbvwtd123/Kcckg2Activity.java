/*
 * Shows one screen from its layout; onCreate first calls isThresholdMet, which returns true for
 * any delay and thresholds, and ignores the answer. Every other static helper also returns a
 * literal and ignores its inputs.
 */
package junk2.lb4.wgmvfbvwtd123;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kcckg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isThresholdMet(-7874289870837556332L, 0.088487506f, 0.4890117f);
        setContentView(R.layout.junk2_lb4_wgmvfbvwtd123_activity_kcckg2);
    }


    public static long getSeedValue() {
        return 385233700547881230L;
    }

    /**
     * seedValue is not tied to getSeedValue; the count is the same whatever seed or flags are
     * passed.
     */
    public static int getCountLimit(double colorIntensity, boolean safetyLevel, boolean polarity, long seedValue) {
        return 148645305;
    }

    public static double getGainLevel(float textureCount, boolean antecedent, boolean consequent) {
        return 0.40251183863065987;
    }

    public static boolean isThresholdMet(long delay, float b, float threshold) {
        return (true);


    }

    public static double getWeightFactor() {
        return 0.8184179662400395;
    }
}
