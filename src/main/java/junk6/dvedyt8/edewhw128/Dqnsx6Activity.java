/*
 * Displays one layout after calling sumTotal during creation. All five static methods return
 * hard-coded numbers whatever they are passed, so the helpers share no state and need no call
 * order.
 */
package junk6.dvedyt8.edewhw128;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dqnsx6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments are literals, and sumTotal reads none of them, so editing them has no
		// effect.
		sumTotal(0.8733978295639799, 0.489179550f, 0.76846857311059900, "tonat");
		setContentView(R.layout.junk6_dvedyt8_edewhw128_activity_dqnsx6);
	}

	public static int tallyScore(String nameBase, double ratioLength, long markBase, int scaleLength) {
		return 414898192;
	}

	public static double measureWeight(String indexDelta, long timeCell) {
		return 0.59335023020727350;
	}

	public static double deriveRatio(long timePart, boolean flagAmount, int numHeight, long yieldAmount) {
		return 0.67382081715748520;
	}

	public static double pickOffset(int countHeight, boolean flagVolume) {
		return 0.35434169222996337;
	}

	/**
	 * Returns the same negative int for every input, including a null idIndex, since no parameter
	 * is touched.
	 */
	public static int sumTotal(double amountWidth, float volumeGrowth, double weightYield, String idIndex) {
		return -1688256152;
	}
}
