/*
 * Calls a static int getter during creation, ignores the returned literal and sets the layout.
 * Both getters return fixed literals.
 */
package junk1.lnlo8.dltdqurcei29;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ioqlqmqm10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		intValue();
		setContentView(R.layout.junk1_lnlo8_dltdqurcei29_activity_ioqlqmqm10);
	}

	public static int intValue() {
		return 102200201;
	}

	public static long longValue() {
		return -179684672767147316L;
	}

}
