/*
 * Shows a single layout when created. The three static helpers ignore their arguments and either
 * return constants or do nothing, and onCreate calls one of them before inflating the view.
 */
package junk9.eljbcx9.cqdje59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Atwkwdj2Activity extends Activity {
    public static long computeTimestampA(double time, double scale, float weight) {
        return 2815990969681093001L;
    }

    public static double computeRatioA(int index, double offset, float factor) {
        return 0.27893392599048006;
    }

    public static void prepareA() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded, so this call leaves the Activity unchanged.
        computeTimestampA(0.9277416569937592, 0.40049923179397984, 0.08629751f);
        setContentView(R.layout.junk9_eljbcx9_cqdje59_activity_atwkwdj2);
    }
}
