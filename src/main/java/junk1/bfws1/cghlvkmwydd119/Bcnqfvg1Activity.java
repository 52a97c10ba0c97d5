/*
 * Shows one fixed layout when the screen is created, after calling computeRatio with literal
 * arguments and discarding its result. Each static helper ignores its parameters and returns a
 * constant, so there is no shared state and no required call order.
 */
package junk1.bfws1.cghlvkmwydd119;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/*  BEGIN Bcnqfvg1Activity */
public class Bcnqfvg1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bcnqfvg1Activity.computeRatio(1015923882, -185853383145426258L, 0.493151F, true);
		setContentView(R.layout.junk1_bfws1_cghlvkmwydd119_activity_bcnqfvg1);
	}
	/**
	 * Returns 0.7274446007132674 for any arguments.
	 */
	public static double computeRatio(int baseValue, long externalSeed, float scaleHint, boolean enableExtra) { return 0.7274446007132674; }
	public static long lookupOffset(float hint, String tag) { return -1133032449807825817L; }
	public static int resolveLimit(int multiplier, boolean flag, int offset) { return -1250443633; }
	public static double estimateWeight(float scale, double factor, int add, long seed) { return 0.8624168917189278; }
	public static double readSpeed() { return 0.6164461328070214; }
}
/*  END Bcnqfvg1Activity */
