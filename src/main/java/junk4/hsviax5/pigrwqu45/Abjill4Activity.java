/*
 * An Android screen that, on creation, calls computeSeed with fixed arguments and ignores its
 * result, then inflates its layout. Each of the other static helpers returns a constant and reads
 * none of its parameters.
 */
package junk4.hsviax5.pigrwqu45;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Abjill4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeSeed returns the same long whatever it is passed, so the result is dropped and
        // changing these arguments has no effect.
        computeSeed(false, -603975718, 0.03324908f, 579748904);
        setContentView(R.layout.junk4_hsviax5_pigrwqu45_activity_abjill4);
    }

    public static double measureRatio(){
        return 0.38523087376908294;
    }
    public static long computeSeed(boolean bw, int version, float factor, int position){
        return -4271879473384175951L;
    }
    public static long computeOffset(boolean init, long next, double interval, long offset){
        return -2787655660635024870L;
    }
    public static double scaleFactor(String text){
        return 0.6662944953604325;
    }
}
