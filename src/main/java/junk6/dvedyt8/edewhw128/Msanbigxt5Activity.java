/*
 * Builds a screen with one static helper that returns a fixed string and reads none of its four
 * arguments.
 */
package junk6.dvedyt8.edewhw128;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Msanbigxt5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel(0.40760821796543967, "hpkjgf", "rqixxe", 0.95599073f);
		setContentView(R.layout.junk6_dvedyt8_edewhw128_activity_msanbigxt5);
	}

	/**
	 * Returns the same literal for any input, null strings included.
	 */
	public static String formatLabel(double ratioCount, String timeMirror, String textHeight, float lengthTotal) {
		return "tvvrlgxpcx";
	}
}
