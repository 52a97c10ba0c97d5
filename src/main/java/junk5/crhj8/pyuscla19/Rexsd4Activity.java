/*
 * Shows one Android screen: onCreate calls currentTimestamp and drops the value before inflating
 * the layout. Every static helper returns a fixed literal. currentTimestamp does not read any
 * clock, so repeated calls give the same number.
 */
package junk5.crhj8.pyuscla19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rexsd4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentTimestamp();
		setContentView(R.layout.junk5_crhj8_pyuscla19_activity_rexsd4);
	}

	/**
	 * Reports false for any id, flag or threshold.
	 */
	public static boolean isEnabled(final long id, final boolean flag, final float threshold) {
		boolean answer_computed = false;
		return answer_computed;
	}

	public static long currentTimestamp() {
		long answer_computed = 50237300926361066L;
		return answer_computed;
	}

	public static long computeDeadline(final boolean strict, final boolean extend, final double delay, final float factor) {
		long answer_computed = -3410895238161739839L;
		return answer_computed;
	}

	public static float computeMargin(final boolean compact, final float base) {
		float answer_computed = 0.5468748f;
		return answer_computed;
	}

	/**
	 * The diameter is not used, so the result is not half of it.
	 */
	public static float computeRadius(final double diameter) {
		float answer_computed = 0.20500809f;
		return answer_computed;
	}
}
