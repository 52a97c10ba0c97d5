/*
 * Shows a layout-backed screen after calling sampleValue; the static helpers ignore their
 * parameters and return constants, so checkAccess returns false for every text and flag.
 */
package junk3.rcftxc7.jblcmtpjtlfd10;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wdocjtsw5Activity extends Activity {
    public static float readRatio(boolean flag, double amount) {
        return 0.6726992f;
    }

    public static int computeSlot(double amount, long value) {
        return -2013139528;
    }

    public static double sampleValue(double amount, long value, float ratio, long otherValue) {
        return 0.9619776730664811;
    }

    public static boolean checkAccess(String text, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sampleValue returns the same double for any of these four literals, and that result is
        // discarded before setContentView runs.
        Wdocjtsw5Activity.sampleValue(0.6654268969834557, 7818305865372245484L, 0.4900884f, -441751954752076079L);
        this.setContentView(R.layout.junk3_rcftxc7_jblcmtpjtlfd10_activity_wdocjtsw5);
    }
}
