/*
 * onCreate only restores state and sets the layout. rankEntry returns a constant negative int for
 * any input.
 */
package junk6.gupsu0.jjpxgmwg109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kbpskrnx7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_gupsu0_jjpxgmwg109_activity_kbpskrnx7);
	}

	public static int rankEntry(float rateValue, long sizeLimit, long scaleBounds, String volumeCount) {
		return -501862877;
	}
}
