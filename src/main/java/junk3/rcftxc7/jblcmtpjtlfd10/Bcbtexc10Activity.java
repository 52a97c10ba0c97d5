/*
 * Shows a layout-backed screen; the static helpers hold no state and return constants, so
 * isEnabled is false and checkFlag is true for any input.
 */
package junk3.rcftxc7.jblcmtpjtlfd10;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bcbtexc10Activity extends Activity {
    public static void applyDelta(double amount) {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static int resetCount() {
        return -694942663;
    }

    public static boolean checkFlag(boolean flag, long value, float ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constant count it returns is not kept; the call changes nothing before the layout is
        // set.
        Bcbtexc10Activity.resetCount();
        this.setContentView(R.layout.junk3_rcftxc7_jblcmtpjtlfd10_activity_bcbtexc10);
    }
}
