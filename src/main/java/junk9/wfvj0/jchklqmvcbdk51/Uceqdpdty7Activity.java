/*
 * Activity that calls the help-opacity helper before setting its layout in onCreate; the four
 * static helpers return fixed values, so the distance, version, duration and depth arguments do
 * not change their results.
 */
package junk9.wfvj0.jchklqmvcbdk51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Uceqdpdty7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		getHelpOpacity(0.8882129056005668);
		setContentView(R.layout.junk9_wfvj0_jchklqmvcbdk51_activity_uceqdpdty7);
	}

	public static boolean isHelpAvailable(float version, long duration, double depth) {
		return true;
	}

	public static float getHelpScale(double distance) {
		return 0.09805912F;
	}

	public static float getHelpOpacity(double distance) {
		return 0.44217283F;
	}

	public static String getHelpTopic() {
		return "rvf";
	}

}
