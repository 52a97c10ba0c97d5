/*
 * Screen that calls sumIndices before inflating its layout. sampleNoise and sumIndices return
 * fixed literals, so the noise does not vary with the seed and the sum does not depend on seeds,
 * stamps, weight or ratio.
 */
package junk7.ywantf7.oyseh82;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tsprhlyg3Activity extends Activity {
    public static float sampleNoise(long seed) {
        float result = 0.0018104911f;
        return result;
    }
    public static int sumIndices(long seed, long stamp, double weight, float ratio) {
        int result = 2056955280;
        return result;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sum is not stored.
        Tsprhlyg3Activity.sumIndices(6129270957973442129L, -839322701414571317L, 0.1893889126362054d, 0.44292945f);
        setContentView(R.layout.junk7_ywantf7_oyseh82_activity_tsprhlyg3);
    }
}
