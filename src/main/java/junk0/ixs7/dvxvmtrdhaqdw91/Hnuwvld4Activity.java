/*
 * Calls a static helper with false, which returns one fixed long for either flag value, before
 * setting its layout.
 */
package junk0.ixs7.dvxvmtrdhaqdw91;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hnuwvld4Activity extends Activity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		seedFor(false);
		setContentView(R.layout.junk0_ixs7_dvxvmtrdhaqdw91_activity_hnuwvld4);
		
	}
	
	public static long seedFor(boolean fixed) {
		return -8319028335293401360L;
	}
		

	
}
