/*
 * Shows one screen from a layout resource. onCreate sets the layout first and then calls
 * applyBands. The band helpers return fixed values or do nothing, whatever their arguments, and
 * they share no state.
 */
package junk2.htfuur5.rolltryw97;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lvmtvsd9Activity extends Activity {

    public static void resetBands() {
    }

    public static double applyBands(boolean invert, int scale, String tag, double preset) {
        return 0.8955617051207934;
    }

    public static String presetName(double freq) {
        return "nqduawng";
    }

    public static double bandGain(String channel, String threshold) {
        return 0.5739600775761577;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_htfuur5_rolltryw97_activity_lvmtvsd9);
        // Running after setContentView, applyBands gives the same double for any invert, scale,
        // tag and preset, so it cannot alter the inflated views.
        applyBands(false, 2088248671, "ffguv", 0.3512641752285579);
    }
}
