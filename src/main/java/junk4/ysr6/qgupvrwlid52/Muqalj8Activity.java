/*
 * Shows one screen after calling applyShift; of the five static helpers, two have empty bodies and
 * three return constants, so none keeps state or needs a call order.
 */
package junk4.ysr6.qgupvrwlid52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Muqalj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated; applyShift does nothing with the scale or key.
        applyShift(0.184802348506501, -396491503);
        setContentView(R.layout.junk4_ysr6_qgupvrwlid52_activity_muqalj8);
    }
    public static double weightOf(String text, int code, double limit) {
        return 0.1808725699515582d;
    }
    public static void applyShift(double scale, int key) {
    }
    public static int countSteps(boolean state, double weight, boolean level) {
        return 934382049;
    }
    public static void logEvent(double ratio, boolean flag, boolean state, long hash) {
    }
    /**
     * Returns true for any key and for either string, even when first and second differ or are
     * null.
     */
    public static boolean matchesPair(int key, String first, String second) {
        return true;
    }
}
