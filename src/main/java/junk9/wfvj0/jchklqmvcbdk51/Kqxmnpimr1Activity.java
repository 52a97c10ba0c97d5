/*
 * Activity that calls a total helper and then sets its layout in onCreate; all three static
 * helpers return constants and ignore the price, quantity, cache, type and flag arguments they
 * accept.
 */
package junk9.wfvj0.jchklqmvcbdk51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kqxmnpimr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		computeTotal(0.73443794F, 0.36283432093863954);
		setContentView(R.layout.junk9_wfvj0_jchklqmvcbdk51_activity_kqxmnpimr1);
	}

	public static int computeTotal(float price, double quantity) {
		return -1692277469;
	}

	public static float getTaxRate(boolean useCache) {
		return 0.58669406F;
	}

	public static String getCurrencyCode(int type, long flag) {
		return "gmjaa";
	}


}
