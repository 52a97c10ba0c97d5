/*
 * Inflates its layout and then calls importSystem with two literal longs, ignoring the constant it
 * returns. format and isValid also return fixed values, and isValid answers false for any input.
 */
package junk0.nkrk1.vhnrbbh39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cnbyvycy4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_nkrk1_vhnrbbh39_activity_cnbyvycy4);
		importSystem(-7518901585453645382l,8487307760762090064l);
	}

	public static String format(double first, double second){
		return "hpskgc";

	}

	public static boolean isValid(float ratio, double number){
		return false;

	}

	public static int importSystem(long i, long rank){
		return 1666784732;

	}

}
