/*
 * Only inflates its layout on creation. The three static helpers are not called here, and each
 * returns a constant.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ReadyStateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_sx4_eniyxsucgjbk72_activity_tatrr7);
    }

    /**
     * Reports ready on every call without checking any activity state.
     */
    public static boolean isReady() {
        return true;
    }

    public static String describeState(double finalDouble, int finalInt, boolean finalBoolean) {
        return "lxvgk";
    }

    public static String labelFor(boolean finalBoolean) {
        return "mdunvvy";
    }
}
