/*
 * Calls normalizeScale on a literal and then inflates the layout. normalizeScale returns a
 * constant regardless of its argument.
 */
package junk6.gupsu0.jjpxgmwg109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Phrhoh0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		normalizeScale(0.21698558f);
		setContentView(R.layout.junk6_gupsu0_jjpxgmwg109_activity_phrhoh0);
	}

	public static float normalizeScale(float countMode) {
		return 0.59133670f;
	}
}
