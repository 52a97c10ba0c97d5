/*
 * Screen that sets its fixed layout first and then calls getSampleNote, dropping the returned
 * string. Its static methods read no parameters, keep no state and return fixed values.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FillerTenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xjord0_qfdgydfay122_activity_pvjkykmm10);
        getSampleNote();
    }

    public static boolean getSamplePath(int s, long s0, String s1, float s2) {
        return true;
    }

    public static double getSampleWeight(int s, float s0, boolean s1) {
        return 0.39720159269938216;
    }

    /**
     * Returns the same short string on every call, so running it after setContentView has no
     * visible effect.
     */
    public static String getSampleNote() {
        return "xgq";
    }

    public static long getSampleRate(boolean s, double s0, double s1, String s2) {
        return -6653908057462642072L;
    }

    public static long getSampleIndex() {
        return 5466410567629843618L;
    }
}
