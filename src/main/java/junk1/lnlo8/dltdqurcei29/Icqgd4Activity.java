/*
 * Passes a constant to a static method with an empty body and then displays the layout, so
 * creation only sets the content view.
 */
package junk1.lnlo8.dltdqurcei29;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Icqgd4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		consumeTimestamp(3945672229166052576L);
		setContentView(R.layout.junk1_lnlo8_dltdqurcei29_activity_icqgd4);
	}

	/**
	 * The parameter is never read, so any long, including zero or negative values, is accepted
	 * without effect.
	 */
	public static void consumeTimestamp(long timestamp) {
		// no-op
	}

}
