/*
 * Shows one screen whose onCreate runs the platform setup, calls sign and then inflates its
 * layout.
 */
package junk4.haqsj6.sjmqxkc53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dauhpvghb4Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
	sign(0.588137670640979);
		setContentView(R.layout.junk4_haqsj6_sjmqxkc53_activity_dauhpvghb4);
	}
/**
 * Each helper here returns a constant that does not depend on its arguments.
 */
public static boolean check(boolean f, float g, long h) {return true;}
public static float weight(int i) {return 0.020777345F;}
public static int sign(double q) {return 1002426814;}

}
