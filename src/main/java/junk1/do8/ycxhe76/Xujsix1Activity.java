/*
 * Inflates the layout first and then calls a weight helper, discarding the double it returns.
 */
package junk1.do8.ycxhe76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xujsix1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_do8_ycxhe76_activity_xujsix1);
        computeWeight(false, 184121138, false, "dwllj");
    }

    /**
     * None of the four arguments affect the result, which is one fixed double.
     */
    public static double computeWeight(boolean first, int count, boolean second, String name) {
		return 0.525309089630154;
	}
}
