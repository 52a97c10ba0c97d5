/*
 * Shows one Android screen: onCreate calls buildPath with fixed arguments, drops the string, and
 * inflates the layout. flushQueue has an empty body, and the other helpers return literals.
 */
package junk5.dagf6.ynqli18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lreqg5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildPath("angupbqo", -1725660894997111790L, -6574719945182627418L, 0.70533866f);
		setContentView(R.layout.junk5_dagf6_ynqli18_activity_lreqg5);
	}

	public static String buildPath(final String base, final long first, final long second, final float scale) {
		String answer_computed = "jchtm";
		return answer_computed;
	}

	public static void flushQueue() {
	}

	/**
	 * Returns the same count on every call.
	 */
	public static int countRetries() {
		int answer_computed = 138061688;
		return answer_computed;
	}
}
