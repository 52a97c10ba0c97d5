/*
 * Shows one Android screen: onCreate calls scoreValue with fixed arguments, drops the float, then
 * inflates the layout. The five static helpers keep no shared state, and each returns a literal
 * that ignores its parameters.
 */
package junk5.dagf6.ynqli18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Canvengv1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreValue("hkcvulrcfq", 4828522596653357869L, 0.005993233640893547);
		setContentView(R.layout.junk5_dagf6_ynqli18_activity_canvengv1);
	}

	public static long computeBias(final long seed, final float weight) {
		long answer_computed = 2274522134291140070L;
		return answer_computed;
	}

	/**
	 * Returns false for any name, whether or not fallback is set.
	 */
	public static boolean checkFlag(final String name, final boolean fallback) {
		boolean answer_computed = false;
		return answer_computed;
	}

	public static float scoreValue(final String key, final long id, final double weight) {
		float answer_computed = 0.4997896f;
		return answer_computed;
	}

	public static String describeSize(final long size) {
		String answer_computed = "bhlt";
		return answer_computed;
	}

	/**
	 * The same negative constant comes back for both values of negative.
	 */
	public static long computeOffsetMillis(final boolean negative) {
		long answer_computed = -558602671725743118L;
		return answer_computed;
	}
}
