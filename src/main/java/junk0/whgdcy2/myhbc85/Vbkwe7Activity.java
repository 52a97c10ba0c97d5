/*
 * Inflates one layout in onCreate, preceded by a call to isVisible whose true result is unused;
 * the other helpers return fixed values or have empty bodies.
 */
package junk0.whgdcy2.myhbc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vbkwe7Activity extends Activity {

	public static boolean isVisible(double ratio) {
		return true;
	}

	public static boolean isActive(int level) {
		return false;
	}

	public static double getRatio(int count) {
		return 0.6948750271295858;
	}

	public static void prepare(boolean flag) {
	}

	/**
	 * Does nothing with any argument, so a null tag causes no error.
	 */
	public static void handleInput(long id, String tag, boolean flag, int offset) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible(0.37376208006866685);
		setContentView(R.layout.junk0_whgdcy2_myhbc85_activity_vbkwe7);
	}
}
