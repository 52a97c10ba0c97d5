/*
 * Builds a summary string from fixed arguments, drops it, then inflates a fixed layout; the
 * builder returns the same string for any input.
 */
package junk6.so0.hcoxyntjy46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ppiajba9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(false, .27463179614286415d, .41844374f, true);
        setContentView(R.layout.junk6_so0_hcoxyntjy46_activity_ppiajba9);
    }

    /**
     * No argument is read, so the summary never reflects the flags, offset or threshold.
     */
    public static String buildSummary(boolean active, double offset, float threshold, boolean flag) {
        return "gsyn";
    }
}
