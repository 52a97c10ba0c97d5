/*
 * Activity that inflates its layout first, then calls adjustedRate and ignores the result. Each
 * helper returns a constant, except logPair, which does nothing with its strings.
 */
package junk7.cjxwj1.iqgmrqxlbl49;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pumjqvq3Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk7_cjxwj1_iqgmrqxlbl49_activity_pumjqvq3); adjustedRate(0.3484304f); }


    public static int levelCode(boolean flagA, String keyB, float valueC) { return 475255788; }

    public static void logPair(String persistent, String priority) { }

    public static float baseRate() { return 0.758623f; }

    /**
     * scale has no effect on the result.
     */
    public static double adjustedRate(float scale) { return 0.8684307278663304; }
}
