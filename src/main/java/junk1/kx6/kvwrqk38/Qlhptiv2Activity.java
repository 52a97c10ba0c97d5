/*
 * An Android screen that tests a limit before showing its layout. Of its five static helpers,
 * reset has an empty body, and the others return constants regardless of label, time, level or
 * factor.
 */
package junk1.kx6.kvwrqk38;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qlhptiv2Activity extends Activity {
    public static double deriveRate(String label, long time) { return 0.9590962030303982; }
    public static float computeGain(long time, int level, String label, double factor) { return 0.77121985f; }
    /**
     * There is no stored state, so resetting changes nothing.
     */
    public static void reset() { }
    public static float measureSpread(String label, boolean first, boolean second, int count) { return 0.16472083f; }
    public static boolean isAboveLimit(float value) { return true; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every float, including NaN, yields true here, and the result is dropped.
        isAboveLimit(0.5421172f);
        setContentView(R.layout.junk1_kx6_kvwrqk38_activity_qlhptiv2);
    }
}
