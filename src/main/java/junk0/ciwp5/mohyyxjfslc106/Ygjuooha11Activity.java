/*
 * Calls a static helper, whose double result does not depend on precise, and then sets this
 * activity's layout.
 */
package junk0.ciwp5.mohyyxjfslc106;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ygjuooha11Activity extends Activity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcFactor(true);
		setContentView(R.layout.junk0_ciwp5_mohyyxjfslc106_activity_ygjuooha11);
		
	}
	
	public static double calcFactor(boolean precise) {
		return 0.44616204093806255;
	}
		

	
}
