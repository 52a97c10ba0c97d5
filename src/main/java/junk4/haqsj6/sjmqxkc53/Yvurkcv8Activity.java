/*
 * Shows one screen: onCreate inflates its layout and only then calls format with fixed numbers.
 */
package junk4.haqsj6.sjmqxkc53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Yvurkcv8Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.junk4_haqsj6_sjmqxkc53_activity_yvurkcv8);
	format(0.89040554F, 0.7763464432675004);
	}
/**
 * describe, format, weight and stamp each return a constant that none of their arguments change.
 */
public static String describe(boolean r) {return "yaqhpyjl";}
public static String format(float y, double z) {return "qwseb";}
public static float weight(double li, float xt) {return 0.09614444F;}
public static long stamp() {return 4011035785785771599L;}

}
