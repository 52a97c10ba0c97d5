/*
 * An Android screen that calls opacityLevel, discards the result, and then inflates its layout.
 * Each of its three static helpers returns a fixed value.
 */
package junk4.hsviax5.pigrwqu45;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vbvvmqjqb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        opacityLevel();
        setContentView(R.layout.junk4_hsviax5_pigrwqu45_activity_vbvvmqjqb3);
    }

    /**
     * Returns the same string for any first and second values, NaN and infinities included,
     * because neither is read.
     */
    public static String formatName(double first, double second){
        return "kpqbgqqrd";
    }
    public static long blendValue(float count, float weight){
        return -1588724907181228041L;
    }
    public static float opacityLevel(){
        return 0.08211434f;
    }
}
