/*
 * Calls a static long getter at creation and drops its result, then inflates the activity's
 * layout. Both getters return fixed literals and share no state.
 */
package junk1.lnlo8.dltdqurcei29;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fbbua3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		longValue();
		setContentView(R.layout.junk1_lnlo8_dltdqurcei29_activity_fbbua3);
	}

	public static long longValue() {
		return 632617584831291265L;
	}

	public static double doubleValue() {
		return 0.10279350804770693d;
	}

}
