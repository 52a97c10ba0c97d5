package junk4.geqd3.oloufaye84;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Aknwbo5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRetryCount(false);
		setContentView(R.layout.junk4_geqd3_oloufaye84_activity_aknwbo5);
	}
	
	/**
	 * Returns the same negative int regardless of withMask.
	 */
	public static int getRetryCount(boolean withMask) {
		return -1807984364;
	}
}
