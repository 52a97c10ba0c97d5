/*
 * Calls matchesTag and then inflates the layout. matchesTag reports false for every pair of
 * strings.
 */
package junk6.gupsu0.jjpxgmwg109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Efyscf1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchesTag("qoxbqj", "kku");
		setContentView(R.layout.junk6_gupsu0_jjpxgmwg109_activity_efyscf1);
	}

	public static boolean matchesTag(String amountGain, String idVolume) {
		return false;
	}
}
