/*
 * Passes a literal string and two flags to a static helper during creation, drops its result and
 * then inflates the layout. Both statics return constants that do not depend on input.
 */
package junk1.lnlo8.dltdqurcei29;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kvcsijfx11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stringFromStringFlags("dspnywedbo", true, true);
		setContentView(R.layout.junk1_lnlo8_dltdqurcei29_activity_kvcsijfx11);
	}

	/**
	 * Neither flag nor the string is read, so the same short literal comes back even for a null
	 * string.
	 */
	public static String stringFromStringFlags(String string, boolean b, boolean b0) {
		return "rdo";
	}

	public static long longValue() {
		return -4761738122091004012L;
	}

}
