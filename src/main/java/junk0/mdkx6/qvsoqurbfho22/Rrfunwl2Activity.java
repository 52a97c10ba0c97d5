/*
 * After setting its layout, onCreate calls show with literal values and drops the result. Both
 * helpers return fixed doubles whatever they receive, including a null string passed to show.
 */
package junk0.mdkx6.qvsoqurbfho22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rrfunwl2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_mdkx6_qvsoqurbfho22_activity_rrfunwl2);
		show(-812412384,4432152888320737336l,"hecctjkyct");
	}

	public static double show(int header, long errorMessage,String e){
		return 0.18258497020078712;

	}

	public static double showPass(double errorMessage, double add){
		return 0.10369314099075;

	}

}
