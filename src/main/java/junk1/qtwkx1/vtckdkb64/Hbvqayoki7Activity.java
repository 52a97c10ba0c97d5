/*
 * Calls one of three empty static methods during creation and then sets the layout. The remaining
 * static returns a constant double. None of these methods reads its arguments, so any values,
 * including a null string, are accepted with no effect.
 */
package junk1.qtwkx1.vtckdkb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hbvqayoki7Activity extends Activity {

	public static void applyFloatsAndInt(float f, float f0, int i, double d) {
		// no-op
	}

	/**
	 * Has an empty body, so no float range or string content is checked.
	 */
	public static void applyFloatsAndString(float f, String string, float f0, float f1) {
		// no-op
	}

	public static void applyBoolDouble(boolean b, double d) {
		// no-op
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyFloatsAndInt(0.69010425f, 0.38306117f, -2033390742, 0.01787794354919503d);
		setContentView(R.layout.junk1_qtwkx1_vtckdkb64_activity_hbvqayoki7);
	}

	public static double doubleValue() {
		return 0.4724393742393186d;
	}

}
