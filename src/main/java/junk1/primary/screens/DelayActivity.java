/*
 * Creates a screen that calls computeDelay once and then sets its content view.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class DelayActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelay(0.48479608320664225, false, false, true);
        setContentView(R.layout.junk1_sx4_eniyxsucgjbk72_activity_atexekyil5);
    }

    /**
     * Ignores all four arguments and always returns the same negative long, so the call in
     * onCreate has no effect on what the screen shows.
     */
    public static long computeDelay(double finalDouble, boolean finalBoolean, boolean finalBoolean1, boolean finalBoolean2) {
        return -2791105629611266669L;
    }
}
