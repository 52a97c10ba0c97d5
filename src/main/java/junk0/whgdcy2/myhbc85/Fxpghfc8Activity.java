/*
 * Shows a fixed layout when the activity is created; isReady ignores all four arguments and
 * returns true, and onCreate discards that result.
 */
package junk0.whgdcy2.myhbc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fxpghfc8Activity extends Activity {

	public static boolean isReady(int level, boolean flag, String tag, int count) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(-599263989, false, "ngkmpysx", -1408809598);
		setContentView(R.layout.junk0_whgdcy2_myhbc85_activity_fxpghfc8);
	}
}
