/*
 * Activity that asks a playback-position helper for a value, which is a fixed negative long for
 * any flag and time, and then loads its layout.
 */
package junk9.wsjr1.agrtbdmld93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ceapahy1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		getPlaybackPosition(false, 0.03453275243206322);
		setContentView(R.layout.junk9_wsjr1_agrtbdmld93_activity_ceapahy1);
	}

	public static long getPlaybackPosition(boolean start, double t) {
		return -8067624097999307057L;
	}

}
