/*
 * Activity that calls tuneOffset with literal int and long arguments before setting its layout.
 * isReady and isBlocked return fixed booleans and read no state, so they never report different
 * answers.
 */
package junk9.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class TuneActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_qls9_tmbhpbwjyuaadx8_activity_smahqv2;
        tuneOffset(109188168, 2992578397580058104L, 5883724757740759925L);
        setContentView(resId);
    }

    /**
     * The float result does not depend on base, seed or hint; onCreate discards it.
     */
    public static float tuneOffset(int base, long seed, long hint) {
        return 0.95280470f;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns false for every limit, including zero and negative values.
     */
    public static boolean isBlocked(int limit) {
        return false;
    }
}
