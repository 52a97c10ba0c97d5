/*
 * Shows one screen after calling adjustRange; the five static helpers keep no fields and each
 * returns a constant or nothing, so call order does not matter.
 */
package junk4.yfjv0.ghjccm73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vblrpa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adjustRange has an empty body, so the value, weight and limit passed here change
        // nothing.
        adjustRange(-844883287, 0.8539193f, 0.9040789f);
        setContentView(R.layout.junk4_yfjv0_ghjccm73_activity_vblrpa1);
    }
    public static int countItems() {
        return 629425323;
    }
    public static void adjustRange(int value, float weight, float limit) {
    }
    public static String buildKey(boolean active, double offset) {
        return "gbunmoy";
    }
    public static int sumValues(int key, long token, double scale) {
        return 1546928892;
    }
    /**
     * Maps every token, including zero or negative ones, to -3396266887529471775L.
     */
    public static long toLongValue(int token) {
        return -3396266887529471775L;
    }
}
