/*
 * Creates an Activity that calls tallyHits, discards the int it returns, and inflates its layout.
 * clearState has an empty body and every other helper returns a constant, so there is no state to
 * clear.
 */
package junk6.xyan7.bpxsph23;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Grkny5Activity extends Activity {

    public static void clearState() {
    }

    public static double weighSample(boolean factor, double duration) {
        return 0.4800160340462628;
    }

    public static int tallyHits(double size, String title, int detail) {
        return -1369946;
    }

    public static int readIndex(long level) {
        return 854200086;
    }

    public static int readBudget() {
        return -1415703929;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyHits(0.12779917236653338, "nbvvo", -1385617167);
        setContentView(R.layout.junk6_xyan7_bpxsph23_activity_grkny5);
    }
}
