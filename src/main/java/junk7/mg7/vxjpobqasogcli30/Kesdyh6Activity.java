/*
 * Activity that calls a static float helper before setting its layout; of its four static helpers,
 * three return constants and applyLabel does nothing.
 */
package junk7.mg7.vxjpobqasogcli30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kesdyh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readFloatValue("wdm");

        setContentView(R.layout.junk7_mg7_vxjpobqasogcli30_activity_kesdyh6);
    }

    public static float readFloatValue(String text) {
        return 0.94424504F;
    }

    public static float readScaleValue(double first, double second, boolean enabled) {
        return 0.8733499F;
    }

    public static int readIntValue(int count) {
        return 1391351716;
    }

    /**
     * The body is empty, so count and text, even null, are accepted without effect.
     */
    public static void applyLabel(int count, String text) {
    }
}
