/*
 * Calls checkToken, ignoring its result, before showing its layout; checkToken accepts any offset
 * and tag, and getRate returns a constant.
 */
package junk1.bfjled0.jetkmdh115;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Oaltragka2Activity extends Activity {

	public static float getRate(boolean enabled, long timestamp) {
		return 0.791942f;
	}

	public static boolean checkToken(float offset, String tag) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkToken(0.03347951f, "iopgobfl");
		setContentView(R.layout.junk1_bfjled0_jetkmdh115_activity_oaltragka2);
	}
}
