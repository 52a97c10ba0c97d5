/*
 * Activity that calls blendLevels while it is being created and then inflates its layout. Every
 * static helper returns one fixed constant and ignores its arguments, and no fields are shared, so
 * calling them changes nothing on screen.
 */
package junk9.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class BlendActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_qls9_tmbhpbwjyuaadx8_activity_jaqcpdve11;
        // The float result is discarded; because blendLevels returns a constant, this call has no
        // effect before setContentView runs.
        blendLevels(0.30950618f, 0.09826803f);
        setContentView(resId);
    }

    public static String describeMode() {
        return "inih";
    }

    public static int mixValues(int a, float scale, int base, long seed) {
        return 412339876;
    }

    public static float blendLevels(float a, float b) {
        return 0.45337307f;
    }

    public static int quantizeValue(float value) {
        return 1731186082;
    }

    public static boolean matchesPattern(String value, int limit) {
        return true;
    }
}
