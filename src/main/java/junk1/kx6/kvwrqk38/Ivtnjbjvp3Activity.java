/*
 * An Android screen that checks readiness before showing its layout. Of its five static helpers,
 * the two void ones have empty bodies, and the rest return fixed values regardless of seed, time
 * or range arguments.
 */
package junk1.kx6.kvwrqk38;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ivtnjbjvp3Activity extends Activity {
    public static String buildPrefix(boolean upperCase, boolean trimmed, long seed) { return "dwimhds"; }
    public static void flushQueue() { }
    public static long computeSeed(float factor, int start, int end) { return -6279214072026731873L; }
    /**
     * Always false for any time, so nothing on the screen waits on readiness.
     */
    public static boolean isReady(long time) { return false; }
    public static void updateWindow(int size, float scale) { }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is not branched on, so setContentView runs unconditionally.
        isReady(-6287811040958024184L);
        setContentView(R.layout.junk1_kx6_kvwrqk38_activity_ivtnjbjvp3);
    }
}
