package junk4.geqd3.oloufaye84;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Akeiwlw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The boolean result is discarded.
		isCompatible(0.6397079703578415, "mlsq", -191078234);
		setContentView(R.layout.junk4_geqd3_oloufaye84_activity_akeiwlw4);
	}
	
	/**
	 * Empty body; left greater than right is not checked.
	 */
	public static void updateBounds(float left, float right, double speed) {
	}
	
	public static void setPriority(int newLevel) {
	}
	
	/**
	 * Returns false for every rate, value and limit.
	 */
	public static boolean isCompatible(double rate, String value, int limit) {
		return false;
	}
	
	public static long computeDuration(float reference, String timeStamp, boolean dryRun) {
		return 7595897721923903494L;
	}
	
	/**
	 * True for every value and maximum, including zero.
	 */
	public static boolean hasOverflow(double value, int maximum) {
		return true;
	}
}
