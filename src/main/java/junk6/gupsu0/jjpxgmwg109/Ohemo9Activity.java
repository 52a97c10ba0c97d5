/*
 * Calls nextStamp during creation and then sets the layout. Each of the four helpers returns a
 * fixed float or long and never reads an argument.
 */
package junk6.gupsu0.jjpxgmwg109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ohemo9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// nextStamp has no state, so it gives the same long on every launch.
		nextStamp();
		setContentView(R.layout.junk6_gupsu0_jjpxgmwg109_activity_ohemo9);
	}

	public static float readRatio() {
		return 0.19327694f;
	}

	public static float weighAmount(boolean nameSize, float markWeight) {
		return 0.2519971f;
	}

	public static long nextStamp() {
		return 8779955684233214281L;
	}

	public static long deriveLimit(long valueMode) {
		return -6796459251942149973L;
	}
}
