/*
 * Activity that calls applyOffsets with literal arguments before setting its layout. encodeFlag
 * returns the same int for both true and false, and neither method keeps state.
 */
package junk9.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_qls9_tmbhpbwjyuaadx8_activity_dvjie5;
        applyOffsets(-615464731, 624900296, 0.16723302698167397, 902947575);
        setContentView(resId);
    }

    public static int encodeFlag(boolean enabled) {
        return 1953579079;
    }

    /**
     * None of the four parameters is read, so any values, however large, change nothing.
     */
    public static void applyOffsets(int a, int b, double ratio, int limit) {
    }
}
