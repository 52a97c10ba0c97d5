/*
 * Calls a static helper with a long and an int during creation, ignores its string result and sets
 * the layout. The four statics return literals only.
 */
package junk1.qtwkx1.vtckdkb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ucpcvyr4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stringFromLongInt(-6785503584716618660L, 369349505);
		setContentView(R.layout.junk1_qtwkx1_vtckdkb64_activity_ucpcvyr4);
	}

	/**
	 * Returns true for both inputs.
	 */
	public static boolean booleanFromBool(boolean b) {
		return true;
	}

	public static int intFromMixedArgs(float f, double d, float f0, int i) {
		return 1944898462;
	}

	public static String stringFromLongInt(long l, int i) {
		return "fcgnrf";
	}

	/**
	 * Returns false for every float.
	 */
	public static boolean booleanFromFloat(float f) {
		return false;
	}

}
