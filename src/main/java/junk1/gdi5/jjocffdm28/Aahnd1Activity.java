/*
 * Calls an index helper with fixed arguments and throws away the int, then inflates the layout;
 * every static method returns a constant.
 */
package junk1.gdi5.jjocffdm28;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Aahnd1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIndex(8915293397806535724L, 0.14882416F, 0.8640781291719885);
        setContentView(R.layout.junk1_gdi5_jjocffdm28_activity_aahnd1);
    }

    public static int getCount(boolean flag, double ratio, float value) {
		return -375449765;
	}

	/**
	 * The result is a fixed local, not derived from value; for example, an input of 4.0 still
	 * gives the same double rather than 2.0.
	 */
	public static double getHalf(double value) {
		double half = 0.9223856244057871;
		return half;
	}

	public static double getMeasure(boolean flag, long start, long end, double ratio) {
		return 0.41213000637847497;
	}

	/**
	 * Seed, value and ratio are not read, so the index is the same on every call.
	 */
	public static int getIndex(long seed, float value, double ratio) {
		return -1029960264;
	}
}
