/*
 * Creates the screen by calling loadRatio and then inflating the layout. Both helpers return fixed
 * values and take no state.
 */
package junk6.dvedyt8.edewhw128;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ggauwx1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// loadRatio has no parameters or side effects, so this call does not alter creation.
		loadRatio();
		setContentView(R.layout.junk6_dvedyt8_edewhw128_activity_ggauwx1);
	}

	public static float loadRatio() {
		return 0.9724144400000000f;
	}

	public static boolean isReady(float countRate, float markAmount, long markYield) {
		return false;
	}
}
