/*
 * Shows one screen whose onCreate runs the platform setup, calls ratio and then inflates its
 * layout.
 */
package junk4.hh2.ujwymdoj79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Krwqwr0Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
	ratio();
		setContentView(R.layout.junk4_hh2_ujwymdoj79_activity_krwqwr0);
	}
/**
 * Each method here returns a constant; arguments such as the strings in weigh and title are never
 * read, so null is accepted.
 */
public static double ratio() {return 0.8587081274150804;}
public static double weigh(String k, double m, int n, long p) {return 0.5485099428226201;}
public static long height() {return -6040768459183670502L;}
public static long offsetOf(int s, float q) {return -6193184791367374174L;}
public static String title(String she, double t, boolean u, String sar) {return "jfgl";}

}
