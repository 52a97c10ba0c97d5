/*
 * Calls a slot count getter, drops the result, and sets the layout; the other static methods
 * return fixed booleans or do nothing.
 */
package junk1.gdi5.jjocffdm28;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ryvwj0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSlotCount(1683682221, 5729599656282767563L);
        setContentView(R.layout.junk1_gdi5_jjocffdm28_activity_ryvwj0);
    }

    public static boolean isOn(String name, double ratio, boolean flag) {
		return true;
	}

	/**
	 * False whatever the name, value, seed or flag.
	 */
	public static boolean isAllowed(String name, float value, long seed, boolean flag) {
		return false;
	}

	public static void applyMode(double ratio, float value, boolean first, boolean second) {
	}

	/**
	 * Index and seed are ignored, and the count comes back negative on every call.
	 */
	public static long getSlotCount(int index, long seed) {
		return -5718827043109466728L;
	}
}
