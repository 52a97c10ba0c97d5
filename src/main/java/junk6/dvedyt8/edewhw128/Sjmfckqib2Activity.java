/*
 * Calls currentIndex, which returns a fixed int, and then sets the activity's layout.
 */
package junk6.dvedyt8.edewhw128;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sjmfckqib2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentIndex();
		setContentView(R.layout.junk6_dvedyt8_edewhw128_activity_sjmfckqib2);
	}

	public static int currentIndex() {
		return -2083440319;
	}
}
