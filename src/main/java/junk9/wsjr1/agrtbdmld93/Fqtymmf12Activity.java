/*
 * Activity that calls an empty onboarding-reset helper and then loads its layout, so creating it
 * only loads the layout.
 */
package junk9.wsjr1.agrtbdmld93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fqtymmf12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		resetOnboarding();
		setContentView(R.layout.junk9_wsjr1_agrtbdmld93_activity_fqtymmf12);
	}

	public static void resetOnboarding() {
	}

}
