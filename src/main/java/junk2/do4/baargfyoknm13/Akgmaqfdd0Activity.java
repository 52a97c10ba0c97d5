/*
 * Shows one screen inflated from a layout resource. onCreate runs the framework's setup, sets that
 * layout, and only then calls computeRatio, which returns the same fixed double whatever tag,
 * threshold, seed or flag it is given.
 */
package junk2.do4.baargfyoknm13;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Akgmaqfdd0Activity extends Activity {

    public static double computeRatio(String tag, double threshold, long seed, boolean flag) {
        return 0.34575826552688493;
    }

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_do4_baargfyoknm13_activity_akgmaqfdd0);
        computeRatio("dhvu", 0.897154349541939, -2355175863512298139L, true);
    }
}
