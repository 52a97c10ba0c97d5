/*
 * Shows its layout on creation and does nothing else; each of the five static helpers returns one
 * constant whatever arguments it gets.
 */
package junk0.ixs7.dvxvmtrdhaqdw91;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vctchjj3Activity extends Activity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ixs7_dvxvmtrdhaqdw91_activity_vctchjj3);
		
	}
	
	public static long mixStamp(double value, boolean round) {
		return -3770141964832763458L;
	}
	/**
	 * Returns the same negative bucket for any key, load or capacity.
	 */
	public static int bucketOf(String key, float load, long capacity) {
		return -594608360;
	}
	public static long offsetOf(long base, float factor) {
		return 3755364497709509168L;
	}
	/**
	 * Start, end, weight and unit have no effect on the result.
	 */
	public static double weighSpan(long start, float weight, long end, String unit) {
		return 0.3967651385764146;
	}
	public static float baseRate() {
		return 0.4423048F;
	}
		

	
}
