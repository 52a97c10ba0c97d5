/*
 * Activity that only inflates its layout. Its predicates and computeMix return fixed values for
 * any arguments: isReady and isActive report true, and checkFlags reports false.
 */
package junk7.jfdqw0.scsxcgvlnquec47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Feuquor10Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk7_jfdqw0_scsxcgvlnquec47_activity_feuquor10); }


    public static boolean isReady(double levelValue, long seedValue, int readiness) { return true; }

    /**
     * ptrA, ptrB, biasValue and enabled are all ignored.
     */
    public static float computeMix(long ptrA, long ptrB, float biasValue, boolean enabled) { return 0.9354186f; }

    public static boolean isActive() { return true; }

    public static boolean checkFlags(boolean flagA, String mode, boolean enabled, boolean syncFlag) { return false; }
}
