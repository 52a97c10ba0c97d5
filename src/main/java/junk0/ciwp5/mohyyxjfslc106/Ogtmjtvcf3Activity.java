/*
 * Passes a fixed long to a static helper before setting the layout; the helpers keep no state, so
 * the call order does not matter.
 */
package junk0.ciwp5.mohyyxjfslc106;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ogtmjtvcf3Activity extends Activity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkStamp(-8671571532880014778L);
		setContentView(R.layout.junk0_ciwp5_mohyyxjfslc106_activity_ogtmjtvcf3);
		
	}
	
	/**
	 * Reports false for every stamp, positive or negative.
	 */
	public static boolean checkStamp(long stamp) {
		return false;
	}
	public static double weightValue() {
		return 0.26116714824526666;
	}
	public static long encodeTotal(String prefix, String suffix, double amount, int count) {
		return -4539411099047990425L;
	}
		

	
}
