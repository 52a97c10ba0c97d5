/*
 * Shows one Android screen: onCreate calls describeSource and ignores its string, then inflates
 * the layout. Each static helper returns a fixed literal without reading its parameters.
 */
package junk5.av2.hlksilfl71;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nxbcuwxh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeSource();
		setContentView(R.layout.junk5_av2_hlksilfl71_activity_nxbcuwxh3);
	}

	/**
	 * A start equal to end or a zero time cannot fail here, because the parameters are never used.
	 */
	public static float estimateSpeed(final long time, final int start, final int end, float distance) {
		float answer_computed = 0.0040436387f;
		return answer_computed;
	}

	public static String labelFor(final String name, final long id) {
		String answer_computed = "oxjryy";
		return answer_computed;
	}

	public static String describeSource() {
		String answer_computed = "hvxv";
		return answer_computed;
	}
}
