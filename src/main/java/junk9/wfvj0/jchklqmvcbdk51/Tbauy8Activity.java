/*
 * Activity that calls an empty clearCache helper and then loads its layout, so creating it amounts
 * to loading the layout.
 */
package junk9.wfvj0.jchklqmvcbdk51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tbauy8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		clearCache();
		setContentView(R.layout.junk9_wfvj0_jchklqmvcbdk51_activity_tbauy8);
	}

	public static void clearCache() {
	}

}
