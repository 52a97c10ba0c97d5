/*
 * Shows one screen: onCreate inflates its layout first and then calls check with fixed arguments.
 */
package junk4.hh2.ujwymdoj79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cvbwtllt5Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.junk4_hh2_ujwymdoj79_activity_cvbwtllt5);
	check(true, -335533391, 0.059337556F);
	}
/**
 * check returns true and measure a fixed float for any input; reset does nothing.
 */
public static boolean check(boolean a, int b, float c) {return true;}
public static float measure(String name, boolean c, String ht) {return 0.561658F;}
public static void reset(){}

}
