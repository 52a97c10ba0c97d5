/*
 * Shows a layout-backed screen after calling pickLevel; all five static helpers return a constant,
 * so none of their double, boolean, long or String parameters affects any value.
 */
package junk3.rcftxc7.jblcmtpjtlfd10;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sbdixnug9Activity extends Activity {
    public static double baseRate() {
        return 0.6424804882911779;
    }

    public static int pickLevel(boolean flag, int number, double amount) {
        return 1535626906;
    }

    public static long mixSeed(long value, String text, boolean flag, long otherValue) {
        return 8575456257194882331L;
    }

    public static int adjustLevel(int number, boolean flag, double amount) {
        return -176610610;
    }

    public static long timeoutMillis() {
        return -7010613006695871669L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pickLevel ignores its three arguments and the returned level is not stored, so the
        // layout is the same for any values passed here.
        Sbdixnug9Activity.pickLevel(false, 923481081, 0.31359728922822383);
        this.setContentView(R.layout.junk3_rcftxc7_jblcmtpjtlfd10_activity_sbdixnug9);
    }
}
