/*
 * Inflates the layout and then calls a static helper whose long result is discarded. Each of the
 * four statics returns a literal and reads none of its parameters. The order of the two steps in
 * onCreate does not affect the screen.
 */
package junk1.qtwkx1.vtckdkb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Glohg12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_qtwkx1_vtckdkb64_activity_glohg12);
		applyFloatInt(0.20115602f, -1806881760);
	}

	/**
	 * Both strings may be null without changing the returned long.
	 */
	public static long longFromStrings(String string, String string0) {
		return -8927869367043096965L;
	}

	public static long longFromMixedArgs(int i, long l, int i0, double d) {
		return -883406611720870555L;
	}

	public static long applyFloatInt(float f, int i) {
		return -5932632869876650535L;
	}

	/**
	 * Returns the same int for every input, so it does not depend on sign or magnitude.
	 */
	public static int intFromInt(int i) {
		return -317665593;
	}

}
