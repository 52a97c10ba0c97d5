/*
 * Shows a fixed layout when the activity is created, after calling a static helper and dropping
 * its float result. Both static helpers ignore their argument, return a literal and keep no state.
 */
package junk1.lnlo8.dltdqurcei29;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Axdsb12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		floatFromInt(-213046409);
		setContentView(R.layout.junk1_lnlo8_dltdqurcei29_activity_axdsb12);
	}

	public static float floatFromInt(int i) {
		return 0.21727115f;
	}

	public static long longFromFloat(float f) {
		return -6162712082313395688L;
	}

}
