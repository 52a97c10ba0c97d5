/*
 * Sets up a screen after calling sampleDelay during creation. logSample does nothing, and the
 * other three helpers return constants regardless of their arguments, so they share no state.
 */
package junk6.dvedyt8.edewhw128;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pmvaoqcx0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// sampleDelay is called before setContentView, but it returns a literal and has no side
		// effects, so the layout still loads the same way.
		sampleDelay(0.6783361845662759, true, 0.42800134555602065);
		setContentView(R.layout.junk6_dvedyt8_edewhw128_activity_pmvaoqcx0);
	}

	/**
	 * Empty body: both arguments are accepted and ignored.
	 */
	public static void logSample(double nameLength, float scaleYield) {
	}

	public static boolean isEnabled(boolean flagIndex) {
		return false;
	}

	public static double scoreRange(long scaleRate) {
		return 0.18340562376010716;
	}

	public static long sampleDelay(double timeIndex, boolean flagOffset, double countGrowth) {
		return 9044224589257599125L;
	}
}
