/*
 * Calls flushQueue and then inflates the layout. flushQueue has an empty body, and the other four
 * helpers return literals, so the methods share no queue or other state.
 */
package junk6.gupsu0.jjpxgmwg109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qfkvcehp6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// flushQueue does nothing, so the long and float passed here have no effect.
		flushQueue(4157552600441304229L, 0.048722506f);
		setContentView(R.layout.junk6_gupsu0_jjpxgmwg109_activity_qfkvcehp6);
	}

	public static float gaugeSpeed(double rateHeight, double nameSize, long yieldGrowth, int markBounds) {
		return 0.053188145f;
	}

	public static String makeToken(long markSpeed, boolean flagBounds) {
		return "clmagsvnk";
	}

	public static String sourceName() {
		return "dwgfwpvicl";
	}

	public static int rankScore(float storyLayout, int graphTrend, float itemWeight, long indexCount) {
		return -955850582;
	}

	/**
	 * Empty body: both arguments are ignored.
	 */
	public static void flushQueue(long nameGrowth, float amountDelta) {
	}
}
