/*
 * Shows one Android screen: onCreate calls computeAverage, drops the value, and inflates the
 * layout. The static helpers share no state: resetState is empty and the rest return literals.
 */
package junk5.dagf6.ynqli18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hrxtwiggu2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAverage();
		setContentView(R.layout.junk5_dagf6_ynqli18_activity_hrxtwiggu2);
	}

	public static void resetState() {
	}

	/**
	 * Returns the same seed on every call, since nothing is stored between calls.
	 */
	public static long nextSeed() {
		long answer_computed = 5501577261070595549L;
		return answer_computed;
	}

	public static boolean isReady() {
		boolean answer_computed = false;
		return answer_computed;
	}

	public static double computeAverage() {
		double answer_computed = 0.373489950523351;
		return answer_computed;
	}

	public static String formatLabel(final float value, final int width, final String prefix) {
		String answer_computed = "fcnuho";
		return answer_computed;
	}
}
