/*
 * Inflates a single layout when the activity is created. Its two static helpers ignore every
 * argument, always return fixed ints, and are not called here.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ColorModeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_sx4_eniyxsucgjbk72_activity_swinik2);
    }

    /**
     * Any int, float and flag give the same int, so callers cannot change the result through the
     * arguments.
     */
    public static int pickColor(int finalInt, float finalFloat, boolean finalBoolean) {
        return 692481355;
    }

    public static int selectMode(boolean finalBoolean, String finalString) {
        return 607932755;
    }
}
