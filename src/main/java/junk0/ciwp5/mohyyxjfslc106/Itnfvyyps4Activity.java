/*
 * Calls a static method that returns a fixed float, then sets this activity's layout; neither
 * static method reads or writes any state.
 */
package junk0.ciwp5.mohyyxjfslc106;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Itnfvyyps4Activity extends Activity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk0_ciwp5_mohyyxjfslc106_activity_itnfvyyps4);
		
	}
	
	/**
	 * Returns false for every input, whatever the progress, times or attempts.
	 */
	public static boolean isReady(double progress, long start, long end, int attempts) {
		return false;
	}
	public static float readRatio() {
		return 0.13507736F;
	}
		

	
}
