/*
 * Activity that calls an empty static method during creation, then shows its layout; the other
 * helper returns a fixed long.
 */
package junk7.lshg8.hehkokdulirb40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Maxljepcq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyRange(true, "bjllor", 0.88204795F);

        setContentView(R.layout.junk7_lshg8_hehkokdulirb40_activity_maxljepcq3);
    }

    /**
     * The body is empty, so any arguments, null text included, have no effect.
     */
    public static void applyRange(boolean enabled, String text, float amount) {
    }

    public static long readLongValue() {
        return 7304308379715668985L;
    }
}
