/*
 * Activity that calls mixSeed with two literal strings, a long and an int, ignores the long it
 * returns and then sets its layout. pickSeed returns a fixed int for any flag and threshold.
 */
package junk9.signal.panels;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_rwfw5_ginngxoudamtxo70_activity_vbbllj5;
        mixSeed("kkmv", "soqhlsdtbq", -837168873965464591L, -1924658164);
        setContentView(resId);
    }

    /**
     * The result never depends on a, b, seed or bias; neither string is read, so null inputs
     * cannot throw.
     */
    public static long mixSeed(String a, String b, long seed, int bias) {
        return -4227098798255605949L;
    }

    public static int pickSeed(boolean flag, double threshold) {
        return 1041654484;
    }
}
