/*
 * Sets the layout and afterwards calls a static helper whose double result is discarded. Two of
 * the statics have empty bodies. The other three return literals that ignore every argument, so no
 * shared state links them.
 */
package junk1.lnlo8.dltdqurcei29;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ttekbnil13Activity extends Activity {

	public static void applyIntSetting(int value) {
		// no-op
	}

	/**
	 * Neither range is checked or stored, so a minimum above the maximum or an end before the
	 * start is accepted silently.
	 */
	public static void applyRangeSetting(double min, double max, long start, long end) {
		// no-op
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_lnlo8_dltdqurcei29_activity_ttekbnil13);
		doubleFromMixedArgs(true, "waafpduloq", -7766845745913593047L, 0.9412709795593905d);
	}

	public static double doubleFromMixedArgs(boolean b, String string, long l, double d) {
		return 0.20932341187563597d;
	}

	public static float floatFromStringDouble(String string, double d) {
		return 0.5858892f;
	}

	/**
	 * Both strings may be null or equal, and the result is the same int in every case.
	 */
	public static int intFromBoolStrings(boolean b, String string, String string0) {
		return 900896704;
	}

}
