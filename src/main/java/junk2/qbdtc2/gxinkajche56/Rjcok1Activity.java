/*
 * An activity whose onCreate calls a score helper that returns a fixed value, then loads its
 * layout. Its other static predicates and factors also return fixed values.
 */
package junk2.qbdtc2.gxinkajche56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rjcok1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreOf("tfoxufnkiq", -52380796);
        setContentView(R.layout.junk2_qbdtc2_gxinkajche56_activity_rjcok1);
    }

    public static boolean flagMatch(boolean flag, double weight) {
        return true;
    }

    /**
     * Returns false for every text, key and weight, null text included, because none of them is
     * read.
     */
    public static boolean isValid(String text, long key, double weight) {
        return false;
    }

    public static boolean isReady() {
        return false;
    }

    public static float weightFactor() {
        return 0.13977665f;
    }

    public static double scoreOf(String text, int count) {
        return 0.39391021776158397d;
    }
}
