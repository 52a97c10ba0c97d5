/*
 * Displays one layout screen after calling defaultDelta and discarding its double. Every helper
 * returns a fixed value, and none reads its arguments or shares state with another.
 */
package junk4.ti0.swyntw14;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ooowx1Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.defaultDelta();
        setContentView(R.layout.junk4_ti0_swyntw14_activity_ooowx1);
    }

    public static boolean isValidPair(float variant, String key, String curr, float withdrawn) {
        return true;
    }

    public static double deltaFor(long curr, boolean withdrawn) {
        return 0.5244272766577561;
    }

    public static double defaultDelta() {
        return 0.44534856656446253;
    }

    /**
     * Returns false for any delta, including zero and negative values.
     */
    public static boolean isExpired(long delta) {
        return false;
    }

    /**
     * Returns the same long whatever key or numbers are passed.
     */
    public static long hashSeed(float limit, String key, float withdrawn, double hint) {
        return -7731490657362389583L;
    }
}
