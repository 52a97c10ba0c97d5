/*
 * Runs a state check whose boolean is dropped, then sets the layout; the static checks return
 * fixed booleans and the entry recorder does nothing.
 */
package junk1.eihb0.skglfjhgvna121;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vferd3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk1_eihb0_skglfjhgvna121_activity_vferd3);
    }

    public static boolean isEnabled() {
		return false;
	}

	public static boolean isLocked(boolean flag) {
		return true;
	}

	public static boolean isOpen() {
		return true;
	}

	/**
	 * Time, name, count and detail are accepted but not kept.
	 */
	public static void recordEntry(long time, String name, int count, String detail) {
	}
}
