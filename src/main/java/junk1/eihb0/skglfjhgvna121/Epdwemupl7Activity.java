/*
 * Passes a fixed threshold to an empty static setter, then inflates the layout; the other static
 * methods return constants or, for message logging, do nothing.
 */
package junk1.eihb0.skglfjhgvna121;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Epdwemupl7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThreshold(0.9958500797058455);
        setContentView(R.layout.junk1_eihb0_skglfjhgvna121_activity_epdwemupl7);
    }

    public static long getToken(long seed, String name, boolean flag) {
		return 445395645060456623L;
	}

	public static void logMessage(String message) {
	}

	/**
	 * The body is empty, so the threshold is not stored anywhere.
	 */
	public static void setThreshold(double threshold) {
	}

	public static int getLimit() {
		return -1921195018;
	}

	/**
	 * True is returned for every pair of flags.
	 */
	public static boolean isReady(boolean first, boolean second) {
		return true;
	}
}
