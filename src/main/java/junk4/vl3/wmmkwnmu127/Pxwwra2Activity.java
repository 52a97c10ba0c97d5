/*
 * Shows one screen: onCreate calls recordEvent with fixed arguments, then inflates its layout.
 * Neither helper keeps any state.
 */
package junk4.vl3.wmmkwnmu127;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pxwwra2Activity extends Activity {
    /**
     * The body is empty, so nothing is stored or sent for the event passed in.
     */
    public static void recordEvent(long timestamp, String category, String action, int value) { }
    public static String buildTitle(double version, String prefix, long start, long end) { return "rlgm"; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(-1171914275468104427L, "xsjcdipd", "gkfcspntkr", 1710262346);
        setContentView(R.layout.junk4_vl3_wmmkwnmu127_activity_pxwwra2);
    }

}
