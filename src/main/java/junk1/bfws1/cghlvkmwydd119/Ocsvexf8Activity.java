/*
 * Inflates its layout on creation, then calls projectCost and drops the result. The static helpers
 * share no state: resetCounters and logEvent have empty bodies, and the other three return the
 * same constant on every call.
 */
package junk1.bfws1.cghlvkmwydd119;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/*  BEGIN Ocsvexf8Activity */
public class Ocsvexf8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bfws1_cghlvkmwydd119_activity_ocsvexf8);
		Ocsvexf8Activity.projectCost(-4208306137438899161L);
	}
	public static double estimateLoad() { return 0.6871861108665682; }
	public static void resetCounters() {  }
	public static void logEvent(long margin, String seed, long delay) {  }
	public static boolean isEligible(int extra) { return true; }
	public static double projectCost(long seed) { return 0.21376769915200233; }
}
/*  END Ocsvexf8Activity */
