/*
 * Evaluates a visibility check with a fixed alpha, ignores the answer, and then inflates the
 * layout.
 */
package junk1.eihb0.skglfjhgvna121;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qcwsnjdmo5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(0.41898F);
        setContentView(R.layout.junk1_eihb0_skglfjhgvna121_activity_qcwsnjdmo5);
    }

    public static String getText(String text) {
		return "edimjjup";
	}

	/**
	 * Gives false for every alpha, whether inside or outside the zero-to-one range.
	 */
	public static boolean isVisible(float alpha) {
		return false;
	}

	public static int getSize() {
		return 67116382;
	}

}
