/*
 * Calls isOpen and then inflates the layout. All three helpers return literals whatever they
 * receive.
 */
package junk6.gupsu0.jjpxgmwg109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wvgcq2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isOpen takes no input and always gives true.
		isOpen();
		setContentView(R.layout.junk6_gupsu0_jjpxgmwg109_activity_wvgcq2);
	}

	public static boolean isOpen() {
		return true;
	}

	public static String buildCode(int countWeight, int nameSize) {
		return "cvggldacop";
	}

	/**
	 * Reports true even for negative, zero or NaN inputs, because none of them is checked.
	 */
	public static boolean validateRange(double amountWidth, double sizeGrowth, int markCount, float ratioSpeed) {
		return true;
	}
}
