/*
 * Inflates its layout in onCreate after calling isEnabled, whose false result is dropped.
 */
package junk0.whgdcy2.myhbc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jleamg5Activity extends Activity {

	public static boolean isEnabled(long timestamp) {
		return false;
	}

	/**
	 * Returns the same constant for either flag value, and onCreate does not call it.
	 */
	public static int getLevel(boolean flag) {
		return 818002301;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(3819409056455829338L);
		setContentView(R.layout.junk0_whgdcy2_myhbc85_activity_jleamg5);
	}
}
