/*
 * Shows one screen whose onCreate runs the platform setup, calls derive and then inflates its
 * layout.
 */
package junk4.haqsj6.sjmqxkc53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rauxyo10Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
	derive(0.16054893F, -6641807928656338415L);
		setContentView(R.layout.junk4_haqsj6_sjmqxkc53_activity_rauxyo10);
	}
/**
 * Returns a fixed long; x and y do not enter the result.
 */
public static long derive(float x, long y) {return 5660402924412496508L;}
public static float measure() {return 0.7950474F;}

}
