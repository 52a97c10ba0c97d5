/*
 * Inflates one screen, then reads baseRatio; whether or not they take arguments, the three static
 * helpers each return one literal.
 */
package junk4.ysr6.qgupvrwlid52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cmmsdpq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ysr6_qgupvrwlid52_activity_cmmsdpq4);
        // Runs after the layout is set and always yields 0.15933606976745696d.
        baseRatio();
    }
    public static String tagFor(int key, float ratio, boolean state) {
        return "qxrajl";
    }
    public static double baseRatio() {
        return 0.15933606976745696d;
    }
    /**
     * Returns false for every combination of inputs, including a null tag.
     */
    public static boolean isAllowed(float offset, double delta, long value, String tag) {
        return false;
    }
}
