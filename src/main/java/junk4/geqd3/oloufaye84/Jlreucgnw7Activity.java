package junk4.geqd3.oloufaye84;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jlreucgnw7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(1349494685, -1754931216, -2806636212591857767L);
		setContentView(R.layout.junk4_geqd3_oloufaye84_activity_jlreucgnw7);
	}
	
	/**
	 * A null fallbackName is accepted because the argument is never dereferenced.
	 */
	public static double computeScore(double penalty, float lowerBound, boolean firstValid, String fallbackName) {
		return 0.09770514318853751;
	}
	
	/**
	 * Same string for any key and skip.
	 */
	public static String formatName(String key, double skip) {
		return "fpxixmcdfa";
	}
	
	/**
	 * Its result is discarded by onCreate, and iterations drives no loop.
	 */
	public static double computeRate(int length, int productIndex, long iterations) {
		return 0.688130402611649;
	}
}
