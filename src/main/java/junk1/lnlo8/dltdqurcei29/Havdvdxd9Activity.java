/*
 * Calls one static helper at creation, discards its int result and then inflates a fixed layout.
 * Each of the four helpers returns a literal that never depends on its parameters. Any arguments,
 * including a null string, therefore give the same value.
 */
package junk1.lnlo8.dltdqurcei29;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Havdvdxd9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		intFromFloats(0.8106006f, 1910617966, 0.010646105f);
		setContentView(R.layout.junk1_lnlo8_dltdqurcei29_activity_havdvdxd9);
	}

	public static double doubleFromMixed(long l, double d, boolean b, String string) {
		return 0.9644743648999186d;
	}

	/**
	 * Returns the same int whatever floats or int are passed, so the literal arguments in onCreate
	 * have no effect on the result.
	 */
	public static int intFromFloats(float f, int i, float f0) {
		return 1863271496;
	}

	public static double doubleConstant() {
		return 0.33804993183622767d;
	}

	public static String stringFromFlags(boolean b, long l) {
		return "ykeqrnub";
	}

}
