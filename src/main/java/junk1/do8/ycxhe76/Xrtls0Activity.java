/*
 * Sets the activity's layout after calling a static rate helper whose double result is dropped.
 */
package junk1.do8.ycxhe76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xrtls0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(0.6811957F, true, 0.1687913F);
        setContentView(R.layout.junk1_do8_ycxhe76_activity_xrtls0);
    }

    /**
     * Start, flag and end are ignored, and the same double comes back each time.
     */
    public static double computeRate(float start, boolean flag, float end) {
		return 0.4656898954230587;
	}
}
