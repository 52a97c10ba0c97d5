/*
 * Activity that calls fadeRatio with fixed arguments, drops the float and then sets its layout.
 * The five helpers each return one constant, so no fade, accumulation or gain tuning takes place.
 */
package junk7.jfdqw0.scsxcgvlnquec47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Swdihhp9Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); fadeRatio(5946444400497351997L, "dlejektw"); setContentView(R.layout.junk7_jfdqw0_scsxcgvlnquec47_activity_swdihhp9); }


    public static long spanTicks(float biasA, float adjustB, float boostC) { return 7508903606183997705L; }

    public static double accumulate(float biasA, String modeB, long seedC, int readiness) { return 0.6236793063767424; }

    /**
     * Reports false even when enabled is true.
     */
    public static boolean isLocked(boolean enabled) { return false; }

    public static float fadeRatio(long seedA, String modeB) { return 0.9996008f; }

    public static float tuneGain(double rateA, long timeStamp, boolean flagC) { return 0.11807668f; }
}
