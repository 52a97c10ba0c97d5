/*
 * Activity that calls blendRatio with fixed weights and an index before setting its layout, and
 * discards the double. blendRatio blends nothing; like windowTicks, baseWeight and peakValue, it
 * returns one constant.
 */
package junk7.jfdqw0.scsxcgvlnquec47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Yilffcgl7Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); blendRatio(0.8418340507354564, 0.648473831274472, 1750541721); setContentView(R.layout.junk7_jfdqw0_scsxcgvlnquec47_activity_yilffcgl7); }


    /**
     * The result is the same for any modeA, flags and offsetD.
     */
    public static long windowTicks(String modeA, boolean level, boolean flagC, long offsetD) { return 8536351136367123542L; }

    public static double baseWeight() { return 0.5823623430675647; }

    public static double blendRatio(double weightA, double offsetB, int indexC) { return 0.37693036091033305; }

    public static double peakValue() { return 0.8348281228970565; }
}
