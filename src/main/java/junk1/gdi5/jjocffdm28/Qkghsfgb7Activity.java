/*
 * Sets the layout and afterwards calls an averaging helper with fixed values, discarding its
 * float.
 */
package junk1.gdi5.jjocffdm28;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qkghsfgb7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gdi5_jjocffdm28_activity_qkghsfgb7);
        computeAverage(-1613729230, -1386283505, true, -1414136282510827447L);
    }

    public static long getPoint(long seed) {
		return 5224903441534811771L;
	}

	/**
	 * The average is a local literal rather than a mean of first and second, so, for example,
	 * inputs 2 and 4 do not yield 3.
	 */
	public static float computeAverage(int first, int second, boolean flag, long seed) {
		float average = 0.40001673F;
		return average;
	}
}
