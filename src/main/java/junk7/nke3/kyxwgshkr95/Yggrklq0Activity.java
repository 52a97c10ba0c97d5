/*
 * Activity that inflates its layout, then calls computeTier and discards its result; sampleLevel
 * is not called here.
 */
package junk7.nke3.kyxwgshkr95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Yggrklq0Activity extends Activity {
    /**
     * Returns a fixed float for any mute flag and seconds count.
     */
    public static float sampleLevel(boolean mute, long seconds) {
        return 0.43970704f;
    }

    /**
     * Returns the same int for any offset, duration, flag or id, a null id included.
     */
    public static int computeTier(double offsetSec, double durationSec, boolean useAlt, String id) {
        return 774095053;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nke3_kyxwgshkr95_activity_yggrklq0);
        computeTier(0.5866347855889015d, 0.8860158513712935d, false, "npfto");
    }
}
