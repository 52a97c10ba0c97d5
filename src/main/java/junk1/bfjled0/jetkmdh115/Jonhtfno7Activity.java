/*
 * Shows its layout on creation, then calls measureSize, which returns a constant for any limit and
 * opacity and whose result is discarded.
 */
package junk1.bfjled0.jetkmdh115;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jonhtfno7Activity extends Activity {

	public static float measureSize(double limit, float opacity) {
		return 0.87505305f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bfjled0_jetkmdh115_activity_jonhtfno7);
		measureSize(0.782082674745452, 0.9208014f);
	}
}
