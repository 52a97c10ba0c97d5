/*
 * Calls a static string getter at creation, ignores its literal result and sets the layout. The
 * other static has an empty body.
 */
package junk1.qtwkx1.vtckdkb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Oxddnhli10Activity extends Activity {

	public static void applyDoubleLong(double d, long l) {
		// no-op
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stringValue();
		setContentView(R.layout.junk1_qtwkx1_vtckdkb64_activity_oxddnhli10);
	}

	public static String stringValue() {
		return "ksrrt";
	}

}
