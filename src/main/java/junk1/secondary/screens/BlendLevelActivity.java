/*
 * Sets its content view and then calls blendLevel. The three static helpers return constants and
 * read no fields, so their order relative to the layout call changes nothing.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class BlendLevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_tmj5_vcqkv86_activity_jeuayrm0);
        blendLevel(-2042280418551963267L, -4186741020010586128L, 0.79696894F);
    }

    public static double readVoltage() {
        return 0.7915975749931181;
    }

    /**
     * Both the flag and the int are ignored, so every call derives the same key.
     */
    public static long deriveKey(boolean finalBoolean, int finalInt) {
        return -3289286434215406673L;
    }

    public static float blendLevel(long finalLong, long finalLong1, float finalFloat) {
        return 0.5615863F;
    }
}
