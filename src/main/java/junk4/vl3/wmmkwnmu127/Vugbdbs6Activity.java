/*
 * Shows one screen: onCreate inflates its layout first and then calls readScore. The helpers
 * ignore their inputs and hold no state.
 */
package junk4.vl3.wmmkwnmu127;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vugbdbs6Activity extends Activity {
    public static int computeOffset(boolean reverse, double base, float x, float y) { return -165874158; }
    public static double measureDistance(String from, String to) { return 0.9321232390920962; }
    public static void logMessage(String message, long timestamp) { }
    /**
     * Any slot, even one far out of range like the value onCreate passes, gives the same float;
     * nothing is indexed.
     */
    public static float readScore(int slot) { return 0.08462328f; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vl3_wmmkwnmu127_activity_vugbdbs6);
        readScore(1809214073);
    }

}
