/*
 * Records a sample before inflating its single screen; recordSample has an empty body and the
 * other two helpers return constants.
 */
package junk4.ysr6.qgupvrwlid52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cbihyst0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; the empty recordSample discards the float, long, string and
        // double passed here.
        recordSample(0.76232225f, 8719810244263519408L, "cvhfxk", 0.7033830759169655d);
        setContentView(R.layout.junk4_ysr6_qgupvrwlid52_activity_cbihyst0);
    }
    public static void recordSample(float offset, long key, String seed, double limit) {
    }
    public static float pickFactor(boolean active) {
        return 0.26396263f;
    }
    /**
     * Returns "kgmp" even for a null token, since token is never read.
     */
    public static String labelFor(double threshold, String token) {
        return "kgmp";
    }
}
