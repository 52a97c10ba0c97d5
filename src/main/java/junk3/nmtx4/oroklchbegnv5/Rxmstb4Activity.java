/*
 * Calls computeStamp with a factor and a label before setting the layout; computeStamp returns a
 * fixed long independent of both.
 */
package junk3.nmtx4.oroklchbegnv5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rxmstb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.97717416F, "dwbkj");
        setContentView(R.layout.junk3_nmtx4_oroklchbegnv5_activity_rxmstb4);
    }
public static float computeScale(double ratio, int count, float factor) {return 0.7103605F;}

public static long computeStamp(float factor, String label) {return 313012694185342793L;}

/**
 * No body, so calling it changes nothing.
 */
public static void applyState() {}

}
