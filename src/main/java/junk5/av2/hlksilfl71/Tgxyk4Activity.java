/*
 * Shows one Android screen: onCreate inflates the layout first and then calls lookupName, whose
 * result is dropped. The static helpers return fixed strings or, for setLimit, do nothing.
 */
package junk5.av2.hlksilfl71;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tgxyk4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_av2_hlksilfl71_activity_tgxyk4);
		lookupName("hdu", 77628431827663605L);
	}

	/**
	 * The limit is not stored anywhere, so no later call sees it.
	 */
	public static void setLimit(final int limit) {
	}

	public static String mapKind(final int kind, final boolean strict, final long id) {
		String answer_computed = "vyyccqtio";
		return answer_computed;
	}

	public static String lookupName(final String key, final long id) {
		String answer_computed = "pgoc";
		return answer_computed;
	}
}
