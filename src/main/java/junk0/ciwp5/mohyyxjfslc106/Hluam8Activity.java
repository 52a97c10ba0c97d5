/*
 * Sets its layout on creation, then calls a static helper that returns at once without using its
 * width or height.
 */
package junk0.ciwp5.mohyyxjfslc106;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hluam8Activity extends Activity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ciwp5_mohyyxjfslc106_activity_hluam8);
		adjustBounds(0.121497154F, 0.950763F);
		
	}
	
	public static void adjustBounds(float width, float height) {
		return;
	}
		

	
}
