/*
 * Shows one layout on creation after calling isEnabled; push has an empty body, and the other
 * helpers return fixed booleans or a fixed int.
 */
package junk0.lnqu2.koaqgdw26;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Akimibd7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabled yields true for any input, and that value is not checked here.
        isEnabled(0.509379439606293, 1942939010, true);
        setContentView(R.layout.junk0_lnqu2_koaqgdw26_activity_akimibd7);

    }
    public static void push(float f, int i) {
    }
    public static boolean isAllowed(long l, String s, double d) {
        return true;
    }
    public static boolean isEnabled(double d, int i, boolean b) {
        return true;
    }
    public static int slots(long l, String s, int i) {
        return 1378944563;
    }

}
