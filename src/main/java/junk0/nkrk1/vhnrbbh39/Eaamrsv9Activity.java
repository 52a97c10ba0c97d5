/*
 * Calls add with literal arguments before setting its layout. add's body is empty, so nothing
 * changes. start, handleObject and writeToParcel return constants and ignore every parameter.
 */
package junk0.nkrk1.vhnrbbh39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Eaamrsv9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		add("eenojebbag","orvb",3151394342177437531l);
		setContentView(R.layout.junk0_nkrk1_vhnrbbh39_activity_eaamrsv9);
	}

	public static String start(float x, float y){
		return "hqxv";

	}

	public static boolean handleObject(String text, long first,long second,float ratio){
		return true;

	}

	/**
	 * This is not the Parcelable method: it is static, takes unrelated parameters and writes
	 * nothing to any parcel.
	 */
	public static double writeToParcel(double amount, float first,float second,String sdp){
		return 0.7737963309643044;

	}

	public static void add(String edge, String render,long collector){

	}

}
