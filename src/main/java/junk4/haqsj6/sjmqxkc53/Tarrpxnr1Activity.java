/*
 * Shows one screen: onCreate runs the platform setup, calls accept with fixed values, then
 * inflates its layout.
 */
package junk4.haqsj6.sjmqxkc53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tarrpxnr1Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
	accept(false, 0.9449937295033387, "dnq", 0.4314730326803744);
		setContentView(R.layout.junk4_haqsj6_sjmqxkc53_activity_tarrpxnr1);
	}
/**
 * Returns true for any input, even a null t, since t is never read.
 */
public static boolean accept(boolean q, double s, String t, double v) {return true;}
/**
 * Does nothing with y or d.
 */
public static void adjust(double y, float d) {}
/**
 * ratio and tag return constants independent of their arguments.
 */
public static double ratio(double j, boolean i, String z, String r) {return 0.3131135220419894;}
public static String tag(long o, boolean p, long a) {return "cmk";}

}
