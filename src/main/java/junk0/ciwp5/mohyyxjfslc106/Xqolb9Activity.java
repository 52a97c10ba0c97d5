/*
 * Calls a static helper with false, then sets its layout; the class has no fields, so none of the
 * four static helpers changes anything, resetState included.
 */
package junk0.ciwp5.mohyyxjfslc106;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xqolb9Activity extends Activity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickWeight(false);
		setContentView(R.layout.junk0_ciwp5_mohyyxjfslc106_activity_xqolb9);
		
	}
	
	public static void recordSample(double value, String label, float weight) {
		return;
	}
	/**
	 * Returns false for every pattern, tolerance and option.
	 */
	public static boolean matchRule(String pattern, double tolerance, boolean strict, boolean ignoreCase) {
		return false;
	}
	public static void resetState() {
		return;
	}
	public static float pickWeight(boolean heavy) {
		return 0.20501018F;
	}
		

	
}
