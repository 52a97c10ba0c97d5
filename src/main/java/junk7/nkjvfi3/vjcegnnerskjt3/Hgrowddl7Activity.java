/*
 * Activity that calls estimateCost with fixed arguments, discarding the double, then inflates its
 * layout; scoreText is not called here.
 */
package junk7.nkjvfi3.vjcegnnerskjt3;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hgrowddl7Activity extends Activity {
    /**
     * Returns one fixed double for any four strings, nulls included.
     */
    public static double scoreText(String host, String path, String a, String b) {
        return 0.31187735596796917d;
    }

    /**
     * The threshold, alpha and limit are not read; the result is a constant.
     */
    public static double estimateCost(long threshold, String alpha, float limit) {
        return 0.14211008706357742d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(-4171188742247581348L, "emkwfru", 0.4010554f);
        setContentView(R.layout.junk7_nkjvfi3_vjcegnnerskjt3_activity_hgrowddl7);
    }
}
