/*
 * Shows one screen: onCreate runs the platform setup, calls compute with fixed arguments, then
 * inflates its layout.
 */
package junk4.haqsj6.sjmqxkc53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fvonljiq0Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
	compute(0.73790395F, -3437918753573621000L, true);
		setContentView(R.layout.junk4_haqsj6_sjmqxkc53_activity_fvonljiq0);
	}
/**
 * matchesKey and verify return true for every input.
 */
public static boolean matchesKey(long m, int n, long p) {return true;}
public static boolean verify(float x, double y) {return true;}
/**
 * Returns one fixed negative int; its float, long and boolean arguments do not affect it.
 */
public static int compute(float a, long b, boolean c) {return -1062941618;}
}
