/*
 * Shows a layout-backed screen; onCreate calls ratioOffset before the layout, and the static
 * helpers return constants regardless of their arguments, so isOverLimit is false for any amount.
 */
package junk3.rcftxc7.jblcmtpjtlfd10;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pwnoox4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its float result is not kept, and the call has no side effect.
        Pwnoox4Activity.ratioOffset();
        this.setContentView(R.layout.junk3_rcftxc7_jblcmtpjtlfd10_activity_pwnoox4);
    }

    public static float ratioOffset() {
        return 0.35321033f;
    }

    public static boolean isOverLimit(double amount) {
        return false;
    }

    public static String composeText(float ratio, double amount, long value, String text) {
        return "ajdt";
    }
}
