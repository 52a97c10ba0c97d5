/*
 * Shows one screen after a flag check; both static helpers return constants, so checkFlag is
 * always true and mixSeed always returns the same long.
 */
package junk4.yfjv0.ghjccm73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Uacnvf9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated; the arguments do not change the true result.
        checkFlag("vifg", true, "frilihjj");
        setContentView(R.layout.junk4_yfjv0_ghjccm73_activity_uacnvf9);
    }
    public static boolean checkFlag(String value, boolean flag, String label) {
        return true;
    }
    public static long mixSeed(float weight, double offset, double scale, long value) {
        return -9068021845524723114L;
    }
}
