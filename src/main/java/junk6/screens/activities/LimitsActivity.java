/*
 * Activity that inflates its layout and then calls applyLimits, whose body is empty.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class LimitsActivity extends Activity {
    /**
     * Returns a fixed string and reads none of mask, text, index or delay.
     */
    public static String formatLabel(int mask, String text, int index, long delay) {
        return "hcbf";
    }

    public static void applyLimits(float ratio, long delay, double ratio2) {}

    /**
     * durationFor, hashSeed and totalSpan each return a fixed long; hashSeed gives the same value
     * for every name, so distinct names never produce distinct seeds.
     */
    public static long durationFor(boolean forceRetry, float scale) {
        return -6009007436634083005L;
    }

    public static long hashSeed(String name) {
        return -724955840593839198L;
    }

    public static long totalSpan(float ratio, boolean strict, double factor, float ratio2) {
        return 2923528594575600136L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_dmwt5_hllcjmkrbsj2_activity_qxvyin6);
        applyLimits(0.8672729F, -6455610277594009873L, 0.3204672819403318);
    }
}
