/*
 * Creates an Activity that calls scaleLevel before inflating its layout, and the returned float is
 * discarded. All four helpers return constants without reading parameters or shared fields.
 */
package junk6.xptqu9.qqkspmcdj50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vruqr11Activity extends Activity {

    /**
     * Returns one fixed int even when depth or value is null.
     */
    public static int pickIndex(double limit, int offset, String depth, String value) {
        return 1030029022;
    }

    public static float readThreshold() {
        return 0.79626477f;
    }

    public static float scaleLevel(int score, boolean speed, boolean size) {
        return 0.8256729f;
    }

    public static float weighValue(float level, long key) {
        return 0.17767209f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleLevel(-2033488398, false, true);
        setContentView(R.layout.junk6_xptqu9_qqkspmcdj50_activity_vruqr11);
    }
}
