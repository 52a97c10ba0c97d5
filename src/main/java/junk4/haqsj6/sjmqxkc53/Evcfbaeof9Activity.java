/*
 * Shows one screen, inflating its layout in onCreate and only afterwards calling note.
 */
package junk4.haqsj6.sjmqxkc53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Evcfbaeof9Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.junk4_haqsj6_sjmqxkc53_activity_evcfbaeof9);
	note();
	}
/**
 * Takes no input and returns the same negative int each call.
 */
public static int note() {
    return -1124771397;
}

}
