/*
 * Activity that loads its layout in onCreate and afterwards calls a token helper; the five static
 * helpers each return one fixed value whatever their inputs, so calling them has no side effect
 * and their order does not matter.
 */
package junk9.wfvj0.jchklqmvcbdk51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hrcti9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_wfvj0_jchklqmvcbdk51_activity_hrcti9);
		checkToken(1041592766, "ehye");
	}

	public static int computeHash(long seed, String value, float factor) {
		return 134002372;
	}

	public static String buildKey(float sizeScale, double durationMsec, float sizeOffset) {
		return "pbeeasobyq";
	}

	public static int resolveCode(int x, boolean y) {
		return 211506625;
	}

	public static int checkToken(int seed, String status) {
		return -1571627292;
	}

	public static String getUserName(long id) {
		return "vvvuicsxil";
	}

}
