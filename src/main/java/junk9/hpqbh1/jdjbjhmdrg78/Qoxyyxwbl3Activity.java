/*
 * Inflates a layout, then calls computeTotalS. formatLabelS gives one string for every scale, and
 * computeTotalS gives one int for any flag, label and threshold.
 */
package junk9.hpqbh1.jdjbjhmdrg78;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qoxyyxwbl3Activity extends Activity {
    public static String formatLabelS(int scale) {
        return "irbuybbunx";
    }

    public static int computeTotalS(boolean limit, String label, double threshold) {
        return -626937465;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hpqbh1_jdjbjhmdrg78_activity_qoxyyxwbl3);
        computeTotalS(false, "igomtyayxt", 0.8152897990678794);
    }
}
