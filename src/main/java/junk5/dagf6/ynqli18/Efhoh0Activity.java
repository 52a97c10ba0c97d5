/*
 * Shows one Android screen: onCreate calls hashEntry with fixed arguments, ignores the int, and
 * inflates the layout. hashEntry returns one literal, so key, seed and bucket do not change it.
 */
package junk5.dagf6.ynqli18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Efhoh0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashEntry("icjorvgtjd", -2010015903835956552L, -862409488);
		setContentView(R.layout.junk5_dagf6_ynqli18_activity_efhoh0);
	}

	public static int hashEntry(final String key, final long seed, final int bucket) {
		int answer_computed = -1673313346;
		return answer_computed;
	}
}
