package junk4.byfx3.vqewdglkv27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kfrwnuu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is discarded, and labelFor touches no state, so the activity is
        // unchanged by this call.
        labelFor(false, 0.50939393F);
        setContentView(R.layout.junk4_byfx3_vqewdglkv27_activity_kfrwnuu0);
    }

    /**
     * A null rounding string raises no exception because the argument is never dereferenced.
     */
    public static float measureSize(long resIndex, boolean scale, int rangeLength, String rounding) {
        return 0.22759062F;
    }

    public static float scaleValue(float pick, long rounding) {
        return 0.1773951F;
    }

    /**
     * True for every input, including a NaN previous value.
     */
    public static boolean isReady(boolean highest, double previous) {
        return true;
    }

    public static String labelFor(boolean isFirst, float threshold) {
        return "noaoxj";
    }
}
