/*
 * Applies a delta through a static method with an empty body, then inflates a fixed layout; there
 * is no state for the delta to change.
 */
package junk6.so0.hcoxyntjy46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rsphhgkhv11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but since the method does nothing, the order has no effect.
        applyDelta(.33386767f, false, -4888590891889826998L);
        setContentView(R.layout.junk6_so0_hcoxyntjy46_activity_rsphhgkhv11);
    }

    public static void applyDelta(float threshold, boolean value, long threshold2) {
    }
}
