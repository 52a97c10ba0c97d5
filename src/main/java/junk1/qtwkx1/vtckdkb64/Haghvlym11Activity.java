/*
 * Calls a static helper with a literal long during creation, ignores the returned string and then
 * inflates the layout. Both statics return fixed literals.
 */
package junk1.qtwkx1.vtckdkb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Haghvlym11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stringFromLong(8395565861007801500L);
		setContentView(R.layout.junk1_qtwkx1_vtckdkb64_activity_haghvlym11);
	}

	public static double doubleValue() {
		return 0.47668104330150807d;
	}

	public static String stringFromLong(long l) {
		return "boypts";
	}

}
