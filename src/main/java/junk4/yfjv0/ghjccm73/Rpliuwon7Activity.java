/*
 * Inflates one screen, then calls pickCode; the static helpers return constants or do nothing,
 * whatever their arguments.
 */
package junk4.yfjv0.ghjccm73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rpliuwon7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yfjv0_ghjccm73_activity_rpliuwon7);
        // pickCode returns -941520389 for any value, offset and tag, so this call leaves no state
        // behind.
        pickCode(0.3314473f, -2122390047, "pthjdr");
    }
    public static void logMessage(String message) {
    }
    public static float evaluateWeight(long token, boolean flag, long seed) {
        return 0.9362122f;
    }
    public static int pickCode(float value, int offset, String tag) {
        return -941520389;
    }
}
