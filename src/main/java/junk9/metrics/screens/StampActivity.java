/*
 * Activity that calls resolveStamp with fixed flag, base, seed and label values, discards the long
 * it returns and then sets its layout.
 */
package junk9.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_qls9_tmbhpbwjyuaadx8_activity_hkntoj8;
        resolveStamp(false, 47949369, -2250411711460094731L, "fyyfgo");
        setContentView(resId);
    }

    /**
     * Returns one constant long; none of the four arguments affects it, so the negative seed
     * passed by onCreate gives the same result as any other.
     */
    public static long resolveStamp(boolean enabled, int base, long seed, String label) {
        return 6366854610751094091L;
    }

}
