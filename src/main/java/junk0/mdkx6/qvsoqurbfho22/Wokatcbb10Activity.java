/*
 * onCreate calls getItem with literal arguments, discards its fixed double and then sets the
 * layout. setTitle likewise returns one constant string for every combination of flags and type.
 */
package junk0.mdkx6.qvsoqurbfho22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wokatcbb10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getItem(-1668790714,0.85099879533941,true,true);
		setContentView(R.layout.junk0_mdkx6_qvsoqurbfho22_activity_wokatcbb10);
	}

	public static double getItem(int type, double value,boolean count,boolean owner){
		return 0.2540162763277153d;

	}

	public static String setTitle(boolean debug, int type,boolean count){
		return "xkq";

	}

}
