/*
 * Calls formatAmount before inflating the layout and keeps nothing from it. formatAmount returns
 * one fixed string for any factor, and checkExpiry answers false for any cost or strict flag.
 */
package junk1.bfws1.cghlvkmwydd119;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/*  BEGIN Xvojsgmi7Activity */
public class Xvojsgmi7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Xvojsgmi7Activity.formatAmount(0.259699319581876);
		setContentView(R.layout.junk1_bfws1_cghlvkmwydd119_activity_xvojsgmi7);
	}
	public static String formatAmount(double factor) { return "fva"; }
	public static boolean checkExpiry(long cost, boolean strict) { return false; }
}
/*  END Xvojsgmi7Activity */
