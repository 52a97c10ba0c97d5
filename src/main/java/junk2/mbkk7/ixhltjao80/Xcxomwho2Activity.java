/*
 * Shows one screen from its layout after calling getDefaultScale and dropping the result. Each
 * static check returns a fixed answer: isLocked and isUserAuthorized say false for any id or
 * handle.
 */
package junk2.mbkk7.ixhltjao80;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xcxomwho2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultScale();
        setContentView(R.layout.junk2_mbkk7_ixhltjao80_activity_xcxomwho2);
    }

    public static double getDefaultScale() {
        return 0.9358036761573559;
    }

    public static boolean isLocked() {
        return (false);
    }

    public static boolean isUserAuthorized(String id, String handle) {
        return (false);
    }

    /**
     * The result ignores its bounds, count and threshold; every call returns the same double.
     */
    public static double getAverageLatency(long maxValue, int minValue, long objectCount, long threshold) {
        return 0.61183005474336;
    }
}
