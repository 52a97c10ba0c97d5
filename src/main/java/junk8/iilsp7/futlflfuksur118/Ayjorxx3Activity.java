/*
 * Shows one layout, then calls computeScore, which returns a fixed double for any pair of flags.
 * roundToCount likewise returns a constant.
 */
package junk8.iilsp7.futlflfuksur118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ayjorxx3Activity extends Activity {

    public static double computeScore(boolean first, boolean second) {
        return 0.27171754824336325;
    }

    public static int roundToCount(double value) {
        return -59350816;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_iilsp7_futlflfuksur118_activity_ayjorxx3);
        // Because it runs after setContentView, this call leaves the inflated views untouched.
        computeScore(true, true);
    }

}
