/*
 * Sets its content view, then calls getCode and discards the string; getCode and getIndex return
 * constants and logEvent does nothing.
 */
package junk0.whgdcy2.myhbc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sthcxgw1Activity extends Activity {

	public static String getCode(double scale, double ratio) {
		return "scoypr";
	}

	/**
	 * The result is the same negative number for every input, since none of the three arguments is
	 * read.
	 */
	public static int getIndex(boolean enabled, long id, int count) {
		return -1660626162;
	}

	public static void logEvent(double ratio, float limit, boolean enabled, float threshold) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_whgdcy2_myhbc85_activity_sthcxgw1);
		getCode(0.907765372163608, 0.38655003315062364);
	}
}
