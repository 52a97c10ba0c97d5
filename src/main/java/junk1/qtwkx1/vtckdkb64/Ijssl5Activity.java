/*
 * Calls a static helper with a literal int at creation, drops the double result and inflates the
 * layout. All three statics return literals independent of their parameters, so every call with
 * any arguments yields the same value.
 */
package junk1.qtwkx1.vtckdkb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ijssl5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		doubleFromInt(-738922729);
		setContentView(R.layout.junk1_qtwkx1_vtckdkb64_activity_ijssl5);
	}

	public static double doubleFromInt(int i) {
		return 0.5277272115728632d;
	}

	public static double doubleFromMixedInts(int i, float f, double d, int i0) {
		return 0.9565169317144475d;
	}

	public static int intFromDoubleLong(double d, long l) {
		return -2141488242;
	}

}
