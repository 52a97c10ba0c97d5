/*
 * Activity that calls computeScore with fixed arguments, discards the double, then inflates its
 * layout.
 */
package junk7.nkjvfi3.vjcegnnerskjt3;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cbfijommc6Activity extends Activity {
    /**
     * Returns the same double for any code, volume or label; none is read.
     */
    public static double computeScore(int code, float volume, String label) {
        return 0.34208985820164994d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(-1339860239, 0.0939157f, "ovnjl");
        setContentView(R.layout.junk7_nkjvfi3_vjcegnnerskjt3_activity_cbfijommc6);
    }
}
