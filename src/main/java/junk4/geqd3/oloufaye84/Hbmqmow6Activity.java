package junk4.geqd3.oloufaye84;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hbmqmow6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(0.688865497659031, 0.33156910114766736);
		setContentView(R.layout.junk4_geqd3_oloufaye84_activity_hbmqmow6);
	}
	
	/**
	 * Empty body; the new index is not stored anywhere.
	 */
	public static void trackIndex(int newIndex) {
	}
	
	/**
	 * Same negative int for any inputs.
	 */
	public static int computeIndex(double productIndex, double valueCount) {
		return -635570532;
	}
	
	/**
	 * Returns true on every call.
	 */
	public static boolean isEnabled() {
		return true;
	}
}
