/*
 * Calls a static helper at creation with a literal flag, drops the long it returns and inflates
 * the layout. Each of the four statics returns one literal that does not depend on its parameters,
 * so results never vary between calls.
 */
package junk1.qtwkx1.vtckdkb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dlninojx1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		longFromBool(true);
		setContentView(R.layout.junk1_qtwkx1_vtckdkb64_activity_dlninojx1);
	}

	public static int intFromDoubleLong(double d, long l) {
		return 779355812;
	}

	public static float floatFromStringLongBool(String string, long l, boolean b) {
		return 0.5091964f;
	}

	public static String stringFromLongs(long l, long l0, double d) {
		return "pmamiyu";
	}

	/**
	 * Gives the same long for true and for false.
	 */
	public static long longFromBool(boolean b) {
		return -2992954781482483819L;
	}

}
