/*
 * Creates its screen by calling super.onCreate and setting the layout, with no helper call in
 * between. The five static members either return constants or have empty bodies, so calling them
 * in any order has no effect on one another.
 */
package junk9.eljbcx9.cqdje59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sfiibl10Activity extends Activity {
    public static String formatStatusK(boolean enabled, float ratio, boolean threshold, boolean active) {
        return "vvovultadt";
    }

    public static void applyUpdateK(long total, float weight, long limit, double ratio) {
    }

    public static long computeBaseK() {
        return -927085924472328516L;
    }

    public static long computeMixK(long timestamp, int limit, long threshold, String label) {
        return -6608818949348118794L;
    }

    public static void resetK() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_eljbcx9_cqdje59_activity_sfiibl10);
    }
}
