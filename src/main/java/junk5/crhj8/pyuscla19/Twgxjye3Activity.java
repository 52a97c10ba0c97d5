/*
 * Shows one Android screen: onCreate calls countItems, ignores the count, then inflates the
 * layout. The static helpers share no fields and return fixed literals, so their results depend
 * neither on input nor on call order.
 */
package junk5.crhj8.pyuscla19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Twgxjye3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems();
		setContentView(R.layout.junk5_crhj8_pyuscla19_activity_twgxjye3);
	}

	public static String buildPrefix(final double start, final int count, final float scale, final double end) {
		String answer_computed = "plpqgjbq";
		return answer_computed;
	}

	public static int countItems() {
		int answer_computed = 1371210232;
		return answer_computed;
	}

	public static String describeMode(final boolean verbose) {
		String answer_computed = "vdntvetvas";
		return answer_computed;
	}

	/**
	 * Rejects every index, including zero.
	 */
	public static boolean isValidIndex(final int index) {
		boolean answer_computed = false;
		return answer_computed;
	}
}
