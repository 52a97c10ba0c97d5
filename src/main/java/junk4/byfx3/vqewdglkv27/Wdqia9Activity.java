package junk4.byfx3.vqewdglkv27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wdqia9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and the call has no side effects.
        computeStamp(0.06705749F, 1440346687, 0.49355614F, 0.4948663F);
        setContentView(R.layout.junk4_byfx3_vqewdglkv27_activity_wdqia9);
    }

    public static long computeStamp(float rate, int difficulty, float max, float tolerance) {
        return 2614342841141726982L;
    }

    /**
     * A null filename is accepted because it is never read.
     */
    public static double measureRatio(String filename, boolean withLabel) {
        return 0.8638208005900586;
    }

    /**
     * Same float for any limit, index and length, negative values included.
     */
    public static float scoreValue(long numLimit, long index, int rangeLength) {
        return 0.7101694F;
    }
}
