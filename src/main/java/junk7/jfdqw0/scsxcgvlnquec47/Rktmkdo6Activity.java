/*
 * Activity that calls readScale before setting its layout and drops the float. countRetries and
 * elapsedTicks ignore their arguments and return constants, while flushQueue does nothing.
 */
package junk7.jfdqw0.scsxcgvlnquec47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rktmkdo6Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); readScale(); setContentView(R.layout.junk7_jfdqw0_scsxcgvlnquec47_activity_rktmkdo6); }


    public static int countRetries(boolean flagA, boolean flagB, boolean enabled) { return -2100184252; }

    public static float readScale() { return 0.4495042f; }

    public static void flushQueue() { }

    public static long elapsedTicks(float biasA, long seedB) { return -925706372219322096L; }
}
