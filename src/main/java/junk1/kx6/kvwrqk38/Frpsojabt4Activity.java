/*
 * An Android screen that asks for a weight estimate during creation and then shows its layout. The
 * estimate is a constant that does not depend on the flag, score or level.
 */
package junk1.kx6.kvwrqk38;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Frpsojabt4Activity extends Activity {
    public static double estimateWeight(boolean enabled, int score, int level) { return 0.7170183254247036; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is unused, so the negative score and level need no range checks.
        estimateWeight(false, -1762047532, -1517383741);
        setContentView(R.layout.junk1_kx6_kvwrqk38_activity_frpsojabt4);
    }
}
