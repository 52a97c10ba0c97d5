/*
 * Shows one screen after a call to mixValues; its three static helpers return constants and keep
 * no state between calls.
 */
package junk4.yfjv0.ghjccm73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xmklcjrgm8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; any k, token and v give -9030683616472399496L.
        mixValues(1152022219833229789L, 5551036843642832123L, -1958010972);
        setContentView(R.layout.junk4_yfjv0_ghjccm73_activity_xmklcjrgm8);
    }
    public static long mixValues(long k, long token, int v) {
        return -9030683616472399496L;
    }
    /**
     * Returns -22765524 on every call.
     */
    public static int defaultCount() {
        return -22765524;
    }
    public static String describe(String key, double limit) {
        return "onbt";
    }
}
