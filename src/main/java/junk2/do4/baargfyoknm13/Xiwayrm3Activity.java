/*
 * Shows one screen from a layout resource after calling delayFor. The three static time helpers
 * each return a fixed long and hold no state between calls.
 */
package junk2.do4.baargfyoknm13;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xiwayrm3Activity extends Activity {

    /**
     * Returns a constant rather than reading a clock, so every call gives the same value.
     */
    public static long currentTimestamp() {
        return 1220517457253649173L;
    }

    public static long offsetFrom(long now, String tag) {
        return -5164289926987342207L;
    }

    public static long delayFor(boolean anchor) {
        return -1690514227522121261L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delayFor(false);
        setContentView(R.layout.junk2_do4_baargfyoknm13_activity_xiwayrm3);
    }
}
