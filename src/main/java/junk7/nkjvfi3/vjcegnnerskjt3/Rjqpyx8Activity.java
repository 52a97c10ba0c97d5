/*
 * Activity that calls scaleIndex, discards the int, and then inflates its layout; pickRate and
 * readPrice are not called here.
 */
package junk7.nkjvfi3.vjcegnnerskjt3;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rjqpyx8Activity extends Activity {
    public static double pickRate(boolean minQuality, int maxBrightness) {
        return 0.35235386106018474d;
    }

    /**
     * Returns one fixed int; index and multiplier are not read, so no overflow can come from them.
     */
    public static int scaleIndex(int index, double multiplier) {
        return -68696197;
    }

    /**
     * The basePrice text is not parsed, so null or malformed strings give the same double.
     */
    public static double readPrice(String basePrice) {
        return 0.9283941010404526d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleIndex(-1536197806, 0.22796689114906288d);
        setContentView(R.layout.junk7_nkjvfi3_vjcegnnerskjt3_activity_rjqpyx8);
    }
}
