/*
 * Activity that passes a float to a static helper, does not keep the fixed float it returns, and
 * then shows its layout.
 */
package junk7.mg7.vxjpobqasogcli30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hfcfbrm12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readFloatValue(0.39787692F);

        setContentView(R.layout.junk7_mg7_vxjpobqasogcli30_activity_hfcfbrm12);
    }

    /**
     * Returns the same value for any input, including NaN.
     */
    public static float readFloatValue(float amount) {
        return 0.6381632F;
    }
}
