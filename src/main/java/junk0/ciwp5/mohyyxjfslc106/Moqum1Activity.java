/*
 * Passes a fixed string and two flags to a static helper, then sets its layout; the four static
 * helpers return constants and share no state.
 */
package junk0.ciwp5.mohyyxjfslc106;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Moqum1Activity extends Activity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreOf(true, "djlvmpe", false);
		setContentView(R.layout.junk0_ciwp5_mohyyxjfslc106_activity_moqum1);
		
	}
	
	/**
	 * Accepts every input, null included, because input is never read.
	 */
	public static boolean isValid(String input) {
		return true;
	}
	public static float scoreOf(boolean strict, String text, boolean weighted) {
		return 0.4847464F;
	}
	public static String tagName() {
		return "dndl";
	}
	public static long hashOf(float value) {
		return -7980515286157414759L;
	}
		

	
}
