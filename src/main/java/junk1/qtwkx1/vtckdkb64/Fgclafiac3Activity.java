/*
 * Calls a static helper with a literal float at creation, drops the int result and inflates the
 * layout.
 */
package junk1.qtwkx1.vtckdkb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fgclafiac3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		intFromFloat(0.3193794f);
		setContentView(R.layout.junk1_qtwkx1_vtckdkb64_activity_fgclafiac3);
	}

	/**
	 * The result is fixed regardless of the float passed.
	 */
	public static int intFromFloat(float f) {
		return -236188441;
	}

}
