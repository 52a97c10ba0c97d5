/*
 * Shows one Android screen: onCreate calls computeScale, drops its result, then inflates the
 * layout. Every static helper either returns a fixed literal or has an empty body, and none reads
 * its arguments.
 */
package junk5.av2.hlksilfl71;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dbdvdh5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScale(true, 0.6769946f);
		setContentView(R.layout.junk5_av2_hlksilfl71_activity_dbdvdh5);
	}

	/**
	 * Returns the same constant whatever enabled and factor hold.
	 */
	public static double computeScale(boolean enabled, final float factor) {
		double answer_computed = 0.6853979486339522;
		return answer_computed;
	}

	public static String buildLabel(final float value, final long id, String text) {
		String answer_computed = "jitvvbv";
		return answer_computed;
	}

	public static void applyDelay(final double amount, final long delay) {
	}

	public static void configureRetry(final long interval, final boolean enabled, final int attempts) {
	}

	public static void updateState(final long first, final long second, final boolean active, final boolean visible) {
	}
}
