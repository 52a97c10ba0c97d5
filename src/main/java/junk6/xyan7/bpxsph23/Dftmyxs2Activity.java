/*
 * Calls computeCurve with literal arguments, drops the double it returns, and then inflates its
 * layout. applyScale has an empty body and the other helpers return fixed values.
 */
package junk6.xyan7.bpxsph23;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dftmyxs2Activity extends Activity {

    public static void applyScale(double state, double title) {
    }

    public static double computeCurve(double version, int offset, long delta, double depth) {
        return 0.13837608196520101;
    }

    public static float readDelta() {
        return 0.4971705f;
    }

    /**
     * The key does not depend on speed, code or source.
     */
    public static long deriveKey(int speed, long code, String source) {
        return -7015354442735076767L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCurve(0.0036642416434622405, 1880490941, -6200391589851052693L, 0.14386593242869294);
        setContentView(R.layout.junk6_xyan7_bpxsph23_activity_dftmyxs2);
    }
}
