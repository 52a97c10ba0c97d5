/*
 * Sets its layout, then calls getCapacity and discards the result; each helper returns one fixed
 * number whatever its arguments.
 */
package junk1.bfjled0.jetkmdh115;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wgqdtamge4Activity extends Activity {

	public static int getLimit(boolean active) {
		return -1862502001;
	}

	public static double getWeightFactor(int count, boolean success, double value) {
		return 0.3769992883826997;
	}

	/**
	 * index and offset are never dereferenced, so null strings are accepted and yield the same
	 * distance as any others.
	 */
	public static double computeDistance(long depth, String index, String offset) {
		return 0.11925353116212056;
	}

	/**
	 * The capacity does not depend on level, stamp, limit or label, so the values passed from
	 * onCreate do not matter.
	 */
	public static int getCapacity(int level, long stamp, double limit, String label) {
		return 742661404;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bfjled0_jetkmdh115_activity_wgqdtamge4);
		getCapacity(-770716031, 4055199278256099695L, 0.9185646891330925, "hfqbrgrqjd");
	}
}
