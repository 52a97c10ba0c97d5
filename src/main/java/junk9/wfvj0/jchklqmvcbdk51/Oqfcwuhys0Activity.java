/*
 * Activity that only loads its layout on creation; its two static helpers return a fixed true and
 * a fixed string whatever arguments they receive.
 */
package junk9.wfvj0.jchklqmvcbdk51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Oqfcwuhys0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_wfvj0_jchklqmvcbdk51_activity_oqfcwuhys0);
	}

	public static boolean isHomeVisible(boolean flag, long delay) {
		return true;
	}

	public static String getGreeting(boolean f, float v) {
		return "ffsataae";
	}

}
