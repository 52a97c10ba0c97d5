/*
 * Shows one screen whose onCreate runs the platform setup, calls scaleOf and then inflates its
 * layout.
 */
package junk4.hh2.ujwymdoj79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vbcmmvjo4Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
	scaleOf(0.34939673633259805, -832324052);
		setContentView(R.layout.junk4_hh2_ujwymdoj79_activity_vbcmmvjo4);
	}
/**
 * Returns a fixed double regardless of o and s.
 */
public static double scaleOf(double o, int s) {return 0.7700875923946287;}
/**
 * Returns a fixed string; write and apply below have empty bodies.
 */
public static String code(int z, int x, float c) {return "dvlnce";}
public static void write(String s, long l, String t) {}
public static void apply(float a, float ee, int b, String c) {}

}
