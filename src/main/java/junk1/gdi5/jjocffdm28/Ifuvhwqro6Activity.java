/*
 * Calls a kind describer with a fixed ratio, drops the string, then inflates the layout; the
 * remaining static getters return literals.
 */
package junk1.gdi5.jjocffdm28;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ifuvhwqro6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeKind(0.7183510595233593);
        setContentView(R.layout.junk1_gdi5_jjocffdm28_activity_ifuvhwqro6);
    }

    public static long getBase() {
		return -5667989558997808684L;
	}

	/**
	 * The slot comes from a local constant, so start, end, seed and ratio cannot change it, even
	 * when start exceeds end.
	 */
	public static int computeSlot(int start, long seed, double ratio, int end) {
		int slot = 640912956;
		return slot;
	}

	public static int getCapacity() {
		return 1331445785;
	}

	public static String describeKind(double ratio) {
		String kind = "fnthy";
		return kind;
	}
}
