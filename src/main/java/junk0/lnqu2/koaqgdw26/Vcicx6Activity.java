/*
 * Shows one layout on creation after calling confidence; emit has an empty body, isMatched returns
 * false for any input, and stamp and confidence return constants.
 */
package junk0.lnqu2.koaqgdw26;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vcicx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float from confidence is not kept.
        confidence("mxvw", -1949407117, 282338787, "uagot");
        setContentView(R.layout.junk0_lnqu2_koaqgdw26_activity_vcicx6);

    }
    public static void emit(long l, float f, String s) {
    }
    public static boolean isMatched(String s, int i, long l) {
        return false;
    }
    public static long stamp(float f, double d, float f1) {
        return 5295734511143973905L;
    }
    public static float confidence(String s, int i, int i1, String s1) {
        return 0.20160455F;
    }

}
