/*
 * Shows one layout on creation after calling scale; the static helpers read no arguments and each
 * returns a fixed constant.
 */
package junk0.kkl0.qroxwoqcsjqi111;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Uxokeubh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double from scale is not stored, so nothing on screen depends on it.
        scale(1423802107, 0.68929225F, true);
        setContentView(R.layout.junk0_kkl0_qroxwoqcsjqi111_activity_uxokeubh1);

    }
    public static boolean isVisible(double d, boolean b, String s) {
        return true;
    }
    /**
     * Returns a fixed negative long whatever is passed.
     */
    public static long duration(long l, boolean b) {
        return -3480754749334175665L;
    }
    public static double scale(int i, float f, boolean b) {
        return 0.10641722041661739;
    }
    public static long offset() {
        return 5122486674390434901L;
    }

}
