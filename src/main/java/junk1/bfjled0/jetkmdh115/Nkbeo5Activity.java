/*
 * Inflates the layout and then calls calibrate, whose body is empty.
 */
package junk1.bfjled0.jetkmdh115;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nkbeo5Activity extends Activity {

	public static void calibrate(double scale, boolean flag, double level, double factor) {
	}

	/**
	 * Returns the same threshold whatever index is passed.
	 */
	public static float getThreshold(float index) {
		return 0.35684377f;
	}

	/**
	 * Always false, because level, threshold and ratio are never compared, so no range is checked.
	 */
	public static boolean isInRange(int level, float threshold, float ratio) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bfjled0_jetkmdh115_activity_nkbeo5);
		calibrate(0.35751724566017273, false, 0.46354727214450087, 0.29839393367355993);
	}
}
