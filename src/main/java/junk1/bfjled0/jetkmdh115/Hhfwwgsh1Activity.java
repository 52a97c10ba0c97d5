/*
 * Sets its layout and then calls buildKey, dropping the result; every helper returns one constant.
 */
package junk1.bfjled0.jetkmdh115;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hhfwwgsh1Activity extends Activity {

	/**
	 * No key is built from the inputs: the same string comes back for any step, opacity, index or
	 * level.
	 */
	public static String buildKey(int step, float opacity, String index, int level) {
		return "idimtib";
	}

	public static long computeTotal(long tag, long level) {
		return 7139472565189770091L;
	}

	public static float getOffset() {
		return 0.1314494f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bfjled0_jetkmdh115_activity_hhfwwgsh1);
		buildKey(371559138, 0.66064113f, "dpbsj", -33434771);
	}
}
