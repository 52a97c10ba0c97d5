/*
 * Displays one layout screen; onCreate calls logSample with fixed values before inflating the
 * layout, and the helpers return constants whatever their arguments.
 */
package junk4.ti0.swyntw14;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mhtjnijrj5Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.logSample(1861568193,0.36280578F,184059308341530145L);
        setContentView(R.layout.junk4_ti0_swyntw14_activity_mhtjnijrj5);
    }

    public static double scaleMix(long seed, long offset, float hint, boolean flag) {
        return 0.34688428483271716;
    }

    public static long stepCount(long seed, float hint) {
        return 609658297814823423L;
    }

    /**
     * The body is empty: no sample is recorded and no argument is read.
     */
    public static void logSample(int hint, float token, long payload) {
    }
}
