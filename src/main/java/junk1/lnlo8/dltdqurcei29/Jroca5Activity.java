/*
 * Calls a static check during creation and then sets the layout. The check returns true for any
 * string, including null. The other statics either have empty bodies or return fixed literals, so
 * the order in which they are called makes no difference.
 */
package junk1.lnlo8.dltdqurcei29;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jroca5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		booleanFromString("nqhqkkvegk");
		setContentView(R.layout.junk1_lnlo8_dltdqurcei29_activity_jroca5);
	}

	public static boolean booleanFromString(String string) {
		return true;
	}

	/**
	 * Has an empty body, so it resets nothing and may be called any number of times.
	 */
	public static void resetState() {
		// no-op
	}

	public static void clearState() {
		// no-op
	}

	public static long longFromIntFloat(int i, float f) {
		return -1947962886248885249L;
	}

	public static int intFromIntLong(int i, long l) {
		return -1735280574;
	}

}
