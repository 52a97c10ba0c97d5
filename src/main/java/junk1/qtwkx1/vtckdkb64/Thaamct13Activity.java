/*
 * Calls a static helper with a literal long during creation, drops its double result and inflates
 * the layout. Each of the five statics returns one fixed literal. No parameter is read, so results
 * never depend on input.
 */
package junk1.qtwkx1.vtckdkb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Thaamct13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		doubleFromLong(-4397127251565997181L);
		setContentView(R.layout.junk1_qtwkx1_vtckdkb64_activity_thaamct13);
	}

	public static double doubleFromLong(long l) {
		return 0.13516842480465585d;
	}

	public static int intFromFloat(float f) {
		return 801904504;
	}

	/**
	 * Both doubles are ignored, so passing equal, zero or NaN values gives the same float.
	 */
	public static float floatFromDoubles(double d, double d0) {
		return 0.6421227f;
	}

	public static String stringFromDouble(double d) {
		return "tsvdmurkw";
	}

	public static int intValue() {
		return -1895745037;
	}

}
