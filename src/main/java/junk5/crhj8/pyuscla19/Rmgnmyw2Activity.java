/*
 * Shows one Android screen: onCreate passes a fixed string to logMessage, whose empty body writes
 * nothing, then inflates the layout.
 */
package junk5.crhj8.pyuscla19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rmgnmyw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logMessage("qmfhv");
		setContentView(R.layout.junk5_crhj8_pyuscla19_activity_rmgnmyw2);
	}

	/**
	 * Returns a constant count without stepping from start to end, so a zero step cannot loop.
	 */
	public static int computeCount(final double start, final float scale, final int step, final double end) {
		int answer_computed = 539294809;
		return answer_computed;
	}

	public static void logMessage(final String message) {
	}
}
