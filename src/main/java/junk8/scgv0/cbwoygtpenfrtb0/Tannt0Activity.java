/*
 * Displays one fixed layout after calling buildMessage; both static helpers return constants
 * regardless of input.
 */
package junk8.scgv0.cbwoygtpenfrtb0;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tannt0Activity extends Activity {
    public static float computeRatio(boolean flag) {
        return 0.47386485F;
    }
    /**
     * The same string comes back for any flag, selected value or weight, with nothing built from
     * them.
     */
    public static String buildMessage(boolean early, String selected, float weight) {
        return "shwlhaouh";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tannt0Activity.buildMessage(true, "lgim", 0.3968631F);
        setContentView(R.layout.junk8_scgv0_cbwoygtpenfrtb0_activity_tannt0);
    }

}
