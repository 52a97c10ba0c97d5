/*
 * Shows one screen: onCreate inflates its layout first and then passes a fixed string to log.
 */
package junk4.haqsj6.sjmqxkc53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gnxqxyjfh7Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.junk4_haqsj6_sjmqxkc53_activity_gnxqxyjfh7);
	log("cdtbeb");
	}
/**
 * Has an empty body, so the string passed in is neither stored nor shown.
 */
public static void log(String o) {}
/**
 * weigh and label return constants whatever their arguments, including null strings, which are
 * never read.
 */
public static float weigh(String tag, float weight, double value, String sym) {return 0.097566605F;}
public static String label(boolean bits, boolean code, double f, String quaries) {return "mlpco";}

}
