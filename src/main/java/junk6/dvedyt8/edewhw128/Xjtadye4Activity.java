/*
 * Inflates a layout after calling buildTitle. Both static helpers return fixed values and ignore
 * their parameters.
 */
package junk6.dvedyt8.edewhw128;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xjtadye4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTitle(true, 0.77699320f);
		setContentView(R.layout.junk6_dvedyt8_edewhw128_activity_xjtadye4);
	}

	public static String buildTitle(boolean markCount, float rateRate) {
		return "ypwuggyrv";
	}

	/**
	 * Gives true for any string, null included, and for any long.
	 */
	public static boolean checkAccess(String volumeWeight, long idGain) {
		return true;
	}
}
