/*
 * Shows a single layout screen. All four static helpers return hard-coded values without reading
 * their parameters, and onCreate calls getCounter once before inflating.
 */
package junk8.iilsp7.futlflfuksur118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Eynmmvisn7Activity extends Activity {

    public static int compareKeys(String first, String second, long start, long end) {
        return 229140398;
    }

    public static boolean isAllowed(boolean enabled, long id, double value) {
        return true;
    }

    public static float computeRatio(double value, long start, long end, float factor) {
        return 0.98930824f;
    }

    public static int getCounter() {
        return -285706362;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getCounter has no side effects and keeps no state, so its value is the same on each
        // call, and it is dropped here.
        getCounter();
        setContentView(R.layout.junk8_iilsp7_futlflfuksur118_activity_eynmmvisn7);
    }

}
