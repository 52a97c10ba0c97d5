/*
 * On creation only sets the layout, calling none of its statics. One static has an empty body. The
 * others return fixed literals regardless of their arguments, including a null string.
 */
package junk1.lnlo8.dltdqurcei29;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Womlwdoi7Activity extends Activity {

	/**
	 * The body is empty, so nothing is recorded whatever strings or int are passed.
	 */
	public static void logSettings(String s, int i, String string) {
		// no-op
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_lnlo8_dltdqurcei29_activity_womlwdoi7);
	}

	public static long longFromMixed(int i, float f, double d) {
		return -1942566279805551100L;
	}

	public static double doubleFromStringBool(String string, boolean b) {
		return 0.3901387173635119d;
	}

	public static double doubleFromDoubleStringFloat(double d, String string, float f) {
		return 0.4178255471926706d;
	}

	/**
	 * Yields true for both possible inputs.
	 */
	public static boolean booleanFromBool(boolean b) {
		return true;
	}

}
