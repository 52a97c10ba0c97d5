/*
 * Sets its layout and then calls showPass, whose body is empty. showPost returns the same string
 * for any input and addItem does nothing, so the class holds no state.
 */
package junk0.mdkx6.qvsoqurbfho22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hfjdwnav4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_mdkx6_qvsoqurbfho22_activity_hfjdwnav4);
		showPass();
	}

	public static String showPost(float margin, int count,String text,float ratio){
		return "rhiixvwm";

	}

	public static void addItem(double favorite, long social,int first,int second){

	}

	public static void showPass(){

	}

}
