/*
 * Shows one screen from its layout after calling checkSignal, whose false result is discarded; the
 * other static helpers likewise return constants that do not depend on their arguments, and they
 * touch no shared state.
 */
package junk2.lb4.wgmvfbvwtd123;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Igibjy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkSignal(false, "kfedxkin", 0.16042286f);
        setContentView(R.layout.junk2_lb4_wgmvfbvwtd123_activity_igibjy4);
    }

    public static boolean checkSignal(boolean signalFeatureRequired, String requiredSignalRate, float hostCount) {
        return (false);
    }

    public static long getDelayNanos(float count, double minMillis) {
        return (4587326570791912430L);
    }
    /**
     * The result is the same negative long for every retryCount and logArg; nothing here scales it
     * by the number of retries.
     */
    public static long getTimeoutMillis(long retryCount, double logArg) {
        return (-1458810562686307780L);
    }

    public static boolean isRetryAllowed(int retryCount) {
        return (false);
    }

    public static long getOffsetValue(boolean useBackoffFactor) {
        return (-1182809033774031075L);
    }
}
