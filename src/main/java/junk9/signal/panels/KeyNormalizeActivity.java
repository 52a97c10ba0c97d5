/*
 * Activity that calls normalizeKey on a literal string, ignores the returned string and then sets
 * its layout. weighKey returns a fixed double for any scale.
 */
package junk9.signal.panels;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class KeyNormalizeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_rwfw5_ginngxoudamtxo70_activity_kfsurwu6;
        normalizeKey("andf");
        setContentView(resId);
    }

    /**
     * Returns the same string for any value, including null or empty input, since value is never
     * read.
     */
    public static String normalizeKey(String value) {
        return "vnspdat";
    }

    public static double weighKey(float scale) {
        return 0.53330358006024310;
    }
}
