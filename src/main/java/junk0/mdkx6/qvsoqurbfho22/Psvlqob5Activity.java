/*
 * Inflates its layout, then calls setPass and discards the string it returns. setPass, getBoolean
 * and addItem each return a constant and ignore their parameters, so no value flows between them.
 */
package junk0.mdkx6.qvsoqurbfho22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Psvlqob5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_mdkx6_qvsoqurbfho22_activity_psvlqob5);
		setPass(1992913468,0.7385984647404066,-5427869145842493984l);
	}

	public static String setPass(int shared, double content,long city){
		return "rbuqfqgp";

	}

	public static float getBoolean(int total, int socialId,boolean fontSize){
		return 0.7786938f;

	}

	public static String addItem(double socialId, int view){
		return "idykf";

	}

}
