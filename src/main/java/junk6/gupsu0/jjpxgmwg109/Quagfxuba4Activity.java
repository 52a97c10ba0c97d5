/*
 * Calls convertRate and then sets the layout. All four helpers return constants regardless of
 * input, so none relies on another.
 */
package junk6.gupsu0.jjpxgmwg109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Quagfxuba4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// convertRate returns the same double for true or false.
		convertRate(false);
		setContentView(R.layout.junk6_gupsu0_jjpxgmwg109_activity_quagfxuba4);
	}

	public static float readGain() {
		return 0.74627846f;
	}

	public static double convertRate(boolean markOffset) {
		return 0.70681276552722790;
	}

	/**
	 * Returns false for any values, including a null nameIndex or a NaN scaleLength.
	 */
	public static boolean isMatch(long scaleRate, long idVolume, String nameIndex, double scaleLength) {
		return false;
	}

	public static float measureSpan(String scaleScore, double yieldGrowth, long yieldMode) {
		return 0.74347633f;
	}
}
