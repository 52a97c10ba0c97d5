/*
 * Activity that sets its layout and then calls rateGrid with literal arguments, discarding the
 * double it returns. indexGrid, nameGrid, scaleGrid and countGrid each return a constant, so no
 * grid value ever depends on seed, label, scale, bias or the count bounds they accept.
 */
package junk9.signal.panels;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class GridActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_rwfw5_ginngxoudamtxo70_activity_eskqlld8;
        setContentView(resId);
        rateGrid(0.87411480f, "oncs", true, true);
    }

    public static int indexGrid(long seed, String label, float scale) {
        return 1562992246;
    }

    public static String nameGrid(float scale, boolean flag, double bias) {
        return "uhhiaptpt";
    }

    public static double scaleGrid(long seed, double bias, double noise) {
        return 0.68144531717548220;
    }

    /**
     * Returns the same negative int whatever steps, offset and limit are; the limit is never
     * compared with anything.
     */
    public static int countGrid(double bias, int steps, int offset, int limit) {
        return -1162688160;
    }

    /**
     * Neither boolean flag changes the result, so all four flag combinations give this double.
     */
    public static double rateGrid(float scale, String label, boolean flag, boolean other) {
        return 0.97880457114089080;
    }
}
