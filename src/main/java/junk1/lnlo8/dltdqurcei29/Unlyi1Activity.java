/*
 * Sets the layout and then calls a static string getter whose result is ignored. The three statics
 * each return a fixed literal and take no part in what the screen shows.
 */
package junk1.lnlo8.dltdqurcei29;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Unlyi1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_lnlo8_dltdqurcei29_activity_unlyi1);
		stringValue();
	}

	public static String stringValue() {
		return "neuflqw";
	}

	/**
	 * The int and string arguments are not read, so the returned double never varies.
	 */
	public static double doubleFromIntStringInt(int i, String string, int i0) {
		return 0.04083501060441974d;
	}

	public static int intValue() {
		return -1283124995;
	}

}
