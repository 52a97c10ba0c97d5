/*
 * Inflates a fixed layout, then computes a checksum of a fixed code and seed and discards it; the
 * checksum is a constant that does not depend on either input.
 */
package junk6.so0.hcoxyntjy46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Itnya0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_so0_hcoxyntjy46_activity_itnya0);

        computeChecksum("crqrrrsn", -7542463589702594826L);
    }

    /**
     * Any code, including null, and any seed give the same long.
     */
    public static long computeChecksum(String code, long seed) {
        return 3165024651356735137L;
    }
}
