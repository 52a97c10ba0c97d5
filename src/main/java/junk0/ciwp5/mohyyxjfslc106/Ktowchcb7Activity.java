/*
 * Calls a static helper with a fixed float and then sets the layout; each of the three static
 * helpers returns a fixed value.
 */
package junk0.ciwp5.mohyyxjfslc106;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ktowchcb7Activity extends Activity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCount(0.683916F);
		setContentView(R.layout.junk0_ciwp5_mohyyxjfslc106_activity_ktowchcb7);
		
	}
	
	/**
	 * The scale argument has no effect; the result is always the same negative int.
	 */
	public static int computeCount(float scale) {
		return -290512438;
	}
	public static boolean isEnabled(double threshold) {
		return true;
	}
	public static int readOffset() {
		return -1587587646;
	}
		

	
}
