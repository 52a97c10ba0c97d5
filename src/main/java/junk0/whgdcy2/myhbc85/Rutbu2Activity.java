/*
 * Shows a fixed layout when created, first calling getCount and dropping its constant result.
 */
package junk0.whgdcy2.myhbc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rutbu2Activity extends Activity {

	/**
	 * The body is empty, so no bounds are stored or checked, and min and max need no ordering.
	 */
	public static void updateBounds(double min, double max, int step, float opacity) {
	}

	/**
	 * Returns the same value for every level, flag and scale.
	 */
	public static float getWeight(int level, boolean enabled, float scale) {
		return 0.4275161f;
	}

	public static int getCount(boolean enabled, double ratio, float threshold) {
		return -1890359673;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCount(true, 0.9036440852214686, 0.8025551f);
		setContentView(R.layout.junk0_whgdcy2_myhbc85_activity_rutbu2);
	}
}
