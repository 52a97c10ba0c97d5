/*
 * Activity that only inflates its layout in onCreate; buildLabel returns a fixed string and is not
 * called here.
 */
package junk3.vf2.soevirkgw81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vriuxef5Activity extends Activity {

    public Vriuxef5Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_vf2_soevirkgw81_activity_vriuxef5);
    }

    /**
     * All four parameters are ignored, so the label is the same for any input.
     */
    public static String buildLabel(long total, float beta, String label, boolean disabled) {
        return "sohls";
    }


}
