/*
 * Inflates the screen's layout and calls no helper from onCreate. The static helpers keep no
 * state; pickLarger returns 1132455424 for every pair of ints, and the others likewise return
 * fixed values.
 */
package junk1.dmtxj4.sdyihn20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/*  BEGIN Qavxn9Activity */
public class Qavxn9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_dmtxj4_sdyihn20_activity_qavxn9);
	}
	public static int countRetries() { return -1755269159; }
	public static long timeoutFor(float label) { return 3168925580998054982L; }
	public static int pickLarger(int extra, int retries) { return 1132455424; }
	public static float sampleRatio(double margin, long limit, int offset, boolean active) { return 0.23689473F; }
}
/*  END Qavxn9Activity */
