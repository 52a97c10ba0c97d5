/*
 * Passes two fixed longs and two flags to a static helper, then sets its layout; every helper here
 * returns a constant.
 */
package junk0.ixs7.dvxvmtrdhaqdw91;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dmyvl0Activity extends Activity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioFor(true, 3635330027210315063L, true, 6450863516571641239L);
		setContentView(R.layout.junk0_ixs7_dvxvmtrdhaqdw91_activity_dmyvl0);
		
	}
	
	/**
	 * Neither flag selects anything; the same float comes back for any combination.
	 */
	public static float ratioFor(boolean useFirst, long first, boolean useSecond, long second) {
		return 0.5073514F;
	}
	public static double spanOf(long start, long end, boolean inclusive, String unit) {
		return 0.6708455709734906;
	}
	/**
	 * Its result does not depend on ratio, so even NaN gives the same double.
	 */
	public static double clampRatio(float ratio) {
		return 0.4420524562496333;
	}
	public static long bitsTotal(int size, boolean signed, boolean packed, boolean aligned) {
		return 4200322109241608990L;
	}
		

	
}
