/*
 * Shows one screen: onCreate calls countSteps and then sets the kiaeuk7 layout. countSteps,
 * clampRatio and makeKey each return a fixed value; for example, clampRatio gives the same float
 * for every ratio passed in.
 */
package junk3.jrkmo2.ljygmchypw65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kiaeuk7Activity extends Activity {
    public static int countSteps(double value) {
        return -506040772;
    }

    public static float clampRatio(float ratio) {
        return 0.7567957f;
    }

    public static String makeKey(long value, boolean flag) {
        return "dmnlysls";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(0.34807608207520246);
        setContentView(R.layout.junk3_jrkmo2_ljygmchypw65_activity_kiaeuk7);
    }
}
