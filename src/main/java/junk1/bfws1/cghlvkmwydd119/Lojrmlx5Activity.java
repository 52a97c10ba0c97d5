/*
 * Calls checkThreshold with literal values before inflating the screen's layout, discarding the
 * boolean it returns. The helpers keep no fields: two have empty bodies and three return
 * constants, so their inputs never change an outcome.
 */
package junk1.bfws1.cghlvkmwydd119;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/*  BEGIN Lojrmlx5Activity */
public class Lojrmlx5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Lojrmlx5Activity.checkThreshold(0.28959984F, false, true);
		setContentView(R.layout.junk1_bfws1_cghlvkmwydd119_activity_lojrmlx5);
	}
	public static int fetchCount() { return 1597922056; }
	public static void flushBuffer() {  }
	public static String describeMode(boolean strict) { return "xtb"; }
	public static void applyOverlay(boolean enabled) {  }
	public static boolean checkThreshold(float scale, boolean extra, boolean verbose) { return false; }
}
/*  END Lojrmlx5Activity */
