/*
 * Activity that sets its layout, then calls mixLevel with fixed arguments and discards the double.
 * Each helper returns a constant that does not depend on its inputs, and prepareBuffer has an
 * empty body.
 */
package junk7.jfdqw0.scsxcgvlnquec47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hglegcq0Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk7_jfdqw0_scsxcgvlnquec47_activity_hglegcq0); mixLevel(0.2874550661670978, 8545025632851023274L, 0.87779266f, 0.79971254f); }


    public static void prepareBuffer(int ptrVal) { }

    public static int pickIndex() { return -1097853799; }

    /**
     * Returns false for every keyA, scale and valueB.
     */
    public static boolean matchesPattern(int keyA, float scale, String valueB) { return false; }

    public static float readGain() { return 0.07603228f; }

    public static double mixLevel(double amount, long timeStamp, float offset, float factor) { return 0.19119576740130095; }
}
