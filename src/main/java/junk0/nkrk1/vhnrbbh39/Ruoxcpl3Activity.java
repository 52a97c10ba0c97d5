/*
 * onCreate calls onComplete with two literals, drops the constant double it returns, then inflates
 * the layout. writeString always returns false and updateUI returns a fixed float, regardless of
 * arguments.
 */
package junk0.nkrk1.vhnrbbh39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ruoxcpl3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		onComplete(10666621,4095332443669208792l);
		setContentView(R.layout.junk0_nkrk1_vhnrbbh39_activity_ruoxcpl3);
	}

	public static boolean writeString(long authorId, int count,float ratio,boolean flag){
		return false;

	}

	public static double onComplete(int year, long dport){
		return 0.4445096177578878;

	}

	public static float updateUI(boolean flag, String text,float first,float second){
		return 0.42795616f;

	}

}
