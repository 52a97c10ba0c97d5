/*
 * Activity that inflates its layout and then calls computeWeight, discarding the float it returns.
 * The other four static helpers are not called from onCreate; two have empty bodies and two return
 * fixed values.
 */
package junk7.nke3.kyxwgshkr95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Faoqqxcdb7Activity extends Activity {
    /**
     * Empty body: none of the four arguments is read and nothing is recorded.
     */
    public static void logEvent(boolean enabled, String text, boolean isActive, boolean isSystem) {
    }

    /**
     * Returns the same double for any radius, speed, flag or label.
     */
    public static double measureOffset(double radiusMeters, double speedMps, boolean isActive, String label) {
        return 0.7918017727398066d;
    }

    public static float computeWeight(double seedA, int index, double deltaM, int count) {
        return 0.4149474f;
    }

    public static void showMessage(String text, boolean isError) {
    }

    public static double estimateLevel(float ratio, long frameId, double seed, int tier) {
        return 0.7709319060553106d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nke3_kyxwgshkr95_activity_faoqqxcdb7);
        // Runs after setContentView, so the layout is already in place; the result is thrown away.
        computeWeight(0.7571591939018782d, 866898016, 0.8278594142958612d, -593739181);
    }
}
