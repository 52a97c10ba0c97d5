package junk4.geqd3.oloufaye84;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Orfjagtqg8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeightRatio(-1686264475, -7677738825548649370L, 512954452, -4123674258387727659L);
		setContentView(R.layout.junk4_geqd3_oloufaye84_activity_orfjagtqg8);
	}
	
	/**
	 * Zero item counts cause no division error because the counts are never read.
	 */
	public static float computeWeightRatio(int value, long uniqueItemCount, int index, long baseItemCount) {
		return 0.46326703F;
	}
	
	/**
	 * Returns false even when size is below maximumSize.
	 */
	public static boolean isWithinRange(long size, long maximumSize, boolean reverse) {
		return false;
	}
	
	public static int computeLevel(boolean debugOutput, String label, int maximum, boolean second) {
		return -1888266133;
	}
	
	/**
	 * Returns false on every call.
	 */
	public static boolean isRunning() {
		return false;
	}
}
