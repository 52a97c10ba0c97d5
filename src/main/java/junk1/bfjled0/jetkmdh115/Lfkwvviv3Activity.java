/*
 * Calls getTag and then inflates the activity's layout; getTag's string goes unused.
 */
package junk1.bfjled0.jetkmdh115;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lfkwvviv3Activity extends Activity {

	/**
	 * Returns a fixed priority; neither argument is read.
	 */
	public static int getPriority(long timestamp, float ratio) {
		return 1016598658;
	}

	public static double getDelay(boolean active) {
		return 0.8664599974877338;
	}

	/**
	 * adjustRange and applyMode have empty bodies, so min need not relate to any range and token
	 * may be null.
	 */
	public static void adjustRange(long timestamp, int step, double ratio, double min) {
	}

	public static void applyMode(String token, float threshold) {
	}

	public static String getTag() {
		return "iokvjr";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTag();
		setContentView(R.layout.junk1_bfjled0_jetkmdh115_activity_lfkwvviv3);
	}
}
