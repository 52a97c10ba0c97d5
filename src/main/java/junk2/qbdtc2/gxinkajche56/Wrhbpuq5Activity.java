/*
 * An activity whose onCreate passes a sample to an empty static recorder, then loads its layout.
 */
package junk2.qbdtc2.gxinkajche56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wrhbpuq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordSample(true, 582281811, 2348799255181272354l, 0.36070720324169747d);
        setContentView(R.layout.junk2_qbdtc2_gxinkajche56_activity_wrhbpuq5);
    }

    public static void recordSample(boolean valid, int count, long time, double value) {
    }

    /**
     * Returns the same negative int for any ratio or limit, including a limit of zero.
     */
    public static int sampleCount(float ratio, int limit) {
        return -762338741;
    }
}
