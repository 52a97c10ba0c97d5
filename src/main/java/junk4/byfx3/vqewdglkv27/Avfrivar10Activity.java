/*
 * Activity that only inflates its layout on creation, with four static helpers whose results are
 * constants independent of their arguments, so callers get the same answer for any input.
 */
package junk4.byfx3.vqewdglkv27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Avfrivar10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_byfx3_vqewdglkv27_activity_avfrivar10);
    }

    /**
     * Accepts every combination of inputs, including a zero inSize and a NaN threshold.
     */
    public static boolean shouldAccept(boolean lastResult, float threshold, float minimum, int inSize) {
        return true;
    }

    /**
     * Rejects every input; none of the parameters is read.
     */
    public static boolean checkThreshold(double offset, float minimum, float maximum, float res) {
        return false;
    }

    public static boolean resolveFlag(int index, float factor, int length) {
        return false;
    }

    public static double getRatio() {
        return 0.020628420150241467;
    }
}
