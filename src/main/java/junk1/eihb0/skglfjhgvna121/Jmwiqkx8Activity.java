/*
 * Calls a ratio helper with two fixed longs and two flags, drops the double it returns, then sets
 * the layout; each static method in the class returns a literal.
 */
package junk1.eihb0.skglfjhgvna121;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jmwiqkx8Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(5953607796348097847L, true, 4355839791614859665L, false);
        setContentView(R.layout.junk1_eihb0_skglfjhgvna121_activity_jmwiqkx8);
    }

    public static int getIndex(double ratio, boolean flag) {
		return 1531341316;
	}

	public static String getPrefix(float value, String name) {
		return "dgn";
	}

	/**
	 * The start and end, the seed and the flag play no part in the returned mask value.
	 */
	public static long getMask(long seed, int start, int end, boolean flag) {
		return -3202364068557750362L;
	}

	/**
	 * Returns the same double regardless of inputs.
	 */
	public static double computeRatio(long first, boolean firstFlag, long second, boolean secondFlag) {
		return 0.024724419415836474;
	}
}
