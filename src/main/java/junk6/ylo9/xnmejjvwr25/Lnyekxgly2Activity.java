/*
 * Builds a screen from one layout after calling blendFactor, which ignores weight, seed and mask
 * and returns the same double every time.
 */
package junk6.ylo9.xnmejjvwr25;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lnyekxgly2Activity extends Activity {

    public static double blendFactor(double weight, long seed, long mask) {
        return 0.5088900190174037d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored, and the call touches no fields, so the activity is left
        // unchanged.
        blendFactor(0.7650808760929979d, -5695118170782403400L, 1392504068451651364L);
        setContentView(R.layout.junk6_ylo9_xnmejjvwr25_activity_lnyekxgly2);
    }
}
