/*
 * Activity that loads its layout first and then calls an empty alert helper; the badge,
 * quiet-mode, notify and id helpers return constants, so isQuietMode gives true and shouldNotify
 * gives false for any threshold or badge.
 */
package junk9.wsjr1.agrtbdmld93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kobtg3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_wsjr1_agrtbdmld93_activity_kobtg3);

		showAlert(true, -1952853847);
	}

	public static int getBadgeCount(String name) {
		return 802460271;
	}

	public static void showAlert(boolean sound, int badge) {
	}

	public static boolean isQuietMode() {
		return true;
	}

	public static boolean shouldNotify(double threshold, float d1, float d2, int badge) {
		return false;
	}

	public static int getNotificationId(long seed) {
		return 209629787;
	}

}
