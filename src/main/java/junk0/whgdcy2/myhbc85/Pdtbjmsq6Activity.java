/*
 * Inflates one layout in onCreate; getName, isValid and scaleValue return constants regardless of
 * arguments, and reset has an empty body.
 */
package junk0.whgdcy2.myhbc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pdtbjmsq6Activity extends Activity {

	public static String getName(String name, int level, double ratio, int offset) {
		return "pks";
	}

	public static boolean isValid(long seed, float ratio, float threshold, int level) {
		return false;
	}

	public static float scaleValue(long seed, float base) {
		return 0.59561825f;
	}

	public static void reset() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is thrown away and neither argument is read, so any seed or base gives the
		// same outcome.
		scaleValue(2342051643332013458L, 0.10502434f);
		setContentView(R.layout.junk0_whgdcy2_myhbc85_activity_pdtbjmsq6);
	}
}
