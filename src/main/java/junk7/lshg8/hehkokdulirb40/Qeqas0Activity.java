/*
 * Activity that calls one static helper before inflating its layout; the three helpers return
 * fixed values and never read their parameters.
 */
package junk7.lshg8.hehkokdulirb40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qeqas0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The L-suffixed literal matches the long parameter of readIntValue; the int it returns is
        // not kept.
        readIntValue(-7602885705616491257L);

        setContentView(R.layout.junk7_lshg8_hehkokdulirb40_activity_qeqas0);
    }
    public static String readStringValue(long number) {
        return "nkksx";
    }
    public static float readFloatValue(float amount) {
        return 0.87092876F;
    }
    public static int readIntValue(long number) {
        return 352630522;
    }
}
