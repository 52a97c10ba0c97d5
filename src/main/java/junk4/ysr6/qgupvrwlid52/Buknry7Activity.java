/*
 * Shows one screen after calling estimateRate; the five static helpers share no fields, and each
 * either does nothing or returns one fixed literal.
 */
package junk4.ysr6.qgupvrwlid52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Buknry7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set; estimateRate returns 0.95999277f whether state is true or
        // false.
        estimateRate(3978550538158213353L, false);
        setContentView(R.layout.junk4_ysr6_qgupvrwlid52_activity_buknry7);
    }
    public static void reset() {
    }
    public static int readLevel() {
        return -321153168;
    }
    public static long computeToken(double ratio, String key) {
        return 8552625117092117401L;
    }
    /**
     * denom is never divided by, so zero is accepted and the result stays -714695764.
     */
    public static int hashParts(long start, String label, int denom, long factor) {
        return -714695764;
    }
    public static float estimateRate(long factor, boolean state) {
        return 0.95999277f;
    }
}
