/*
 * Activity that queries an unread count, which is a fixed negative int for any name or flags, and
 * then loads its layout.
 */
package junk9.wsjr1.agrtbdmld93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ughlhnmn7Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		getUnreadCount("lrcx", true, true);
		setContentView(R.layout.junk9_wsjr1_agrtbdmld93_activity_ughlhnmn7);
	}


	public static int getUnreadCount(String name, boolean order, boolean hide) {
		return -2011250681;
	}


}
