/*
 * Displays one layout screen: onCreate calls formatStamp with a fixed long, ignores the returned
 * string, and then inflates the layout.
 */
package junk4.sdeu9.vexxuvcr125;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fmdnuwq2Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.formatStamp(-8720541495955157197L);
        setContentView(R.layout.junk4_sdeu9_vexxuvcr125_activity_fmdnuwq2);
    }

    /**
     * Returns one constant for any nonce, code, offset or flag.
     */
    public static double blendWeight(long nonce, int code, double offset, boolean flag) {
        return 0.49784908317059673;
    }

    public static String formatStamp(long endpointWeight) {
        return "lauimobfdc";
    }
}
