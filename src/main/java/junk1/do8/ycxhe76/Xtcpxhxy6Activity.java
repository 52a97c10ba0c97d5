/*
 * On creation, calls a ratio getter, drops its value, and inflates the layout; the other static
 * methods either return a fixed value or do nothing.
 */
package junk1.do8.ycxhe76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xtcpxhxy6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk1_do8_ycxhe76_activity_xtcpxhxy6);
    }

    public static double getRatio() {
		return 0.822430016574188;
	}

	public static void applySettings(int mode, boolean enabled, String name, float value) {
	}

	/**
	 * The base argument is not used, and the result is the same negative long for any input.
	 */
	public static long getOffset(long base) {
		return -2641314388276234795L;
	}

	public static void setBounds(int width, int height) {
	}
}
