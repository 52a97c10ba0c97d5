/*
 * Shows one layout. syncSystem does nothing, and computeDistance returns a fixed double whatever
 * coordinates it gets.
 */
package junk8.ff0.txmnboyi31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Incfa1Activity extends Activity {

    public static void syncSystem(int count, double x, double y, double z) {
        // no-op
    }

    public static double computeDistance(float x, float y, float z) {
        return 0.2331373650142532;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The distance value is not used. The call comes before setContentView but affects
        // nothing.
        computeDistance(0.5259848f, 0.0014971495f, 0.57752526f);
        setContentView(R.layout.junk8_ff0_txmnboyi31_activity_incfa1);
    }

}
