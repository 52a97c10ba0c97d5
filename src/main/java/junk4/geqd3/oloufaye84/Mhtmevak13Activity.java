package junk4.geqd3.oloufaye84;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mhtmevak13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk4_geqd3_oloufaye84_activity_mhtmevak13);
	}
	
	/**
	 * One long for every label, index and step, so a zero or NaN step raises no error.
	 */
	public static long computeTicks(String label, long productIndex, float step) {
		return -679599241362408834L;
	}
	
	public static boolean isActive() {
		return false;
	}
}
