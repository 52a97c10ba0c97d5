/*
 * Shows a layout-backed screen after calling validateRange; both boolean helpers return false for
 * every argument, and greetingText returns one fixed string.
 */
package junk3.rtlau4.phthrsa44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Llynb9Activity extends Activity {
    public static String greetingText() {
        return "rccj";
    }

    public static boolean validateRange(float ratio, double amount, double otherAmount, String text) {
        return false;
    }

    public static boolean canProceed(float ratio, int number, int otherNumber, String text) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Although 0.7292521452636899 lies above 0.6456969004841997, the result is false as for
        // any inputs, and it is not checked before the layout is set.
        Llynb9Activity.validateRange(0.3875661f, 0.7292521452636899, 0.6456969004841997, "hsjs");
        this.setContentView(R.layout.junk3_rtlau4_phthrsa44_activity_llynb9);
    }
}
