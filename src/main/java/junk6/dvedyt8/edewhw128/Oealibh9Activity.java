/*
 * Creates the screen after calling recordEvent. Both static methods have empty bodies, so they
 * store and change nothing.
 */
package junk6.dvedyt8.edewhw128;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Oealibh9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// recordEvent does nothing with these literal arguments, so moving or removing the call
		// changes no behaviour.
		recordEvent(0.25129630130442693, 1236738149, -470786407, -1205011447);
		setContentView(R.layout.junk6_dvedyt8_edewhw128_activity_oealibh9);
	}

	public static void applyMode(boolean flagAmount) {
	}

	public static void recordEvent(double nameVolume, int scaleHeight, int numBounds, int numAmount) {
	}
}
