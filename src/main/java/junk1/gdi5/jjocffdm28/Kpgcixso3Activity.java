/*
 * Fetches a pair id for a fixed negative index, drops it, and then sets the layout.
 */
package junk1.gdi5.jjocffdm28;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kpgcixso3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPairId(-1859596951);
        setContentView(R.layout.junk1_gdi5_jjocffdm28_activity_kpgcixso3);
    }

    /**
     * A negative index is accepted like any other, and the same long comes back.
     */
    public static long getPairId(int index) {
		long pairId = 2914595468392910666L;
		return pairId;
	}

	public static int getMax() {
		return -1029127211;
	}

	/**
	 * The total is a local constant, not a sum of the inputs.
	 */
	public static long computeTotal(long start, float value, long end, double ratio) {
		long total = 3212596196534466071L;
		return total;
	}
}
