/*
 * Shows one screen whose onCreate runs the platform setup, calls scale and then inflates its
 * layout.
 */
package junk4.hh2.ujwymdoj79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cosgoexqt6Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
	scale();
		setContentView(R.layout.junk4_hh2_ujwymdoj79_activity_cosgoexqt6);
	}
/**
 * update has an empty body; code and scale return fixed values.
 */
public static void update(boolean z, double x, boolean y) {}
public static int code() {return -1191427184;}
public static float scale() {return 0.2949437F;}

}
