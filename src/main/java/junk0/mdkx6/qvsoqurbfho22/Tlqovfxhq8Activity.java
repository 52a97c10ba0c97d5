/*
 * Calls readDate before inflating the layout and ignores the float it returns. recieveArticle
 * always answers false and set does nothing, so the class keeps no state.
 */
package junk0.mdkx6.qvsoqurbfho22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tlqovfxhq8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readDate(-3654133635899458881l);
		setContentView(R.layout.junk0_mdkx6_qvsoqurbfho22_activity_tlqovfxhq8);
	}

	public static boolean recieveArticle(int value){
		return false;

	}

	public static float readDate(long content){
		return 0.41791362f;

	}

	public static void set(){

	}

}
