/*
 * Sets its layout, then passes three fixed strings to a static helper that returns at once; none
 * of the three helpers keeps state.
 */
package junk0.ixs7.dvxvmtrdhaqdw91;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hwvgko2Activity extends Activity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ixs7_dvxvmtrdhaqdw91_activity_hwvgko2);
		emitEvent("lxspqdgpra", "ckmantbx", "agdnlkhmfk");
		
	}
	
	/**
	 * The result ignores both value and round.
	 */
	public static int tallyOf(double value, boolean round) {
		return 900758590;
	}
	public static void logIndex(int index) {
		return;
	}
	public static void emitEvent(String name, String category, String payload) {
		return;
	}
		

	
}
