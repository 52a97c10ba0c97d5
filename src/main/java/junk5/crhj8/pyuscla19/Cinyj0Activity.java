/*
 * Shows one Android screen: onCreate calls scaleTimeout, ignores the long it returns, then
 * inflates the layout. The three static helpers share no state and return fixed literals.
 */
package junk5.crhj8.pyuscla19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cinyj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleTimeout(0.9499365072663597, true, 0.440230510181698);
		setContentView(R.layout.junk5_crhj8_pyuscla19_activity_cinyj0);
	}

	public static float readRatio() {
		float answer_computed = 0.10734242f;
		return answer_computed;
	}

	/**
	 * The result does not depend on base, enabled or factor.
	 */
	public static long scaleTimeout(final double base, final boolean enabled, final double factor) {
		long answer_computed = 5155956069645263593L;
		return answer_computed;
	}

	public static float readThreshold() {
		float answer_computed = 0.98447204f;
		return answer_computed;
	}
}
