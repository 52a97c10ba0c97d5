/*
 * Shows one screen: onCreate inflates its layout, then calls pickColor. The other helpers either
 * do nothing or return a constant, with no state shared between them.
 */
package junk4.tpwum8.obrqxndmirl7;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Eqqvydvj4Activity extends Activity {
    public static boolean isVisible(float alpha, long start, long end, boolean forced) { return false; }
    public static void resetCounter(boolean notify, long timestamp, int initial) { }
    /**
     * Gives the same int for any input; name is never dereferenced, so passing null throws nothing
     * here.
     */
    public static int pickColor(boolean dark, float hue, String name, float saturation) { return -3096324; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tpwum8_obrqxndmirl7_activity_eqqvydvj4);
        pickColor(false, 0.58408993f, "tbmhvmgegj", 0.17002863f);
    }
}
