/*
 * Calls labelBand before inflating the layout and drops the string it returns. None of the four
 * helpers reads its arguments or any field: mixSeed, labelBand, sumBuckets and computeBias each
 * hand back one fixed constant, so repeated calls give identical results.
 */
package junk1.dmtxj4.sdyihn20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/*  BEGIN Hknhbkvdq1Activity */
public class Hknhbkvdq1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Hknhbkvdq1Activity.labelBand(0.6298068447169116);
		setContentView(R.layout.junk1_dmtxj4_sdyihn20_activity_hknhbkvdq1);
	}
	public static long mixSeed(long cost, float offset, String tag, double padding) { return -8920502605978584078L; }
	public static String labelBand(double seed) { return "bjkcfehthc"; }
	public static float sumBuckets(int limit, long limit2, long offset) { return 0.22436297F; }
	public static double computeBias(String extra, float hint, boolean strict, double threshold) { return 0.7103517804923174; }
}
/*  END Hknhbkvdq1Activity */
