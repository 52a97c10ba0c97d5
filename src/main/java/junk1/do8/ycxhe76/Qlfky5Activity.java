/*
 * Inflates its layout on creation after calling one of three static helpers, each of which returns
 * a constant and ignores every argument.
 */
package junk1.do8.ycxhe76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qlfky5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, so the call changes nothing on screen.
        buildKey(0.83265996F, 0.30999102900529873, 1968361457, 4689063116476142622L);
        setContentView(R.layout.junk1_do8_ycxhe76_activity_qlfky5);
    }

    public static float computeScale(int count, double ratio, String label, float scale) {
		return 0.6130812F;
	}

	public static String buildKey(float scale, double ratio, int count, long seed) {
		return "hukgmjq";
	}

	/**
	 * Returns true for every input.
	 */
	public static boolean isActive(boolean flag, double ratio, long seed) {
		return true;
	}
}
