/*
 * Calls phone with literal values before setting its layout and ignores the int it returns. No
 * helper reads its arguments, so getDate returns the same string whether flag is true or false.
 */
package junk0.nkrk1.vhnrbbh39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pqbytaht8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		phone(-6075990845379571767l,-5066224583847773243l,"abnvnoib",-5863308037715782073l);
		setContentView(R.layout.junk0_nkrk1_vhnrbbh39_activity_pqbytaht8);
	}

	public static long recieveCollaborator(long quote, float index,boolean flag,float ratio){
		return 1154299517476976943l;

	}

	public static String getDate(boolean flag){
		return "dwjyj";

	}

	public static int phone(long uid, long visibility,String mail,long id){
		return 1918875115;

	}

}
