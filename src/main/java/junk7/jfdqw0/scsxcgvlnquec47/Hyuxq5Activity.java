/*
 * Activity that calls sumOffset before inflating its layout and discards the int. Like the other
 * three helpers, it returns the same constant for any arguments, so nothing computed reaches the
 * screen.
 */
package junk7.jfdqw0.scsxcgvlnquec47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hyuxq5Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); sumOffset(0.49558508f, -255863804); setContentView(R.layout.junk7_jfdqw0_scsxcgvlnquec47_activity_hyuxq5); }


    /**
     * ratio is not read.
     */
    public static double limitValue(double ratio) { return 0.6287750125562928; }

    public static int sumOffset(float coefficient, int seed) { return 526678523; }

    public static long stampTime(int offset, float weight, String tag, float factor) { return 6485788325818658813L; }

    public static float pickWeight(boolean flagA) { return 0.0027171373f; }
}
