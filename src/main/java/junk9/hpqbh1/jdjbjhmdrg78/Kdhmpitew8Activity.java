/*
 * Shows one layout after calling computeCountO. The three static helpers each return a constant,
 * and computeRateO ignores its four parameters, so nothing computed here reaches the view.
 */
package junk9.hpqbh1.jdjbjhmdrg78;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kdhmpitew8Activity extends Activity {
    public static int computeCountO() {
        return 1710784388;
    }

    public static float computeRateO(float limit, boolean enabled, int total, boolean flag) {
        return 0.36896604f;
    }

    public static long computeTimeoutO() {
        return -1368668088785360678L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCountO();
        setContentView(R.layout.junk9_hpqbh1_jdjbjhmdrg78_activity_kdhmpitew8);
    }
}
