/*
 * Calls refreshView before setContentView; refreshView returns at once, so the order has no effect
 * on what is shown.
 */
package junk0.ciwp5.mohyyxjfslc106;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Yntssunc0Activity extends Activity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshView();
		setContentView(R.layout.junk0_ciwp5_mohyyxjfslc106_activity_yntssunc0);
		
	}
	
	public static void refreshView() {
		return;
	}
	/**
	 * Returns false for any name, null included.
	 */
	public static boolean hasFlag(String name) {
		return false;
	}
		

	
}
