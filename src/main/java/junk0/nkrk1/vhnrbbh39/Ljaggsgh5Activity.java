/*
 * After setting its layout, onCreate calls push with two literal doubles and discards the fixed
 * int it returns. addComments and getLabel return constants, and add does nothing with its
 * argument.
 */
package junk0.nkrk1.vhnrbbh39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ljaggsgh5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_nkrk1_vhnrbbh39_activity_ljaggsgh5);
		push(0.36855840554287433,0.4743456305949306);
	}

	public static int addComments(float resolvedNodeId){
		return 1965316933;

	}

	public static void add(float draft){

	}

	public static String getLabel(){
		return "ouby";

	}

	public static int push(double multi, double other){
		return -798496942;

	}

}
