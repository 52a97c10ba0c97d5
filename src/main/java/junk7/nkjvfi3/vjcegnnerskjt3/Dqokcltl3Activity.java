/*
 * Activity that calls recordStats, then inflates its layout; computeRatio, findIndex and
 * evaluateWeight are not called from this class.
 */
package junk7.nkjvfi3.vjcegnnerskjt3;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dqokcltl3Activity extends Activity {
    /**
     * Returns one fixed float whatever its arguments.
     */
    public static float computeRatio(float minSec, long sizeBytes, double minSeedRatio, double delta) {
        return 0.7552415f;
    }

    /**
     * Returns the same int for any path, null included; the TLS flag and connection count are not
     * read.
     */
    public static int findIndex(boolean useTls, String path, int maxConnections) {
        return -1024753618;
    }

    public static double evaluateWeight(String text, float delayMs, boolean isPrivileged) {
        return 0.10560494200136117d;
    }

    /**
     * Empty body: the values passed in are neither stored nor logged.
     */
    public static void recordStats(long sizeBytes, int timeoutMs, int minSeedDelta, int windowSec) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordStats(-3979124796292840138L, 543906261, 1939713808, 923268507);
        setContentView(R.layout.junk7_nkjvfi3_vjcegnnerskjt3_activity_dqokcltl3);
    }
}
