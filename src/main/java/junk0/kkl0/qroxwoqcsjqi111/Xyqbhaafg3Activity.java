/*
 * Shows one layout on creation, then calls caption and drops its string; the remaining static
 * helpers take assorted arguments, read none, and return fixed numbers.
 */
package junk0.kkl0.qroxwoqcsjqi111;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xyqbhaafg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kkl0_qroxwoqcsjqi111_activity_xyqbhaafg3);
        // Placed after setContentView, but caption has no side effects, so its position does not
        // matter.
        caption(0.08908564F);

    }
    public static float opacity(String s, long l, long l1) {
        return 0.8634071F;
    }
    public static double factor(long l, float f, double d) {
        return 0.2773998690290077;
    }
    public static double threshold(double d, boolean b, boolean b1) {
        return 0.15758051355546965;
    }
    public static String caption(float f) {
        return "nhvb";
    }
    public static int level(int i) {
        return 113565809;
    }

}
