/*
 * Calls computeTimeout once and then inflates its layout. logEvent records nothing, and
 * getRetryCount returns a negative constant.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class TimeoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTimeout(0.981379F);
        setContentView(R.layout.junk1_sx4_eniyxsucgjbk72_activity_dskskjqqe1);
    }

    public static void logEvent(String finalString, String finalString1, long finalLong) {

    }

    public static int getRetryCount() {
        return -2124485397;
    }

    /**
     * Reads no argument, so every float, including NaN, yields the same negative long.
     */
    public static long computeTimeout(float finalFloat) {
        return -1933422936588881716L;
    }
}
