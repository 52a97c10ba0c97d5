/*
 * Before inflating its layout, onCreate calls parseUrl and drops the result. parseUrl ignores its
 * four arguments and returns one fixed int.
 */
package junk0.mdkx6.qvsoqurbfho22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ihmoxoyrp11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseUrl(0.15448177f,0.20685154f,3869521605422348707l,0.7239496075008931);
		setContentView(R.layout.junk0_mdkx6_qvsoqurbfho22_activity_ihmoxoyrp11);
	}

	public static int parseUrl(float height, float y,long label,double startDate){
		return -727796229;

	}

}
