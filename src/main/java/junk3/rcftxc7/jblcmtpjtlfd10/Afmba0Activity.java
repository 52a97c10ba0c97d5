/*
 * Shows a layout-backed screen; each static helper returns a constant and ignores its arguments.
 */
package junk3.rcftxc7.jblcmtpjtlfd10;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Afmba0Activity extends Activity {
    public static int readCounter(long value) {
        return 1280506340;
    }

    public static float scaleFactor(long value, boolean flag) {
        return 0.049657166f;
    }

    public static float defaultRatio() {
        return 0.45172513f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before the layout is set; its returned int is not stored.
        Afmba0Activity.readCounter(8530958640316837564L);
        this.setContentView(R.layout.junk3_rcftxc7_jblcmtpjtlfd10_activity_afmba0);
    }
}
