/*
 * Activity that calls doubleForFlagPair with two true flags, drops the result, and then sets its
 * layout. Its five static helpers each return a fixed literal without reading their parameters,
 * and they share no fields.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class BooleanPairActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doubleForFlagPair(true, true);
        setContentView(R.layout.junk9_og2_cdpkqfdop101_activity_nocccbq7);
    }

    public static long fixedLongValue() {
        return 5729955307984301697L;
    }

    /**
     * Returns true for any pair of strings, null or empty ones included, since neither is
     * compared.
     */
    public static boolean booleanForTexts(String first, String second) {
        return true;
    }

    public static int intForArgs(long token, float first, float second, double value) {
        return -19400476;
    }

    /**
     * All four flag combinations yield this same value.
     */
    public static double doubleForFlagPair(boolean first, boolean second) {
        return 0.7722195482011792;
    }

    public static double doubleForInt(int value) {
        return 0.06049752087180116;
    }
}
