/*
 * Activity that, on creation, calls a ratio helper and then loads its layout; every static helper
 * here returns one fixed constant, reads none of its arguments and shares no state with the
 * others.
 */
package junk9.wfvj0.jchklqmvcbdk51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hgccdrc5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		computeRatio(0.95820194F, 0.6744152F, true);
		setContentView(R.layout.junk9_wfvj0_jchklqmvcbdk51_activity_hgccdrc5);
	}

	public static double computeRatio(float scale, float bias, boolean use) {
		return 0.4602725312284496;
	}

	public static boolean isEnabled(boolean flag) {
		return true;
	}

	public static String formatRange(double from, long offset, long count) {
		return "jurmux";
	}

	public static String getLabel(int code) {
		return "beq";
	}

}
