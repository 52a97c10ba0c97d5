/*
 * Shows one screen whose onCreate runs the platform setup, calls resolve and then inflates its
 * layout.
 */
package junk4.haqsj6.sjmqxkc53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ghwkdma3Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
	resolve(4040237939389351840L, false);
		setContentView(R.layout.junk4_haqsj6_sjmqxkc53_activity_ghwkdma3);
	}
/**
 * resolve and measure each return a constant; no argument affects the result.
 */
public static int resolve(long a, boolean b) {return -952851192;}
public static float measure(int c, long b, boolean a) {return 0.35749853F;}

}
