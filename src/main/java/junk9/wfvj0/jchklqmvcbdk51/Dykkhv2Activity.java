/*
 * Activity that, on creation, loads its layout and then calls an empty message helper; the other
 * static helpers keep no state and ignore their arguments.
 */
package junk9.wfvj0.jchklqmvcbdk51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dykkhv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_wfvj0_jchklqmvcbdk51_activity_dykkhv2);

		showMessage("lasyivy");
	}

	public static void showMessage(String text) {
	}

	public static void logValue(double v, String tag) {
	}

	public static String getTitleText() {
		return "hiqiu";
	}

}
