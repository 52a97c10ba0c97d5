/*
 * Calls an amount getter with a fixed float, discards the long it yields, then inflates the
 * layout.
 */
package junk1.eihb0.skglfjhgvna121;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vofxhhm6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAmount(0.7223024F);
        setContentView(R.layout.junk1_eihb0_skglfjhgvna121_activity_vofxhhm6);
    }

    public static long getAmount(float value) {
		return 1201502733204813805L;
	}

	/**
	 * The ratio is ignored and a fixed negative long is returned.
	 */
	public static long getTotal(double ratio) {
		return -1555778314553771162L;
	}
}
