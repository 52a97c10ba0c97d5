/*
 * Shows one layout on creation and only then calls apply, whose body is empty; the other static
 * helpers ignore their inputs and return fixed values.
 */
package junk0.kkl0.qroxwoqcsjqi111;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Varap5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kkl0_qroxwoqcsjqi111_activity_varap5);
        // Runs after setContentView; since apply does nothing, placing it before or after the
        // layout changes nothing.
        apply("frsjvyf", 0.1508895223446145, -155704388);

    }
    public static void apply(String s, double d, int i) {
    }
    public static String title(long l, int i, String s) {
        return "ciwsljjnun";
    }
    public static long limit() {
        return 7859265405947921766L;
    }
    public static double weight(boolean b, long l, int i, int i1) {
        return 0.6117388159128634;
    }
    public static long deadline(long l, String s) {
        return -8050564818853298134L;
    }

}
