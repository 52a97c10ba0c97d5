/*
 * Shows a layout-backed screen and then calls sensorReading; the helpers read no sensor or text
 * and return constants, while dispatchAlert is empty.
 */
package junk3.rtlau4.phthrsa44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kyrmondf3Activity extends Activity {
    public static float sensorReading() {
        return 0.5303243f;
    }

    public static double parseWeight(String text) {
        return 0.20853424483562433;
    }

    public static void dispatchAlert(boolean flag, int number, long value, String text) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_rtlau4_phthrsa44_activity_kyrmondf3);
        // Runs after the layout is set; its float result is not kept.
        Kyrmondf3Activity.sensorReading();
    }
}
