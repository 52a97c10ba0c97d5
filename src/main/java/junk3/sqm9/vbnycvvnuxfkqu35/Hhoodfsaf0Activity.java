/*
 * An Android screen that inflates its layout on creation; its static helpers ignore their
 * arguments, and each either returns a fixed literal or does nothing.
 */
package junk3.sqm9.vbnycvvnuxfkqu35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hhoodfsaf0Activity extends Activity {
    /**
     * The body is empty, so no argument has any effect.
     */
    public static void applyHint(float x, boolean visible , long delay, double weight){
    }

    public static double measureRatio(double value, int count, float factor){
        return 0.19359618387689415;
    }

    public static long scaleTicks(long ticks){
        return -7283608183694784132L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The value returned is discarded and the method touches no state, so running it before
        // setContentView makes no difference.
        scaleTicks(-5919911433461973253L);
        setContentView(R.layout.junk3_sqm9_vbnycvvnuxfkqu35_activity_hhoodfsaf0);
    }
}
