/*
 * Calls blendSignal with three literal values before inflating the layout, ignoring its output.
 * blendSignal and estimateRadius both return constants, so limit, hint, threshold, seed and span
 * have no effect.
 */
package junk1.dmtxj4.sdyihn20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/*  BEGIN Nonxc4Activity */
public class Nonxc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Nonxc4Activity.blendSignal(0.46468140201985075, 0.39137500720100005, 0.45331073F);
		setContentView(R.layout.junk1_dmtxj4_sdyihn20_activity_nonxc4);
	}
	public static float estimateRadius(double seed, int span) { return 0.6797733F; }
	public static double blendSignal(double limit, double hint, float threshold) { return 0.4689334598153003; }
}
/*  END Nonxc4Activity */
