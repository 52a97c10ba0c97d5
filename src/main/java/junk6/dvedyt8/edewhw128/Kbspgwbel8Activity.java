/*
 * onCreate only restores state and sets the layout. The three static methods return constants and
 * read no arguments.
 */
package junk6.dvedyt8.edewhw128;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kbspgwbel8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_dvedyt8_edewhw128_activity_kbspgwbel8);
	}

	public static float estimateRate(boolean flagCount, double weightLevel) {
		return 0.91029990f;
	}

	/**
	 * No string is read, so null or empty inputs still give the same small double.
	 */
	public static double distanceOf(String textGain, String idTotal) {
		return 0.00220554010698281730;
	}

	public static double parseWeight(String idCell) {
		return 0.96899606266914620;
	}
}
