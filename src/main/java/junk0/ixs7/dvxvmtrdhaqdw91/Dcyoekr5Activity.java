/*
 * Sets its layout first and then calls a static helper; all five static helpers return constants
 * and share no state.
 */
package junk0.ixs7.dvxvmtrdhaqdw91;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dcyoekr5Activity extends Activity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ixs7_dvxvmtrdhaqdw91_activity_dcyoekr5);
		mixLevel(true, 0.29779755938583397, 0.96219516F);
		
	}
	
	public static float readGain() {
		return 0.9697503F;
	}
	public static double scaleByLong(long amount, String unit, boolean round) {
		return 0.8211793369413358;
	}
	public static long stampOf(boolean utc) {
		return -5903359503891530642L;
	}
	/**
	 * Returns true even when value lies outside min and max, since no bound is compared.
	 */
	public static boolean isInRange(long value, float min, float max) {
		return true;
	}
	public static float mixLevel(boolean enabled, double base, float gain) {
		return 0.52830845F;
	}
		

	
}
