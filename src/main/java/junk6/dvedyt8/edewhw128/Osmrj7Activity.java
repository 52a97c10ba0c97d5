/*
 * Inflates one layout after calling countItems, which returns a fixed int whatever flags or long
 * it is given.
 */
package junk6.dvedyt8.edewhw128;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Osmrj7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems(false, true, false, -4177202048885989010L);
		setContentView(R.layout.junk6_dvedyt8_edewhw128_activity_osmrj7);
	}

	/**
	 * Every combination of the three booleans yields the same negative result.
	 */
	public static int countItems(boolean flagWidth, boolean nameBounds, boolean countWeight, long markMirror) {
		return -751161079;
	}
}
