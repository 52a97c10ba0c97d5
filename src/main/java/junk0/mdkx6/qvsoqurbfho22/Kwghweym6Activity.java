/*
 * Calls moveTo with literal arguments before showing its layout and ignores the float it returns.
 * All four static helpers return constants that do not depend on their parameters, so calling them
 * in any order gives the same results.
 */
package junk0.mdkx6.qvsoqurbfho22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kwghweym6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		moveTo(-1295284226,0.6475890551406619,true,"ywbdnhljyl");
		setContentView(R.layout.junk0_mdkx6_qvsoqurbfho22_activity_kwghweym6);
	}

	public static long encodeUrl(boolean flag, String text,double value){
		return -277976706287271162l;

	}

	public static long execute(double value){
		return 7252942450654497192l;

	}

	public static long getResourceText(float value){
		return -4708337673295531033l;

	}

	/**
	 * No parameter is read, so any input, including a null text, yields the same float.
	 */
	public static float moveTo(int w, double selection,boolean flag,String text){
		return 0.052775323f;

	}

}
