/*
 * Shows one Android screen: onCreate inflates the layout and then calls computeSteps, discarding
 * its result. Each static helper returns a fixed literal and reads no argument.
 */
package junk5.crhj8.pyuscla19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tptgafn5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_crhj8_pyuscla19_activity_tptgafn5);
		computeSteps(0.3337887f);
	}

	public static int computeSteps(final float distance) {
		int answer_computed = 155600623;
		return answer_computed;
	}

	/**
	 * Gives the same label whether active is true or false.
	 */
	public static String labelState(final boolean active) {
		String answer_computed = "yylxud";
		return answer_computed;
	}

	public static int computeBucket(final double value) {
		int answer_computed = 1994368763;
		return answer_computed;
	}
}
