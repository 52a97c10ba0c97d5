/*
 * Calls computeSpanV and then shows its layout. formatTagV returns one fixed string and the three
 * compute methods return fixed numbers, so different levels, flags, speeds or labels give
 * identical results.
 */
package junk9.hpqbh1.jdjbjhmdrg78;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xikqewbjq4Activity extends Activity {
    public static String formatTagV() {
        return "pjlfv";
    }

    public static int computeSpanV(double level, boolean threshold, double speed) {
        return 363415564;
    }

    public static float computeFactorV() {
        return 0.0073546767f;
    }

    public static int computeCodeV(boolean flag, String label) {
        return 643845663;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpanV(0.24859587644701253, false, 0.6180486555521667);
        setContentView(R.layout.junk9_hpqbh1_jdjbjhmdrg78_activity_xikqewbjq4);
    }
}
