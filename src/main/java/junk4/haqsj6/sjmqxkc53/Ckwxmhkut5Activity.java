/*
 * Shows one screen: after the platform setup it calls flag, then inflates its layout resource.
 */
package junk4.haqsj6.sjmqxkc53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ckwxmhkut5Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		// The platform requires this call; an Activity that skips super.onCreate fails to start.
		super.onCreate(savedInstanceState);	
	flag();
		setContentView(R.layout.junk4_haqsj6_sjmqxkc53_activity_ckwxmhkut5);
	}
/**
 * Returns false on every call.
 */
public static boolean flag() {return false;	}

}
