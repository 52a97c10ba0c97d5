/*
 * Android screen that, when created, runs an empty static reset and then shows its own layout; its
 * other static helpers return fixed values whatever arguments they are given.
 */
package junk7.xwqvqx4.sregfdy89;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cfdcawvwv1Activity extends Activity {
    /**
     * Gives true for every combination of ratio, seed, offset and flag.
     */
    public static boolean checkReadiness(float ratio, long seed, long offset, boolean enabled) {
        boolean result = true;
        return result;
    }
    public static String buildLabel(boolean enabled) {
        String result = "kxiydmesww";
        return result;
    }
    public static void resetState() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call before the rest of onCreate; leaving it out makes the
        // framework throw.
        super.onCreate(savedInstanceState);
        Cfdcawvwv1Activity.resetState();
        setContentView(R.layout.junk7_xwqvqx4_sregfdy89_activity_cfdcawvwv1);
    }
}
