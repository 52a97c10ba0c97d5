/*
 * Shows one layout. computeFactor returns a fixed float for any flag and label.
 */
package junk8.ff0.txmnboyi31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qtmviq6Activity extends Activity {

    public static float computeFactor(boolean enabled, String label) {
        return 0.48499376f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is not kept, so only the layout call shapes the screen.
        computeFactor(true, "eejkvoe");
        setContentView(R.layout.junk8_ff0_txmnboyi31_activity_qtmviq6);
    }

}
