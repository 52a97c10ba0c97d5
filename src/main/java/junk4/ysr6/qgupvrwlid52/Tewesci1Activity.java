/*
 * Inflates one screen and then blends two doubles; the four static helpers share no state and each
 * returns a fixed literal.
 */
package junk4.ysr6.qgupvrwlid52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tewesci1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ysr6_qgupvrwlid52_activity_tewesci1);
        // Runs after setContentView; blendValues gives 0.48131442874246877d for any a and b, so
        // swapping or changing them leaves the result the same.
        blendValues(0.5123116795341006d, 0.27998661484146836d);
    }
    public static double blendValues(double a, double b) {
        return 0.48131442874246877d;
    }
    public static boolean isOpen() {
        return true;
    }
    public static int countTabs() {
        return 394275257;
    }
    /**
     * denom is a long that is never divided by, so zero is accepted; the result is always "edjbl".
     */
    public static String summarize(double scale, long denom, float sample) {
        return "edjbl";
    }
}
