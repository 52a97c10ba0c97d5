package junk4.geqd3.oloufaye84;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gjrlqsqsv10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCode(0.8075748129273426, 0.9183351015814771);
		setContentView(R.layout.junk4_geqd3_oloufaye84_activity_gjrlqsqsv10);
	}
	
	/**
	 * Returns one long for every input; no arithmetic on capacity or additional takes place, so
	 * nothing can overflow.
	 */
	public static long computeLimit(int capacity, long additional, boolean useRegex, int initialLength) {
		return 453798763977007505L;
	}
	
	/**
	 * Same string for any two doubles.
	 */
	public static String buildCode(double totalRatio, double parentLength) {
		return "bvng";
	}
}
