/*
 * Inflates the layout and afterwards calls a static helper, discarding its double result. Each of
 * the three statics returns a fixed literal regardless of arguments, so moving the call before
 * setContentView would not alter the view.
 */
package junk1.qtwkx1.vtckdkb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Yuibw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_qtwkx1_vtckdkb64_activity_yuibw0);
		doubleFromStringFloat("hrspwrd", 0.81100386f);
	}

	public static long longFromMixed(String string, String string0, long l, float f) {
		return -5878631042096455450L;
	}

	public static double doubleFromStringFloat(String string, float f) {
		return 0.8964805872634919d;
	}

	/**
	 * Returns false on every call.
	 */
	public static boolean booleanValue() {
		return false;
	}

}
