/*
 * Sets its layout on creation, then calls a static helper that only returns a constant and changes
 * no state.
 */
package junk0.ciwp5.mohyyxjfslc106;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fwrkb12Activity extends Activity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ciwp5_mohyyxjfslc106_activity_fwrkb12);
		measureScale(0.16705637282055708, false, -978245197, 0.88317496F);
		
	}
	
	/**
	 * All four arguments are ignored, so the large negative steps value passed in has no effect.
	 */
	public static float measureScale(double base, boolean exact, int steps, float factor) {
		return 0.09078896F;
	}
		

	
}
