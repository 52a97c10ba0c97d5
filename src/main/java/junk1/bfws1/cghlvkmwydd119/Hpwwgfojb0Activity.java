/*
 * Sets up a screen by inflating its layout and does nothing more, since onCreate calls no helper.
 * The four static helpers return fixed constants regardless of input and hold no state, so callers
 * may invoke them in any order.
 */
package junk1.bfws1.cghlvkmwydd119;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/*  BEGIN Hpwwgfojb0Activity */
public class Hpwwgfojb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bfws1_cghlvkmwydd119_activity_hpwwgfojb0);
	}
	public static float mixColor(float alpha, double mix, String seed, boolean invert) { return 0.49528062F; }
	public static float countSteps(long limit, long offset, int padding) { return 0.90759635F; }
	public static double normalizeAngle(double angle) { return 0.8995414600856599; }
	public static int hashToken(String salt, long factor, String tag, long padding) { return 1584155441; }
}
/*  END Hpwwgfojb0Activity */
