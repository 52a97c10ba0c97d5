/*
 * Calls a static helper with fixed arguments, then sets its layout; the helper returns the same
 * float for any orientation flag or mode.
 */
package junk0.ixs7.dvxvmtrdhaqdw91;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Aiwpdv1Activity extends Activity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectRatio(true, "eno");
		setContentView(R.layout.junk0_ixs7_dvxvmtrdhaqdw91_activity_aiwpdv1);
		
	}
	
	public static float selectRatio(boolean landscape, String mode) {
		return 0.41105747F;
	}
		

	
}
