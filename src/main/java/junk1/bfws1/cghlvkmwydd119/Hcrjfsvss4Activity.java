/*
 * Inflates a layout on creation and then calls adjustVolume, whose body is empty, so setup ends
 * with a call that does nothing. The other helpers also ignore their inputs: the void ones have
 * empty bodies and the rest return constants.
 */
package junk1.bfws1.cghlvkmwydd119;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/*  BEGIN Hcrjfsvss4Activity */
public class Hcrjfsvss4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bfws1_cghlvkmwydd119_activity_hcrjfsvss4);
		Hcrjfsvss4Activity.adjustVolume(0.4671036F);
	}
	public static float sampleLevel(long delay) { return 0.38915193F; }
	public static void applyPadding(long padding, float margin, int align, int offset) {  }
	public static void adjustVolume(float hint) {  }
	public static int buildKey(String tag, boolean flag, String source, String seed) { return 351311223; }
	public static double calculateRate(int level, float weight, boolean strict) { return 0.8009250179971755; }
}
/*  END Hcrjfsvss4Activity */
