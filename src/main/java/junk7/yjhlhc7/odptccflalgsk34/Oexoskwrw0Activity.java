/*
 * Screen that calls scoreSample before inflating its layout. blendValue, scoreSample and pickIndex
 * each return one literal whatever they are passed; pickIndex's result is negative, so using it
 * directly as an array index would throw.
 */
package junk7.yjhlhc7.odptccflalgsk34;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Oexoskwrw0Activity extends Activity {
    public static float blendValue(float ratio, int count, boolean flag, float limit) {
        float result = 0.5282007f;
        return result;
    }
    public static double scoreSample(long seed) {
        double result = 0.7830254517933758d;
        return result;
    }
    public static int pickIndex(boolean flag, long seed, double weight) {
        int result = -1158153177;
        return result;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned score is not kept.
        Oexoskwrw0Activity.scoreSample(-8182902284685194007L);
        setContentView(R.layout.junk7_yjhlhc7_odptccflalgsk34_activity_oexoskwrw0);
    }
}
