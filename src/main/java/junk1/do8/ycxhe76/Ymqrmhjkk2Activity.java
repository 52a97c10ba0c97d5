/*
 * Calls a delay getter before setting the layout and ignores what it returns; the class holds five
 * static getters that share no state.
 */
package junk1.do8.ycxhe76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ymqrmhjkk2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay(0.02671499942154698);
        setContentView(R.layout.junk1_do8_ycxhe76_activity_ymqrmhjkk2);
    }

	/**
	 * The ratio is not read, and the same long is returned.
	 */
	public static long getDelay(double ratio) {
		return 6639598699048485878L;
	}

	public static long getSeed(float value, boolean flag) {
		return 4751192364827990358L;
	}

	public static double getFactor() {
		return 0.448456096064353;
	}

	/**
	 * Returns one literal whatever the flag, ratio or count.
	 */
	public static String formatName(boolean flag, double ratio, int count) {
		return "kapabvj";
	}

	public static long getStamp(long base) {
		return -2811387639614816107L;
	}
}
