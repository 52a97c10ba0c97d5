/*
 * Shows one screen whose onCreate runs the platform setup, calls pair with two fixed strings and
 * then inflates its layout.
 */
package junk4.hh2.ujwymdoj79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Skmdls3Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
	pair("yumdqgn", "rba");
		setContentView(R.layout.junk4_hh2_ujwymdoj79_activity_skmdls3);
	}
public static String kind() {return "cbkvbh";}
/**
 * Returns a fixed string; a and b are not read.
 */
public static String pair(String a, String b) {return "fleodydf";}

}
