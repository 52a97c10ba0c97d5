/*
 * Shows a single screen: onCreate restores state through the superclass, calls mixSeed, then
 * inflates this activity's layout. Each static helper returns one fixed constant and never reads
 * its arguments, so no result depends on input.
 */
package junk6.dvedyt8.edewhw128;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Belscu3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mixSeed only returns a constant, so calling it before setContentView changes nothing
		// about the layout or saved state.
		mixSeed(-2878473474238565946L, true);
		setContentView(R.layout.junk6_dvedyt8_edewhw128_activity_belscu3);
	}

	public static long computeOffset(boolean flagGrowth) {
		return 3295404660779914973L;
	}

	public static int scaleFactor(float ratioLength) {
		return 51948375;
	}

	public static long mixSeed(long idLevel, boolean flagDetail) {
		return 4030922246125320315L;
	}

	public static String buildLabel(long timeGoal, double ratioScore, boolean scaleGrowth) {
		return "srhrhv";
	}

	public static long hashValue(long sizeYield, double idWeight, double weightValue, int markMirror) {
		return -1580998497478359110L;
	}
}
