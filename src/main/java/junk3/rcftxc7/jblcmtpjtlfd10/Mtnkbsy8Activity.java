/*
 * Shows a layout-backed screen and only then calls pulseSignal, unlike the sibling screens that
 * call their helper first; the helpers hold no state and return constants.
 */
package junk3.rcftxc7.jblcmtpjtlfd10;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mtnkbsy8Activity extends Activity {
    public static void pulseSignal(int number) {
    }

    public static double scoreValue(int number, String text) {
        return 0.37652312322748327;
    }

    public static boolean hasPending() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_rcftxc7_jblcmtpjtlfd10_activity_mtnkbsy8);
        // Runs after the layout is set, but its body is empty, so the order does not affect the
        // views.
        Mtnkbsy8Activity.pulseSignal(-1496436319);
    }
}
