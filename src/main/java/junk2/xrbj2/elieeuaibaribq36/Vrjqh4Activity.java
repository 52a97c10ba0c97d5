/*
 * Inflates a fixed layout when created. Its static helpers ignore their inputs and return
 * constants, and onCreate discards the weight from measureWeight before setting the view.
 */
package junk2.xrbj2.elieeuaibaribq36;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vrjqh4Activity extends Activity {

    public static int countSteps(double alpha, boolean enabled, long gamma) {
        return 276175255;
    }

    public static float measureWeight(long index, boolean size, int volume) {
        return 0.15707117F;
    }

    /**
     * The body is empty, so no scale is stored or applied for any mag.
     */
    public static void applyScale(double mag) {
    }

    public static double blend(double speed, double delta) {
        return 0.6527071878057288;
    }

    public static int maxCount() {
        return 237886512;
    }

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        // The result is thrown away, so these arguments have no effect on what is shown.
        measureWeight(-8970419420756761358L, false, -1655088584);
        setContentView(R.layout.junk2_xrbj2_elieeuaibaribq36_activity_vrjqh4);
    }
}
