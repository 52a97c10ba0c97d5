/*
 * Activity that calls the share-score helper with fixed arguments before loading its layout; the
 * link, score and enabled helpers each return a constant, so isShareEnabled reports false and no
 * argument affects any result.
 */
package junk9.wsjr1.agrtbdmld93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Keddox11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		computeShareScore("wndpucynu", 1342718851, "malkcdydxh", -4840455917147219653L);
		setContentView(R.layout.junk9_wsjr1_agrtbdmld93_activity_keddox11);
	}

	public static String getShareLink(boolean verbose, boolean mobile) {
		return "nainxprxeg";
	}

	public static double computeShareScore(String title, int likeCount, String category, long uploaderUid) {
		return 0.3262049578355629;
	}

	public static boolean isShareEnabled() {
		return false;
	}

}
