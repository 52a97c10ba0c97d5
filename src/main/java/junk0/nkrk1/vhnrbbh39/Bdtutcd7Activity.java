/*
 * Before inflating its layout, onCreate calls importSystem, which ignores both arguments and
 * returns one fixed long that is discarded.
 */
package junk0.nkrk1.vhnrbbh39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bdtutcd7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		importSystem(0.30140170356113016,"apsreoa");
		setContentView(R.layout.junk0_nkrk1_vhnrbbh39_activity_bdtutcd7);
	}

	public static long importSystem(double amount, String category){
		return -8657937575805937845l;

	}

}
