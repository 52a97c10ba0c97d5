/*
 * onCreate only inflates the layout and calls none of the static helpers. setTitle and getCurrent
 * return constants for any argument, and addTexts has an empty body.
 */
package junk0.nkrk1.vhnrbbh39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dqwdhdfew6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_nkrk1_vhnrbbh39_activity_dqwdhdfew6);
	}

	public static String setTitle(String wheelView){
		return "enwqrl";

	}

	public static void addTexts(float first, float second,boolean flag){

	}

	public static double getCurrent(String month){
		return 0.4074000113413301;

	}

}
