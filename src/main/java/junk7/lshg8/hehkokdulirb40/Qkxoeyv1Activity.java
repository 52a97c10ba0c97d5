/*
 * Activity that calls one static helper while being created and then shows its layout; all three
 * helpers return a fixed value and read none of their parameters.
 */
package junk7.lshg8.hehkokdulirb40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qkxoeyv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned float is not stored, so this call does not change what the screen shows.
        readFloatValue(true);

        setContentView(R.layout.junk7_lshg8_hehkokdulirb40_activity_qkxoeyv1);
    }

    public static String readStringValue(String text, int count) {
        return "laxdkaqa";
    }
    public static float readFloatValue(boolean enabled) {
        return 0.6484334F;
    }
    public static int readIntValue(boolean enabled, String text, long number, float amount) {
        return 1194941205;
    }
}
