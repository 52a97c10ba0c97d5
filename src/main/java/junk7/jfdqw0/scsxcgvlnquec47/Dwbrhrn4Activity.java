/*
 * Activity whose onCreate calls applyDelay, an empty method, before setting its layout, so no
 * delay or other effect comes before inflation. The other helpers return constants, and
 * recordMetric records nothing.
 */
package junk7.jfdqw0.scsxcgvlnquec47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dwbrhrn4Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); applyDelay(-2407892699501768199L, 0.4100837f, false); setContentView(R.layout.junk7_jfdqw0_scsxcgvlnquec47_activity_dwbrhrn4); }


    public static float sampleFactor(long volume, int index) { return 0.41812617f; }

    public static void applyDelay(long factorA, float amountB, boolean flagC) { }

    public static float blendWeight(boolean flagA) { return 0.53171915f; }

    public static void recordMetric(long volumeA, int countB, double valueC) { }
}
