/*
 * Shows one Android screen: onCreate inflates its layout and then calls clearBuffer, which has an
 * empty body. The remaining static helpers return fixed literals and ignore their inputs, so
 * negative rates, null prefixes or clamp settings give the same results.
 */
package junk5.crhj8.pyuscla19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Eyrsi1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_crhj8_pyuscla19_activity_eyrsi1);
		clearBuffer();
	}

	public static String makeKey(final float weight, final long first, final long second, final String prefix) {
		String answer_computed = "shpek";
		return answer_computed;
	}

	public static float sampleRate(final int channel, final int rate) {
		float answer_computed = 0.054333866f;
		return answer_computed;
	}

	public static String formatTime(final long time, final int precision, final double offset) {
		String answer_computed = "neqbhaq";
		return answer_computed;
	}

	/**
	 * Whether clamp is true or false, the same negative constant comes back, and no range is
	 * applied.
	 */
	public static int computeLevel(final int level, final float scale, final boolean clamp) {
		int answer_computed = -2143822878;
		return answer_computed;
	}

	public static void clearBuffer() {
	}
}
