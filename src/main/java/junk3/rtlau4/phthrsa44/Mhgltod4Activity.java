/*
 * Shows a layout-backed screen and then calls calculateScore, which returns the same double
 * whatever text, flags or number it receives.
 */
package junk3.rtlau4.phthrsa44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mhgltod4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_rtlau4_phthrsa44_activity_mhgltod4);
        // Runs after setContentView, and the score it returns is not stored.
        Mhgltod4Activity.calculateScore("mibvxhece", false, false, 646468399);
    }

    public static double calculateScore(String text, boolean flag, boolean otherFlag, int number) {
        return 0.5230202326017382;
    }
}
