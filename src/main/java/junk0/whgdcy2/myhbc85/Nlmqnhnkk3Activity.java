/*
 * Sets its layout on creation and then calls computeRatio, discarding the result; each helper
 * ignores its inputs and returns one fixed number or string.
 */
package junk0.whgdcy2.myhbc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nlmqnhnkk3Activity extends Activity {

	public static double computeRatio(int count, double value, double limit) {
		return 0.5146031667884974;
	}

	public static double computeWeight(int index, boolean enabled, float scale, double value) {
		return 0.7641900400238204;
	}

	public static float getFactor(int count) {
		return 0.99991447f;
	}

	public static String getCaption(double value) {
		return "yncfu";
	}

	public static String getHint(double value) {
		return "vmeavwphr";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_whgdcy2_myhbc85_activity_nlmqnhnkk3);
		// This call runs after setContentView, but computeRatio touches no state, so the order of
		// the two lines changes nothing.
		computeRatio(1572716607, 0.10188970162499944, 0.7876695052840257);
	}
}
