/*
 * Sets its layout, then calls configure, whose empty body means the four literal arguments have no
 * effect.
 */
package junk1.bfjled0.jetkmdh115;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nbkwv0Activity extends Activity {

	/**
	 * isAllowed and isEnabledFor return true for every input, including NaN ratios.
	 */
	public static boolean isAllowed(float ratio, double level) {
		return true;
	}

	public static boolean isEnabledFor(float ratio, int limit) {
		return true;
	}

	public static void configure(int min, long timestamp, int opacity, int level) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bfjled0_jetkmdh115_activity_nbkwv0);
		configure(1055432763, 3583237069422380106L, 17296213, -1447169679);
	}
}
