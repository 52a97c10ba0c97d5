/*
 * Sets its layout and then calls formatMessageP, dropping the string. The two format methods
 * return fixed strings and the three compute methods return fixed numbers, none depending on the
 * limit, labels, weight, score, index or ratio passed in.
 */
package junk9.hpqbh1.jdjbjhmdrg78;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Moylvxkr9Activity extends Activity {
    public static String formatMessageP(long limit, String label, String label1) {
        return "hvuf";
    }

    public static String formatShortP(float weight) {
        return "lwo";
    }

    public static long computePriorityP(float score, long index, double ratio) {
        return 2110805241301945877L;
    }

    public static int computeSlotP() {
        return 734946304;
    }

    public static int computeCodeP(double index, String label) {
        return 1546811496;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hpqbh1_jdjbjhmdrg78_activity_moylvxkr9);
        formatMessageP(-3023241701708529484L, "jyiyaclys", "snm");
    }
}
