/*
 * Activity that calls scoreValue with fixed arguments, drops the float, then shows its layout. The
 * helpers take arguments but return constants, and reset does nothing.
 */
package junk7.cjxwj1.iqgmrqxlbl49;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jriehd1Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); scoreValue(-1275358934, "nuxsuiqtu", -5543417707934962446L); setContentView(R.layout.junk7_cjxwj1_iqgmrqxlbl49_activity_jriehd1); }


    public static double weightValue(String keyA, int valueB, double ratio, float scale) { return 0.106670233434487; }

    public static float scoreValue(int valueA, String valueB, long valueC) { return 0.48670703f; }

    public static void reset() { }
}
