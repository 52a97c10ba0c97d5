/*
 * Displays one fixed layout, then calls measureWidth; both static helpers return constants
 * whatever their arguments.
 */
package junk8.scgv0.cbwoygtpenfrtb0;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hpppnks4Activity extends Activity {
    public static int measureWidth(long factor) {
        return -747804526;
    }
    public static long computeTotal(float amount, double normalized) {
        return -6632735560217030277L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_scgv0_cbwoygtpenfrtb0_activity_hpppnks4);
        // Runs after the view is set, but measureWidth measures nothing and returns the same int,
        // so its order here does not matter.
        Hpppnks4Activity.measureWidth(6835467463600112729L);
    }

}
