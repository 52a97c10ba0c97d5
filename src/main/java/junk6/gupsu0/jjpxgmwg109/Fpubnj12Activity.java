/*
 * Inflates one layout after calling scaleRate. Each of the four static methods returns a literal,
 * so none depends on another or on the order of calls.
 */
package junk6.gupsu0.jjpxgmwg109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fpubnj12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// scaleRate ignores the int and the flag, so this call does not influence creation.
		scaleRate(1634726156, false);
		setContentView(R.layout.junk6_gupsu0_jjpxgmwg109_activity_fpubnj12);
	}

	public static boolean isActive() {
		return true;
	}

	public static int gaugeLevel(float rateHeight, float ratioIndex) {
		return 1730029259;
	}

	/**
	 * Returns true even when the float or double arguments are NaN, because none is compared.
	 */
	public static boolean checkBounds(long timeOffset, float indexWidth, double amountVolume, float scaleValue) {
		return true;
	}

	public static double scaleRate(int indexName, boolean flagGain) {
		return 0.13447290186020300;
	}
}
