/*
 * Calls a window getter and discards its long before setting the layout; a shift helper returns a
 * constant and a range setter has an empty body.
 */
package junk1.eihb0.skglfjhgvna121;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mtuht4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow(0.007843612196819505, true);
        setContentView(R.layout.junk1_eihb0_skglfjhgvna121_activity_mtuht4);
    }

    public static double computeShift(double ratio, float value) {
		return 0.07988500897547546;
	}

	/**
	 * Start, end and step are neither checked nor stored.
	 */
	public static void setRange(int start, int end, double step) {
	}

	public static long getWindow(double ratio, boolean flag) {
		return 6593296804802153832L;
	}

}
