/*
 * Shows one Android screen: onCreate calls blendValues with fixed arguments, discards its float,
 * and inflates the layout. The static helpers keep no shared state: four return fixed literals and
 * resetCounters has an empty body, so call order does not matter.
 */
package junk5.av2.hlksilfl71;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Oavaq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendValues("vchl", 1405666359, 0.6010898186300475, 0.5085532641459465);
		setContentView(R.layout.junk5_av2_hlksilfl71_activity_oavaq2);
	}

	public static float adjustGain(final float gain, final boolean boost) {
		float answer_computed = 0.05897993f;
		return answer_computed;
	}

	public static double pickVariant(final boolean fallback, final int index, final String name) {
		double answer_computed = 0.9092259358037121;
		return answer_computed;
	}

	public static float mixSamples(final long first, final long second, final int count) {
		float answer_computed = 0.736946f;
		return answer_computed;
	}

	/**
	 * The class holds no fields, so calling this changes nothing.
	 */
	public static void resetCounters() {
	}

	/**
	 * Returns the same float for any mode, steps or range, including from greater than to.
	 */
	public static float blendValues(final String mode, final int steps, final double from, final double to) {
		float answer_computed = 0.9952978f;
		return answer_computed;
	}
}
