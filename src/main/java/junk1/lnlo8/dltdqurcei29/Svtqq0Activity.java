/*
 * Inflates its layout first and only then calls a static helper, discarding its fixed long result.
 * None of the three helpers reads its arguments or touches the view. Swapping these two steps in
 * onCreate would therefore not change what is shown.
 */
package junk1.lnlo8.dltdqurcei29;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Svtqq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_lnlo8_dltdqurcei29_activity_svtqq0);
		longFromBoolLongFloat(false, 3825876997040213196L, 0.33590788f);
	}

	public static float floatFromDouble(double d, boolean b, long l) {
		return 0.87446976f;
	}

	/**
	 * Returns the same long whether the flag is true or false and whatever the long and float
	 * hold.
	 */
	public static long longFromBoolLongFloat(boolean b, long l, float f) {
		return 3615459497544506128L;
	}

	public static double doubleFromBoolsString(boolean b, boolean b0, String string, long l) {
		return 0.452298950006629d;
	}

}
