/*
 * Activity whose onCreate calls a query-text helper before loading its layout; the four static
 * helpers return fixed values without reading their arguments and keep no shared state, so the
 * order of calls has no effect.
 */
package junk9.wfvj0.jchklqmvcbdk51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Khcab3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		getQueryText(-192713356, false);
		setContentView(R.layout.junk9_wfvj0_jchklqmvcbdk51_activity_khcab3);
	}

	public static long computeScore(long seed, long limit, float variance, double duration) {
		return 1099664540311640686L;
	}

	public static String getQueryText(int length, boolean reverse) {
		return "piur";
	}

	public static int getResultCount(float threshold) {
		return 1101322439;
	}

	public static long getTimestamp() {
		return -7731262259223127336L;
	}


}
