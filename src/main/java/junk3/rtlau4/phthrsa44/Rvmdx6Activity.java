/*
 * Shows a layout-backed screen after calling gainLevel; lastSyncMillis and pickOffset return
 * constants, and clearBuffer has an empty body with no buffer field to clear.
 */
package junk3.rtlau4.phthrsa44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rvmdx6Activity extends Activity {
    public static long lastSyncMillis() {
        return 7777604084529090302L;
    }

    public static float gainLevel() {
        return 0.2820838f;
    }

    public static int pickOffset(boolean flag, int number, boolean otherFlag, double amount) {
        return 708774957;
    }

    public static void clearBuffer() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float gain is read and dropped before the layout is set.
        Rvmdx6Activity.gainLevel();
        this.setContentView(R.layout.junk3_rtlau4_phthrsa44_activity_rvmdx6);
    }
}
