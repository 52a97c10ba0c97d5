/*
 * Calls pickInterval with a literal double and long, discards its result, then inflates the
 * layout. Each helper returns a constant that does not depend on its inputs; capLength, for
 * example, gives 1708965417 for any seed, including zero or negative values.
 */
package junk1.dmtxj4.sdyihn20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/*  BEGIN Nmuxsmudv0Activity */
public class Nmuxsmudv0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Nmuxsmudv0Activity.pickInterval(0.7335103300117708, 1703920009403858171L);
		setContentView(R.layout.junk1_dmtxj4_sdyihn20_activity_nmuxsmudv0);
	}
	public static double weighDistance(long seed, int span) { return 0.011572130451872442; }
	public static float scaleGain(int span, String tag, double seed) { return 0.10802019F; }
	public static long pickInterval(double seed, long delay) { return 3379805904634754376L; }
	public static int capLength(int seed) { return 1708965417; }
}
/*  END Nmuxsmudv0Activity */
