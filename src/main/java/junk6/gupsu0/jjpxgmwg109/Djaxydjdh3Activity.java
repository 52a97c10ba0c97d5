/*
 * Shows a layout after calling joinParts. Four helpers return constants, and resetCache has an
 * empty body. No fields exist, so there is no shared cache or state to reset.
 */
package junk6.gupsu0.jjpxgmwg109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Djaxydjdh3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// joinParts returns the same short string however its four arguments are set.
		joinParts("bgqklm", -1556821717, "wrxs", "etqvgapuvr");
		setContentView(R.layout.junk6_gupsu0_jjpxgmwg109_activity_djaxydjdh3);
	}

	public static long lookupStamp(int scaleCell) {
		return 7626273496805669050L;
	}

	public static float ratioOf(double yieldGrowth, boolean timeEntry, boolean amountAmount) {
		return 0.57998160f;
	}

	public static String buildKey(String nameTotal, int countVolume, int countLevel) {
		return "nkjqbwy";
	}

	public static String joinParts(String textExperience, int yieldTotal, String lengthGrowth, String nameOffset) {
		return "bye";
	}

	/**
	 * Holds no statements, so calling it any number of times has no effect.
	 */
	public static void resetCache() {
	}
}
