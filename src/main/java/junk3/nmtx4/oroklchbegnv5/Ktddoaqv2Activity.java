/*
 * Calls computeRatio(false, ratio, label, true) and then sets the layout; computeRatio returns one
 * fixed double whatever flags, ratio or label it receives.
 */
package junk3.nmtx4.oroklchbegnv5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ktddoaqv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(false, 0.7541881925804957, "gsxr", true);
        setContentView(R.layout.junk3_nmtx4_oroklchbegnv5_activity_ktddoaqv2);
    }
public static double computeRatio(boolean enabled, double ratio, String label, boolean forced) {return 0.8042023017644564;}

}
