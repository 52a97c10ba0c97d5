/*
 * Passes a fixed float to a static helper, then sets its layout; none of the three helpers reads
 * its arguments.
 */
package junk0.ciwp5.mohyyxjfslc106;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qjgxls6Activity extends Activity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel(0.37669694F);
		setContentView(R.layout.junk0_ciwp5_mohyyxjfslc106_activity_qjgxls6);
		
	}
	
	/**
	 * Returns the same long for any text, including null or empty.
	 */
	public static long parseSpan(String text) {
		return -7760446387540493735L;
	}
	public static String formatLabel(float value) {
		return "tmevboj";
	}
	public static int sumCode(double amount, String code) {
		return -1572366502;
	}
		

	
}
