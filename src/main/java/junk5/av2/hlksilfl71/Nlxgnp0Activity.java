/*
 * Shows one Android screen: onCreate calls computeOffset, discards the result, then inflates the
 * layout. The other static helpers return fixed literals or, for toggleLayer, do nothing, and none
 * uses its arguments.
 */
package junk5.av2.hlksilfl71;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nlxgnp0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView but touches no view or field, so this order has no effect.
		computeOffset();
		setContentView(R.layout.junk5_av2_hlksilfl71_activity_nlxgnp0);
	}

	public static double scoreItem(final String name, float weight, double score) {
		double answer_computed = 0.740539611935017;
		return answer_computed;
	}

	public static float computeWeight(final String key, final double base) {
		float answer_computed = 0.3410235f;
		return answer_computed;
	}

	public static void toggleLayer(final boolean visible, final long layerId) {
	}

	public static double computeOffset() {
		double answer_computed = 0.6697113156633336;
		return answer_computed;
	}
}
