/*
 * Passes four literal numbers to a static helper during creation, drops the returned float and
 * then inflates the layout. The helper gives the same float whatever it is given.
 */
package junk1.lnlo8.dltdqurcei29;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lvnvtr6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		floatFromMixed(-188503289, 4974057896919232953L, 0.98910207f, 0.5139241237501998d);
		setContentView(R.layout.junk1_lnlo8_dltdqurcei29_activity_lvnvtr6);
	}

	public static float floatFromMixed(int i, long l, float f, double d) {
		return 0.3393315f;
	}

}
