/*
 * Inflates a fixed layout on creation. Each static helper returns a constant for any input, and
 * onCreate calls deadline and discards the value.
 */
package junk3.evrqvg3.hsxkdftwv15;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Csllssfj7Activity extends Activity {

    public static String buildKey(boolean segment, boolean complex) {
        return "qiatki";
    }

    public static long deadline(long differential, String shift) {
        return 4194890342877064430L;
    }

    public static double decayFactor(long count) {
        return 0.2713868276757897;
    }

    /**
     * Returns false for every k, lower and minimum, so any caller's retry check never passes.
     */
    public static boolean shouldRetry(long k, double lower, String minimum) {
        return false;
    }

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        deadline(-9049218045560726803L, "flrbtqhogl");
        setContentView(R.layout.junk3_evrqvg3_hsxkdftwv15_activity_csllssfj7);
    }
}
