/*
 * Calls an empty static method before inflating the layout on creation, so startup only sets the
 * content view. The other static returns a constant double for any arguments.
 */
package junk1.lnlo8.dltdqurcei29;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ripjbqtdk2Activity extends Activity {

	public static void resetCounter(){}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetCounter();
		setContentView(R.layout.junk1_lnlo8_dltdqurcei29_activity_ripjbqtdk2);
	}

	public static double doubleFromLongString(long l, String string, boolean b) {
		return 0.27187695454089966d;
	}

}
