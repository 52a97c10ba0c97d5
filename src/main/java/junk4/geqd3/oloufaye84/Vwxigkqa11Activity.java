package junk4.geqd3.oloufaye84;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vwxigkqa11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSlot(true, 0.5243274756082797, 4049488081449729097L);
		setContentView(R.layout.junk4_geqd3_oloufaye84_activity_vwxigkqa11);
	}
	
	/**
	 * One int for every input; cancelable, scale and iterations are not read.
	 */
	public static int computeSlot(boolean cancelable, double scale, long iterations) {
		return 844624313;
	}
}
