/*
 * Shows a single layout when created. Before inflating it, onCreate calls read and discards the
 * fixed int it returns. The other static helpers ignore their arguments and return constants.
 */
package junk0.mdkx6.qvsoqurbfho22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Aoixaxxc9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first, because Android throws if an Activity's onCreate skips
		// it.
		super.onCreate(savedInstanceState);
		read();
		setContentView(R.layout.junk0_mdkx6_qvsoqurbfho22_activity_aoixaxxc9);
	}

	public static int read(){
		return 1067176250;

	}

	public static long parse(String text){
		return -1377787843754743536l;

	}

	public static float check(String text, long first,long second){
		return 0.9093579f;

	}

	public static boolean readMe(boolean flag, long value,float ratio){
		return true;

	}

	public static double showPost(String category, long value,String other){
		return 0.5695646776789006;

	}

}
