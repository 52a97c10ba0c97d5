/*
 * Creates a screen that calls measureDelay, ignores the value, then inflates its layout. The four
 * static helpers hold no state and return fixed constants whatever arguments they get.
 */
package junk1.bfws1.cghlvkmwydd119;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/*  BEGIN Befyuwmcb6Activity */
public class Befyuwmcb6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Befyuwmcb6Activity.measureDelay();
		setContentView(R.layout.junk1_bfws1_cghlvkmwydd119_activity_befyuwmcb6);
	}
	public static float parseLabel(String tag) { return 0.692185F; }
	public static double scaleValue(double seed) { return 0.7591422718253417; }
	/**
	 * Answers false for every flag and delay.
	 */
	public static boolean isReady(boolean flag, long delay) { return false; }
	public static double measureDelay() { return 0.3422837882587233; }
}
/*  END Befyuwmcb6Activity */
