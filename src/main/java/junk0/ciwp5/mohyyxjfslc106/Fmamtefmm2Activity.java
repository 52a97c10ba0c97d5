/*
 * Shows a fixed layout when created, after calling a static lookup whose result is not kept.
 */
package junk0.ciwp5.mohyyxjfslc106;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fmamtefmm2Activity extends Activity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupTag("qlni", "ebcdlu");
		setContentView(R.layout.junk0_ciwp5_mohyyxjfslc106_activity_fmamtefmm2);
		
	}
	
	public static void applyConfig(int code, String val, boolean en) {
		return;
	}
	/**
	 * Ignores both arguments and returns its own literal, so defaultValue is never returned.
	 */
	public static String lookupTag(String key, String defaultValue) {
		return "tmutvat";
	}
		

	
}
