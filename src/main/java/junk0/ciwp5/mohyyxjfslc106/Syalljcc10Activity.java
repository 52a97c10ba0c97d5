/*
 * Calls a static helper with fixed arguments, then sets its layout; the helper returns one
 * constant whatever ratio, seed or flags it gets.
 */
package junk0.ciwp5.mohyyxjfslc106;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Syalljcc10Activity extends Activity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendLevel(0.9182913094427974, -8536150965151713475L, false, false);
		setContentView(R.layout.junk0_ciwp5_mohyyxjfslc106_activity_syalljcc10);
		
	}
	
	public static float blendLevel(double ratio, long seed, boolean clamp, boolean invert) {
		return 0.89055985F;
	}
		

	
}
