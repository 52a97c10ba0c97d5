/*
 * An Android screen that mixes bits once during creation and then displays its layout. Both
 * helpers return fixed values without shifting, masking or scoring their inputs.
 */
package junk1.kx6.kvwrqk38;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lsqon8Activity extends Activity {
    public static float scoreSample(int value, int weight, boolean normalized, long time) { return 0.5928824f; }
    public static long mixBits(long seed, int shift, int mask) { return 8652934189499316114L; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No bit work happens, so out-of-range shift or mask values cannot overflow or throw here.
        mixBits(4992886702999233936L, 1888678242, 1199879841);
        setContentView(R.layout.junk1_kx6_kvwrqk38_activity_lsqon8);
    }
}
