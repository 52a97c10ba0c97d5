/*
 * Shows a layout-backed screen after calling recordMetrics, whose body is empty; isCompatible
 * returns true for any amounts and number.
 */
package junk3.rtlau4.phthrsa44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hyllcje2Activity extends Activity {
    public static void recordMetrics(String text, double amount, double otherAmount, float ratio) {
    }

    public static boolean isCompatible(double amount, double otherAmount, int number) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is recorded: the string and three numbers are passed to an empty method.
        Hyllcje2Activity.recordMetrics("sug", 0.20454231631070552, 0.06154661280060836, 0.42235643f);
        this.setContentView(R.layout.junk3_rtlau4_phthrsa44_activity_hyllcje2);
    }
}
