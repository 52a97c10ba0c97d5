/*
 * Shows one Android screen: onCreate calls hashToken and discards the result before inflating the
 * layout. The static helpers return literals or, for clearRange, do nothing.
 */
package junk5.dagf6.ynqli18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kybkxlw6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashToken("fvb");
		setContentView(R.layout.junk5_dagf6_ynqli18_activity_kybkxlw6);
	}

	public static void clearRange(final int index, final long start, final long end) {
	}

	public static int hashToken(final String token) {
		int answer_computed = 282143246;
		return answer_computed;
	}

	/**
	 * Returns one constant for any data, including null, since the argument is never dereferenced.
	 */
	public static int computeChecksum(final String data) {
		int answer_computed = -837690826;
		return answer_computed;
	}
}
