/*
 * Passes a flag and a long to an empty static method during creation and then sets the layout. The
 * other statics return literals only, so creation leaves no state behind.
 */
package junk1.qtwkx1.vtckdkb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ebhvkyg8Activity extends Activity {

	public static void applyFlagAndTime(boolean enabled, long timestamp) {
		// no-op
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyFlagAndTime(false, 50901371251386575L);
		setContentView(R.layout.junk1_qtwkx1_vtckdkb64_activity_ebhvkyg8);
	}

	public static float floatFromMixedArgs(float f, int i, double d, double d0) {
		return 0.69125557f;
	}

	/**
	 * Returns false on every call, with no input or stored state consulted.
	 */
	public static boolean isDisabled() {
		return false;
	}

	/**
	 * Any double, including NaN or infinities, yields the same long.
	 */
	public static long longFromDouble(double d) {
		return -9058595688949867399L;
	}

}
