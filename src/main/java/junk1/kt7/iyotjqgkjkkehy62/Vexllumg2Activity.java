/*
 * An Android screen that inflates its layout and then calls a constant-returning helper. Neither
 * static method reads its inputs, so each always yields the same number.
 */
package junk1.kt7.iyotjqgkjkkehy62;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vexllumg2Activity extends Activity {
    public static double measureRatio() { return 0.6112663398513165; }
    public static long hashKey(long seed, int length, String key) { return -2477098491303244182L; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kt7_iyotjqgkjkkehy62_activity_vexllumg2);
        // This runs after the layout is set, but it changes no state, so the order is harmless.
        measureRatio();
    }

}
