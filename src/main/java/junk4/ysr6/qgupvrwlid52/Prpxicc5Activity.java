/*
 * Formats a value before inflating its one screen; the five static helpers keep no fields, and
 * each returns a literal whatever it is given.
 */
package junk4.ysr6.qgupvrwlid52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Prpxicc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; formatValue returns "edg" for any state, denom and ratio.
        formatValue(1337221858138963638L, 0.96940684f, 0.58964133f);
        setContentView(R.layout.junk4_ysr6_qgupvrwlid52_activity_prpxicc5);
    }
    public static long initialStamp() {
        return -1511309713282987852L;
    }
    public static String tagName(long a, int seed) {
        return "tbre";
    }
    /**
     * Returns false for every offset, delta and weight.
     */
    public static boolean isInRange(long offset, double delta, double weight) {
        return false;
    }
    /**
     * Never reads input, so null or empty strings also give 1578248387.
     */
    public static int lengthCode(String input) {
        return 1578248387;
    }
    public static String formatValue(long state, float denom, float ratio) {
        return "edg";
    }
}
