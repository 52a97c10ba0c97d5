/*
 * Shows one screen whose onCreate runs the platform setup, calls factor and then inflates its
 * layout.
 */
package junk4.hh2.ujwymdoj79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Seltami2Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
	factor(0.7118677F);
		setContentView(R.layout.junk4_hh2_ujwymdoj79_activity_seltami2);
	}
/**
 * Returns the same float whatever k is.
 */
public static float factor(float k) {return 0.93288976F;}

}
