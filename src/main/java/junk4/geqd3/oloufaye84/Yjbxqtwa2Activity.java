package junk4.geqd3.oloufaye84;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Yjbxqtwa2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(0.35095042F);
		setContentView(R.layout.junk4_geqd3_oloufaye84_activity_yjbxqtwa2);
	}
	
	public static float getThreshold() {
		return 0.7069567F;
	}
	
	public static double computeRatio(float totalLength) {
		return 0.0881580612383176;
	}
	
	/**
	 * Every index maps to the same bucket, negative ones included.
	 */
	public static int computeBucket(int index) {
		return -1849745104;
	}
	
	/**
	 * Same float for any deltaRatio.
	 */
	public static float computeRelevance(long deltaRatio) {
		return 0.6741937F;
	}
}
