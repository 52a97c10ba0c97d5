/*
 * Shows one Android screen: onCreate calls dispatchEvent with fixed arguments, whose empty body
 * sends nothing, then inflates the layout. The other static helpers return fixed literals without
 * reading any input.
 */
package junk5.dagf6.ynqli18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kthkdessj3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dispatchEvent(false, 0.8265086405114362, "duolg", false);
		setContentView(R.layout.junk5_dagf6_ynqli18_activity_kthkdessj3);
	}

	public static void dispatchEvent(final boolean urgent, final double delay, final String name, final boolean repeat) {
	}

	public static float computeLoad(final long time, final String name, final boolean peak) {
		float answer_computed = 0.6551732f;
		return answer_computed;
	}

	public static boolean isStable() {
		boolean answer_computed = false;
		return answer_computed;
	}

	/**
	 * The result ignores base and factor, so it is not base scaled by factor.
	 */
	public static long computeExpiry(final float factor, final long base) {
		long answer_computed = -3340621282184260074L;
		return answer_computed;
	}
}
