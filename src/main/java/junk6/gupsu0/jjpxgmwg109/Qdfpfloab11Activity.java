/*
 * onCreate only restores state and sets the layout. The five static helpers return fixed booleans,
 * ints or strings, and none reads its parameters.
 */
package junk6.gupsu0.jjpxgmwg109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qdfpfloab11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_gupsu0_jjpxgmwg109_activity_qdfpfloab11);
	}

	/**
	 * False for every flag and int, whatever their sign.
	 */
	public static boolean isVisible(boolean markLimit, int ratioYield) {
		return false;
	}

	public static String labelFor(int ratioName, float yieldBounds, int scaleAmount) {
		return "ofjjcjpxvm";
	}

	/**
	 * Returns the same negative int for any long and flag, so it gives no count.
	 */
	public static int countRetries(long scaleHeight, boolean flagHeight) {
		return -1866313037;
	}

	public static String tagOf(long textDelta, int lengthIndex) {
		return "tquumilmpb";
	}

	public static String titleText() {
		return "sutmvqaeyg";
	}
}
