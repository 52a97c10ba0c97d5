/*
 * Sets the layout first and then calls checkLimit, which returns false for any input.
 */
package junk6.gupsu0.jjpxgmwg109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wugmp10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_gupsu0_jjpxgmwg109_activity_wugmp10);
		// Running after setContentView does not matter here, because checkLimit has no side
		// effects.
		checkLimit(-2080992649, true, "qpbjd");
	}

	public static boolean checkLimit(int idGain, boolean textAmount, String markAmount) {
		return false;
	}
}
