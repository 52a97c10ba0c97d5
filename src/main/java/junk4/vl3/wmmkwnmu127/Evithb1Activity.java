/*
 * Shows one screen: onCreate calls countItems, then inflates its layout. Each of the helpers
 * returns a fixed value and ignores its arguments.
 */
package junk4.vl3.wmmkwnmu127;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Evithb1Activity extends Activity {
    public static String labelFor(int index, float weight) { return "tlgfb"; }
    public static float estimateRate(long elapsed, float base) { return 0.57050806f; }
    public static String describeState(double value, boolean active, boolean verbose) { return "xsfye"; }
    /**
     * Never reads text, so a null or empty argument gives the same string.
     */
    public static String normalizeText(String text) { return "yjlbtveo"; }
    /**
     * since is not compared with any clock, so a negative value like the one onCreate passes is
     * accepted without error.
     */
    public static int countItems(long since) { return 1901222882; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(-6823837612144830087L);
        setContentView(R.layout.junk4_vl3_wmmkwnmu127_activity_evithb1);
    }

}
