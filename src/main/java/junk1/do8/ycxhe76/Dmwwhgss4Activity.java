/*
 * Sets a layout on creation after calling a static getter and dropping its value; a second static
 * method takes four arguments and has an empty body.
 */
package junk1.do8.ycxhe76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dmwwhgss4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout();
        setContentView(R.layout.junk1_do8_ycxhe76_activity_dmwwhgss4);
    }

    /**
     * Always yields one fixed long, with no state read.
     */
    public static long getTimeout() {
		return 6227945616239585088L;
	}

	public static void logEvent(String tag, float value, String message, String detail) {
	}
}
