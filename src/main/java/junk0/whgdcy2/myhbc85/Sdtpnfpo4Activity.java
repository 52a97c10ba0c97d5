/*
 * Displays its layout on creation after a call to computeScore whose return value is ignored.
 */
package junk0.whgdcy2.myhbc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sdtpnfpo4Activity extends Activity {

	public static double computeScore(String label, int level, float threshold, float opacity) {
		return 0.5660632934781336;
	}

	/**
	 * notifyChange and clearBuffer have empty bodies, so calling them changes no state and throws
	 * nothing.
	 */
	public static void notifyChange(boolean enabled, float scale, int level, long id) {
	}

	public static void clearBuffer(float scale) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeScore never reads the label, so a null string here would also be accepted.
		computeScore("qystuknny", -1323303394, 0.070694625f, 0.46017647f);
		setContentView(R.layout.junk0_whgdcy2_myhbc85_activity_sdtpnfpo4);
	}
}
