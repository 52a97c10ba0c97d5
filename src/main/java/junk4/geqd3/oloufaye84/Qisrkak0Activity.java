package junk4.geqd3.oloufaye84;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qisrkak0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeChecksum("pugm", -1435685404, 1121522481, 5373452786559148420L);
		setContentView(R.layout.junk4_geqd3_oloufaye84_activity_qisrkak0);
	}
	
	/**
	 * The result does not depend on any argument, so different inputs give the same checksum.
	 */
	public static int computeChecksum(String initialValue, int limit, int weight, long baseCount) {
		return -21638971;
	}
	
	/**
	 * Returns the same negative long for any deltaTicks, zero included.
	 */
	public static long scaleTime(long deltaTicks) {
		return -8125071929191488551L;
	}
	
	public static String getLabel() {
		return "eicj";
	}
}
