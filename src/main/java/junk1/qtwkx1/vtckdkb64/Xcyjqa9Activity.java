/*
 * Calls a static helper with a literal int during creation, drops its long result and sets the
 * layout. One static has an empty body. The other four return constants that ignore every
 * parameter, so no call depends on another or on call order.
 */
package junk1.qtwkx1.vtckdkb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xcyjqa9Activity extends Activity {

	/**
	 * The flag and value are never read, so the call changes nothing.
	 */
	public static void applyBoolInt(boolean enabled, int value) {
		// no-op
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		longFromInt(-1274511766);
		setContentView(R.layout.junk1_qtwkx1_vtckdkb64_activity_xcyjqa9);
	}

	public static double doubleFromMixed(int i, double d, double d0, String string) {
		return 0.5930287419120511d;
	}

	/**
	 * Returns the same string for any input, including a null string argument.
	 */
	public static String stringFromMixed(String string, int i, long l, boolean b) {
		return "bgcqndp";
	}

	public static long longFromInt(int i) {
		return -8125058633390498524L;
	}

	public static float floatFromMixed(float f, int i, long l, int i0) {
		return 0.80976224f;
	}

}
