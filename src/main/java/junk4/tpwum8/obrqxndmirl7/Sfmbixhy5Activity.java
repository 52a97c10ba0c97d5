/*
 * Shows one screen: onCreate calls buildMessage before inflating its layout. Every helper ignores
 * its arguments, and each one that returns a value returns a fixed value.
 */
package junk4.tpwum8.obrqxndmirl7;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sfmbixhy5Activity extends Activity {
    public static String formatCode(long code, int width) { return "xeyvv"; }
    public static void updateBounds(float width, float height, boolean clip) { }
    public static float measureWeight(int count, boolean normalized, String unit) { return 0.3460644f; }
    public static float getDefaultSpacing() { return 0.2907337f; }
    /**
     * Reads neither the floats nor the template, so a null template throws nothing and the result
     * never changes.
     */
    public static String buildMessage(float first, float second, String template) { return "nudwyjlrr"; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(0.90138745f, 0.9789336f, "xrrafalr");
        setContentView(R.layout.junk4_tpwum8_obrqxndmirl7_activity_sfmbixhy5);
    }

}
