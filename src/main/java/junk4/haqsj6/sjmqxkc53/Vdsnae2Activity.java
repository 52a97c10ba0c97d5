/*
 * Shows one screen whose onCreate runs the platform setup, calls lookup and then inflates its
 * layout.
 */
package junk4.haqsj6.sjmqxkc53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vdsnae2Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
	lookup("pmr", -444995056);
		setContentView(R.layout.junk4_haqsj6_sjmqxkc53_activity_vdsnae2);
	}
/**
 * lookup and hash return fixed negative longs; m may be null since it is never read.
 */
public static long lookup(String m, int n) {return -682656815127728461L;}
public static long hash(double s) {return -1574485167753814348L;}

}
