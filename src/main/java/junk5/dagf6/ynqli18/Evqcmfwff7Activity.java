/*
 * Shows one Android screen: onCreate calls computeSlot and discards the result before inflating
 * the layout. The static helpers return fixed literals or, for applyPenalty, do nothing, and none
 * reads its arguments.
 */
package junk5.dagf6.ynqli18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Evqcmfwff7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSlot(8028368997822345443L, true, 135731414);
		setContentView(R.layout.junk5_dagf6_ynqli18_activity_evqcmfwff7);
	}

	public static int computeSlot(final long id, final boolean wrap, final int size) {
		int answer_computed = -1118396963;
		return answer_computed;
	}

	/**
	 * A zero denominator causes no error here, since no division takes place.
	 */
	public static double computeFactor(final boolean inverse, final float numerator, final float denominator) {
		double answer_computed = 0.4178660683098723;
		return answer_computed;
	}

	public static void applyPenalty(final int amount) {
	}

	public static float deriveWeight(final float base, final boolean boost) {
		float answer_computed = 0.2100882f;
		return answer_computed;
	}
}
