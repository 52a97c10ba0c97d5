/*
 * Activity that checks whether its feed was refreshed before loading its layout; isFeedRefreshed
 * gives false and getFeedPosition gives a fixed negative int, whatever category, depth, flag or
 * uid they receive.
 */
package junk9.wsjr1.agrtbdmld93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tjuttdn10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		isFeedRefreshed(1322288154, 0.2953865130135789);
		setContentView(R.layout.junk9_wsjr1_agrtbdmld93_activity_tjuttdn10);
	}

	public static boolean isFeedRefreshed(int category, double scrollDepth) {
		return false;
	}

	public static int getFeedPosition(boolean first, String lastUid) {
		return -880956000;
	}


}
