package junk4.byfx3.vqewdglkv27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lyckfj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the negative size causes no error because adjustLevel never
        // reads it.
        adjustLevel(0.9821278759105627, false, -1202498848);
        setContentView(R.layout.junk4_byfx3_vqewdglkv27_activity_lyckfj2);
    }

    public static float adjustLevel(double ratio, boolean isFirst, int size) {
        return 0.3815977F;
    }

    /**
     * Returns the same long for any index, threshold or strategy, null included.
     */
    public static long computeOffset(long index, int threshold, String strategy) {
        return 5007753761866017105L;
    }

    public static double getDelay() {
        return 0.7290937169075301;
    }
}
