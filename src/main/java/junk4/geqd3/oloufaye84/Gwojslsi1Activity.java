package junk4.geqd3.oloufaye84;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gwojslsi1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimeout();
		setContentView(R.layout.junk4_geqd3_oloufaye84_activity_gwojslsi1);
	}
	
	public static long getTimeout() {
		return -7118132783092004179L;
	}
	
	/**
	 * Takes no input and returns the same float on every call.
	 */
	public static float getMargin() {
		return 0.12769657F;
	}
	
	/**
	 * Returns false for any string, null included, because the argument is not read.
	 */
	public static boolean isSupported(String maximum) {
		return false;
	}
}
