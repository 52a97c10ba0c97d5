/*
 * Activity that calls threshold, discarding its fixed float, then inflates its layout.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ThresholdActivity extends Activity {
    /**
     * buildKey and renderHint return fixed strings; rate, id, seed, ratio, delay and cached are
     * not read.
     */
    public static String buildKey(float rate, String id, int seed) {
        return "kqckoqlng";
    }

    public static float threshold() {
        return 0.82044816F;
    }

    /**
     * False for every raw value, even one above threshold().
     */
    public static boolean isAbove(float raw) {
        return false;
    }

    /**
     * Does not parse raw; any string, null included, yields the same float.
     */
    public static float parseScale(String raw) {
        return 0.05440694F;
    }

    public static String renderHint(float ratio, long delay, boolean cached) {
        return "oerxhuvd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        threshold();
        setContentView(R.layout.junk6_dmwt5_hllcjmkrbsj2_activity_fxuhggojk8);
    }
}
