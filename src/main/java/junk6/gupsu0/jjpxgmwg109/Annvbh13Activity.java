/*
 * Creates the screen after calling sumWeights. Both helpers return one literal each and read no
 * argument, so input never changes what they return.
 */
package junk6.gupsu0.jjpxgmwg109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Annvbh13Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// sumWeights reads none of these literals, so they can be edited without effect.
		sumWeights(0.34855544372265934, 0.93586940f, false);
		setContentView(R.layout.junk6_gupsu0_jjpxgmwg109_activity_annvbh13);
	}

	public static int sumWeights(double markLimit, float indexSpeed, boolean textSpeed) {
		return 1287822782;
	}

	public static String formatName(double rateIndex) {
		return "psnqmlk";
	}
}
