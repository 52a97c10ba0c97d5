/*
 * Calls one static helper during creation, ignores the returned string and then sets the layout.
 * Each of the four statics returns a literal and reads none of its parameters. Results are
 * identical across calls.
 */
package junk1.lnlo8.dltdqurcei29;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tdbsrqpaf8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stringFromBoolFloat(true, 0.3597089f);
		setContentView(R.layout.junk1_lnlo8_dltdqurcei29_activity_tdbsrqpaf8);
	}

	public static String stringFromLong(long l) {
		return "tkgimdyml";
	}

	public static String stringFromBoolFloat(boolean b, float f) {
		return "kbuc";
	}

	/**
	 * Takes no input and yields true on every call.
	 */
	public static boolean booleanValue() {
		return true;
	}

	public static String labelFromLong(long l) {
		return "ityd";
	}

}
