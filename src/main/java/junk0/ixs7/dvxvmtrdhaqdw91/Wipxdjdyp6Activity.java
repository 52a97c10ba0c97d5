/*
 * Passes a fixed string and two flags to a static helper, then sets its layout; the three helpers
 * read none of their arguments.
 */
package junk0.ixs7.dvxvmtrdhaqdw91;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wipxdjdyp6Activity extends Activity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		indexFor(true, "exjja", false);
		setContentView(R.layout.junk0_ixs7_dvxvmtrdhaqdw91_activity_wipxdjdyp6);
		
	}
	
	public static int indexFor(boolean fromStart, String text, boolean ignoreCase) {
		return -1041283241;
	}
	/**
	 * Returns at once; the flag is not stored anywhere.
	 */
	public static void noteFlag(boolean flag) {
		return;
	}
	public static String labelFor(String key) {
		return "dwqqwvha";
	}
		

	
}
