/*
 * Inflates a fixed layout and then reads a static multiplier, discarding it; the multiplier is a
 * constant double with no state behind it.
 */
package junk6.so0.hcoxyntjy46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Aokqe4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_so0_hcoxyntjy46_activity_aokqe4);

        // The call follows setContentView, but since it only returns a constant, the order has no
        // effect on the layout.
        getMultiplier();
    }

    public static double getMultiplier() {
        return .6527699119180927d;
    }
}
