/*
 * Calls getGain and then sets the layout, discarding the gain; all four helpers return fixed
 * values without reading their parameters.
 */
package junk1.bfjled0.jetkmdh115;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ooenootfx6Activity extends Activity {

	/**
	 * Never dereferences name, so null is accepted, and the stamp is the same for every name.
	 */
	public static long getStamp(String name) {
		return -4650833844836613859L;
	}

	public static boolean shouldRetry(float ratio, int offset, float opacity) {
		return false;
	}

	public static float getGain(int offset) {
		return 0.9994851f;
	}

	public static boolean isOpen(double weight, int offset) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getGain(1773530802);
		setContentView(R.layout.junk1_bfjled0_jetkmdh115_activity_ooenootfx6);
	}
}
