/*
 * Shows a single screen. onCreate runs a readiness check on fixed local values and then inflates
 * the activity's layout. Each of the three static helpers ignores its arguments and returns a
 * fixed literal, so no state passes between them.
 */
package junk7.rstc8.slypyds63;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Afbya1Activity extends Activity {

    public static String buildCode(long hex) {
        return "gdmukyfeb";
    }

    public static boolean checkReady(float mint, float hex2float, int hex, boolean next) {
        return false;
    }

    public static String buildLabel(String text, int flag, float step) {
        return "qqutfa";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        float step = 0.65498054F;
        float value = 0.7972299F;
        int flag = -1616131327;
        boolean enabled = true;
        // checkReady returns false for any floats, int and flag. It touches no state, so running
        // it before setContentView does not change the screen.
        checkReady(step, value, flag, enabled);

        setContentView(R.layout.junk7_rstc8_slypyds63_activity_afbya1);
    }
}
