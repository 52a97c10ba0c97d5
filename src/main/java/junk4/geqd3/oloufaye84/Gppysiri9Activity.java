package junk4.geqd3.oloufaye84;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gppysiri9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeGain(-7086037794137095915L, 0.92077655F, 0.682428542073716);
		setContentView(R.layout.junk4_geqd3_oloufaye84_activity_gppysiri9);
	}
	
	/**
	 * Empty body, so a null event or a negative count has no effect.
	 */
	public static void logEvent(String event, int count) {
	}
	
	public static float computeGain(long timestamp, float label, double count) {
		return 0.043598175F;
	}
	
	/**
	 * The same int for any lengths and limits, NaN included.
	 */
	public static int computeCount(float len, float index, double limit, double length) {
		return -674805811;
	}
}
