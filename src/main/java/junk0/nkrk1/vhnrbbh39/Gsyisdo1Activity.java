/*
 * onCreate calls after, discards the fixed int it returns, then inflates the layout. getRatio
 * returns one constant double and is not called from onCreate.
 */
package junk0.nkrk1.vhnrbbh39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gsyisdo1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		after(2767297826743538951l,0.8868491f);
		setContentView(R.layout.junk0_nkrk1_vhnrbbh39_activity_gsyisdo1);
	}

	public static int after(long socialId, float ratio){
		return -1595775092;

	}

	public static double getRatio(){
		return 0.6803051848727668;

	}

}
