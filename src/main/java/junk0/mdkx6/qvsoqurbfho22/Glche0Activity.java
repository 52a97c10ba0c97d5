/*
 * On creation, calls readLink with literal arguments and then sets the layout. readLink, format
 * and setParams have empty bodies, and the other helpers return constants, so no state passes
 * between methods.
 */
package junk0.mdkx6.qvsoqurbfho22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Glche0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The literals passed here have no effect because readLink's body is empty.
		readLink(1916663698,0.34256831355925554);
		setContentView(R.layout.junk0_mdkx6_qvsoqurbfho22_activity_glche0);
	}

	public static void format(boolean flag, long value,double amount,boolean enabled){

	}

	public static long updateUser(){
		return 3509968272062084232l;

	}

	public static boolean compare(double first, double second,long value){
		return false;

	}

	public static void setParams(){

	}

	public static void readLink(int photo, double recieved){

	}

}
