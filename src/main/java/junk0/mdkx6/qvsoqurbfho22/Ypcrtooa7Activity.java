/*
 * Sets its layout, then calls getViewCapacity and drops the constant int it returns.
 * getViewCapacity reads no view, and getId and execute also return fixed values regardless of
 * input.
 */
package junk0.mdkx6.qvsoqurbfho22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ypcrtooa7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_mdkx6_qvsoqurbfho22_activity_ypcrtooa7);
		getViewCapacity();
	}

	public static double getId(boolean number, double user,String month){
		return 0.7384397578531957;

	}

	public static boolean execute(float slot, String deviceName){
		return false;

	}

	public static int getViewCapacity(){
		return 1025178817;

	}

}
