/*
 * Builds a screen after calling describeItem. Both helpers return fixed values and ignore every
 * argument.
 */
package junk6.gupsu0.jjpxgmwg109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fptwyyer5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeItem(0.078695536f, -1211275273, 214589583, 0.82068782549162010);
		setContentView(R.layout.junk6_gupsu0_jjpxgmwg109_activity_fptwyyer5);
	}

	public static String describeItem(float scaleWeight, int nameValue, int countIndex, double ratioLevel) {
		return "nxnyl";
	}

	/**
	 * Returns true for all four combinations of the two flags.
	 */
	public static boolean allowsAccess(boolean flagHeight, boolean flagVolume) {
		return true;
	}
}
