/*
 * Displays one fixed layout after calling readTemperature; the four static helpers return
 * constants and read no sensor, clock or argument.
 */
package junk8.tgkpsf9.ktarijdxgla12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jdwtpypix0Activity extends Activity {
    public static float readTemperature() {
        return 0.930778F;
    }
    public static double computePressure(long baseValue) {
        return 0.9370558288956075;
    }
    /**
     * Both boolean checks here answer true for every input, so branches on them always take the
     * true side.
     */
    public static boolean isFreezing(double expected) {
        return true;
    }
    public static boolean hasAlert(String normalized, long timestamp, float supply) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jdwtpypix0Activity.readTemperature();
        setContentView(R.layout.junk8_tgkpsf9_ktarijdxgla12_activity_jdwtpypix0);
    }

}
