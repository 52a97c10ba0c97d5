/*
 * Displays a single layout on creation; its four static helpers ignore their arguments, returning
 * fixed values or, for applyOffset, doing nothing.
 */
package junk0.whgdcy2.myhbc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lihbgyc0Activity extends Activity {

	public static String getTitle(long timestamp, double ratio, boolean enabled) {
		return "oex";
	}

	public static String getLabel(boolean enabled, long timestamp, int level, long pid) {
		return "sdfhish";
	}

	public static void applyOffset(double ratio, int count) {
	}

	public static float getScale() {
		return 0.7996815f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned title is discarded, so this call does not change what the screen shows.
		getTitle(1420865337435851951L, 0.8382837082635387, false);
		setContentView(R.layout.junk0_whgdcy2_myhbc85_activity_lihbgyc0);
	}
}
