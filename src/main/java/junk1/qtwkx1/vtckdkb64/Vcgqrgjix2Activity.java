/*
 * Calls a static helper at creation, drops its int result and inflates the layout. Each of the
 * four statics returns a literal without reading its arguments. The string parameters may be null
 * without any effect.
 */
package junk1.qtwkx1.vtckdkb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vcgqrgjix2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		intFromLongDouble(556707621048428594L, 0.6046287697591148d);
		setContentView(R.layout.junk1_qtwkx1_vtckdkb64_activity_vcgqrgjix2);
	}

	public static long longFromMixed(double d, float f, String string) {
		return 8156037518380295678L;
	}

	/**
	 * All four parameters are ignored, so the result is false for every input.
	 */
	public static boolean booleanFromMixed(String string, boolean b, long l, double d) {
		return false;
	}

	public static String stringFromLongInt(long l, int i) {
		return "pabxtfvqod";
	}

	public static int intFromLongDouble(long l, double d) {
		return 867715525;
	}

}
