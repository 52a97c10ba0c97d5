/*
 * Activity that reads a scan confidence, a fixed float for any input, before loading its layout;
 * startScan has an empty body.
 */
package junk9.wsjr1.agrtbdmld93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xfebtuc4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		getScanConfidence(0.5208849F);
		setContentView(R.layout.junk9_wsjr1_agrtbdmld93_activity_xfebtuc4);
	}

	public static void startScan(double progress) {
	}

	public static float getScanConfidence(float type) {
		return 0.48347867F;
	}
}
