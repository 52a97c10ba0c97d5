/*
 * Calls computeGrain with a literal float before inflating the layout, discarding the double it
 * returns. logTiming has an empty body and computeGrain returns a constant, so no argument affects
 * anything.
 */
package junk1.dmtxj4.sdyihn20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/*  BEGIN Uuiqoh3Activity */
public class Uuiqoh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uuiqoh3Activity.computeGrain(0.48875415F);
		setContentView(R.layout.junk1_dmtxj4_sdyihn20_activity_uuiqoh3);
	}
	public static void logTiming(long factor, long delay, int offset) {  }
	public static double computeGrain(float flag) { return 0.29325366646123496; }
}
/*  END Uuiqoh3Activity */
