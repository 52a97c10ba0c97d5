/*
 * Inflates its layout and then calls message, whose body is empty, with literal values. The other
 * helpers return constants. For example, scale gives the same double whatever value and factor are
 * passed, so no result depends on input.
 */
package junk0.nkrk1.vhnrbbh39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kqpwumpnh10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_nkrk1_vhnrbbh39_activity_kqpwumpnh10);
		message(2129450453,3759282163742905837l,true,7233805820614408867l);
	}

	public static String call(double amount, boolean flag,float first,float second){
		return "uqtjwcom";

	}

	public static void message(int count, long collaboratorId,boolean text,long other){

	}

	public static double scale(double value, float factor){
		return 0.5515357029708781;

	}

	public static long getId(){
		return 412241434031051849l;

	}

	public static float handleList(int count, String uid){
		return 0.47436196f;

	}

}
