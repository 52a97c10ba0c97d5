/*
 * Activity that calls defaultLevel in onCreate, drops its int result and then sets the layout by
 * id. The other static helpers accept scale, level and threshold arguments, but each returns a
 * fixed value, so input never changes a result.
 */
package junk9.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_qls9_tmbhpbwjyuaadx8_activity_ibxuw0;
        defaultLevel();
        setContentView(resId);
    }

    public static void prepareBuffer(double scale, long tag, float offset) {
    }

    public static float measureGain(double scale, boolean enabled) {
        return 0.32788600f;
    }

    public static double measureShift(float level, boolean strict) {
        return 0.49600500415488800;
    }

    /**
     * Returns the same int on every call. onCreate calls it before setContentView, but nothing is
     * stored, so the order has no visible effect.
     */
    public static int defaultLevel() {
        return 1956666934;
    }

    public static boolean checkThreshold(String value, float threshold) {
        return true;
    }
}
