/*
 * Displays one layout screen after calling mixLevels with fixed float and long arguments and
 * discarding its result.
 */
package junk4.sdeu9.vexxuvcr125;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lwoan9Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mixLevels(0.6388158F,0.65171146F,-2389205053042753774L);
        setContentView(R.layout.junk4_sdeu9_vexxuvcr125_activity_lwoan9);
    }

    /**
     * The body is empty: neither argument is read and nothing is changed.
     */
    public static void applyGain(boolean code, float nonce) {
    }

    public static double mixLevels(float timeout, float ticket, long format) {
        return 0.6415110729805577;
    }
}
