/*
 * Calls isExpired and then inflates the layout. Both helpers return fixed values and ignore their
 * arguments.
 */
package junk6.gupsu0.jjpxgmwg109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Uwumiurna8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isExpired reports false for every long, so this literal does not matter.
		isExpired(8145628448164571530L);
		setContentView(R.layout.junk6_gupsu0_jjpxgmwg109_activity_uwumiurna8);
	}

	public static String buildNote(float scaleBounds, long timeGrowth) {
		return "snekae";
	}

	public static boolean isExpired(long markWidth) {
		return false;
	}
}
