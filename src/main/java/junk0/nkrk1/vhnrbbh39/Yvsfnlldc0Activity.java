/*
 * Before inflating its layout, onCreate calls send with literal arguments and discards the
 * constant float it returns, which does not depend on those arguments.
 */
package junk0.nkrk1.vhnrbbh39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Yvsfnlldc0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		send(0.7207684f,"uvorgj","btop");
		setContentView(R.layout.junk0_nkrk1_vhnrbbh39_activity_yvsfnlldc0);
	}

	public static float send(float email, String mobileNumber,String query){
		return 0.73892057f;

	}

}
