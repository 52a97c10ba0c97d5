/*
 * Calls a static flag method before setting the layout; that method and the other two helpers each
 * return fixed values.
 */
package junk0.ciwp5.mohyyxjfslc106;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vhyihovjr5Activity extends Activity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk0_ciwp5_mohyyxjfslc106_activity_vhyihovjr5);
		
	}
	
	public static long shiftValue(long value, int bits) {
		return 4573027946360953025L;
	}
	public static boolean isActive() {
		return true;
	}
	/**
	 * Returns false whether flag is true or false.
	 */
	public static boolean invert(boolean flag) {
		return false;
	}
		

	
}
