/*
 * Sets its layout, then calls a static helper whose double result is the same for any base and
 * flags.
 */
package junk0.ixs7.dvxvmtrdhaqdw91;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dtkxqmome7Activity extends Activity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ixs7_dvxvmtrdhaqdw91_activity_dtkxqmome7);
		deriveWeight(1951185182, false, true);
		
	}
	
	public static double deriveWeight(int base, boolean normalize, boolean invert) {
		return 0.7198729740631093;
	}
		

	
}
