/*
 * Activity that calls isValid, dropping its boolean, then inflates its layout. The other four
 * helpers return constants and are not called from this class.
 */
package junk7.nkjvfi3.vjcegnnerskjt3;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rifolv2Activity extends Activity {
    /**
     * Returns one fixed long for any cache flag and name.
     */
    public static long computeStamp(boolean allowCache, String name) {
        return -5779239304979187797L;
    }

    /**
     * Returns the same literal key for every spec, index, flag and scale.
     */
    public static String buildKey(String spec, int index, boolean disableCache, float scale) {
        return "yjekpwlufc";
    }

    public static boolean isValid(float delayMs, int sizeBytes, double jitterMs) {
        return true;
    }

    /**
     * Always false, for any flag or ids.
     */
    public static boolean isBlocked(boolean enableProxy, long programId, long minConnections, long maxConnections) {
        return false;
    }

    /**
     * Returns a fixed literal; the path argument is not read, so null is accepted.
     */
    public static String trimText(String path) {
        return "ntawl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(0.75782734f, -1100922703, 0.09841738191443683d);
        setContentView(R.layout.junk7_nkjvfi3_vjcegnnerskjt3_activity_rifolv2);
    }
}
