/*
 * Calls getMode, drops the result, then inflates its layout; computeRadius and getMode return
 * constants and start does nothing.
 */
package junk1.bfjled0.jetkmdh115;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pabqldf9Activity extends Activity {

	public static double computeRadius(double ratio, float factor) {
		return 0.7915051085441518;
	}

	public static void start() {
	}

	/**
	 * The mode is the same negative constant for any threshold and any combination of the two
	 * flags.
	 */
	public static int getMode(float threshold, boolean enabled, boolean success) {
		return -1360750777;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMode(0.9347474f, true, false);
		setContentView(R.layout.junk1_bfjled0_jetkmdh115_activity_pabqldf9);
	}
}
