/*
 * Inflates its layout in onCreate and then calls read, discarding the constant double it returns.
 * Each static helper returns a fixed value and reads none of its parameters, so the results never
 * vary.
 */
package junk0.mdkx6.qvsoqurbfho22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bmcsh3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_mdkx6_qvsoqurbfho22_activity_bmcsh3);
		// This call runs after setContentView, but read touches no view or state, so the order has
		// no effect.
		read();
	}

	public static long unzip(){
		return -967300406023411212l;

	}

	public static double recieveConnection(String text, long value,boolean flag){
		return 0.4860399803959482;

	}

	public static long readThis(String text, String other,float ratio,double amount){
		return -3286952247423679657l;

	}

	public static double read(){
		return 0.7031788155820013;

	}

	public static double readSize(){
		return 0.6648778030570318;

	}

}
