/*
 * Before inflating its layout, onCreate calls parseUrl, which takes no input and returns a fixed
 * double. Of the other helpers, execute and getId return constants, while message and post have
 * empty bodies.
 */
package junk0.nkrk1.vhnrbbh39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Omxocl11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseUrl();
		setContentView(R.layout.junk0_nkrk1_vhnrbbh39_activity_omxocl11);
	}

	public static int execute(float ratio,String width,int count){
		return -1154899645;

	}

	public static double parseUrl(){
		return 0.1498552535019907;

	}

	public static boolean getId(){
		return false;

	}

	public static void message(boolean first, boolean second,double box){

	}

	public static void post(int first,float ratio,int second){

	}

}
