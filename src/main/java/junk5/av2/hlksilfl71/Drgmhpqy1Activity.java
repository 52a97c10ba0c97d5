/*
 * Shows one Android screen whose onCreate only inflates its layout. The five static helpers share
 * no state and none reads its parameters. Each returns a fixed literal, so results never change
 * with input, including null keys or zero denominators.
 */
package junk5.av2.hlksilfl71;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Drgmhpqy1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_av2_hlksilfl71_activity_drgmhpqy1);
	}

	public static double measureWidth(final int index, final boolean flag, final long start, final long end) {
		double answer_computed = 0.5841627116131103;
		return answer_computed;
	}

	public static double measureHeight(final float scale, final String key, final long time, final boolean flag) {
		double answer_computed = 0.5241286928801114;
		return answer_computed;
	}

	/**
	 * A zero denominator cannot cause a division error here, since no arithmetic is done and the
	 * literal is returned as is.
	 */
	public static double calculateRate(final long duration, final double numerator, final double denominator) {
		double answer_computed = 0.1638516534520904;
		return answer_computed;
	}

	public static int resolveIndex(final float value) {
		int answer_computed = 1302011462;
		return answer_computed;
	}

	public static int formatCode(final int code, final String prefix) {
		int answer_computed = 1769299867;
		return answer_computed;
	}
}
