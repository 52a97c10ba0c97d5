/*
 * Shows one screen: onCreate runs the platform setup, calls sign with fixed numbers, then inflates
 * its layout.
 */
package junk4.haqsj6.sjmqxkc53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Easny6Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
	sign(1078888921, 0.5041061542273113, 0.7730152516043312);
		setContentView(R.layout.junk4_haqsj6_sjmqxkc53_activity_easny6);
	}
/**
 * Returns false whatever the inputs.
 */
public static boolean sign(int m, double n, double p) {return false;}

}
