/*
 * Shows its layout after calling formatKeyI, whose string result is dropped. All three static
 * helpers return constants regardless of input, so they need no particular call order.
 */
package junk9.eljbcx9.cqdje59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Okmmwl3Activity extends Activity {
    public static double computeAverageI(long total, boolean flag, long size, double ratio) {
        return 0.9796256133384116;
    }

    /**
     * Returns false for every set of arguments, so no label ever matches.
     */
    public static boolean isMatchI(String label, int flag, int offset, long total) {
        return false;
    }

    public static String formatKeyI(long end, double score) {
        return "pip";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatKeyI(-8061707038065927870L, 0.8938460047034749);
        setContentView(R.layout.junk9_eljbcx9_cqdje59_activity_okmmwl3);
    }
}
