/*
 * Shows a layout-backed screen after calling emitPulse, whose body is empty.
 */
package junk3.rtlau4.phthrsa44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tddqxhk7Activity extends Activity {
    public static void emitPulse(long value, double amount) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long and double arguments are ignored, so this call leaves no state behind.
        Tddqxhk7Activity.emitPulse(-6842282314301798698L, 0.9139376087638456);
        this.setContentView(R.layout.junk3_rtlau4_phthrsa44_activity_tddqxhk7);
    }
}
