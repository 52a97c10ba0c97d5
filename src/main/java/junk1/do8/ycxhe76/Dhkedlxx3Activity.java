/*
 * Shows a fixed layout when the activity starts, and on creation calls a static helper whose
 * string result is not kept.
 */
package junk1.do8.ycxhe76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dhkedlxx3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_do8_ycxhe76_activity_dhkedlxx3);
        getLabel(2392434487623303127L);
    }

    /**
     * Returns the same literal for any seed; nothing else is read.
     */
    public static String getLabel(long seed) {
		return "sbxgyalei";
	}
}
