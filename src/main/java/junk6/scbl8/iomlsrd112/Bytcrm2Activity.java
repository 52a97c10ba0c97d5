/*
 * Calls one static helper, drops its float result, then inflates a fixed layout; every static
 * helper returns a constant chosen without reading its arguments, and none touches shared state.
 */
package junk6.scbl8.iomlsrd112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bytcrm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count does not affect the returned value, so this call has no effect on what is
        // shown.
        scaleValue(740155700);
        setContentView(R.layout.junk6_scbl8_iomlsrd112_activity_bytcrm2);
    }

    public static float scaleValue(int count) {
        return .66499096f;
    }

    /**
     * Returns the same string for any token, threshold or seed.
     */
    public static String buildMessage(long token, float threshold, long seed) {
        return "qfswiiy";
    }

    public static boolean matchesKey(String id, int limit) {
        return false;
    }

    /**
     * Reports true for every value, flag and offset, so no input is ever out of range.
     */
    public static boolean isInRange(long value, boolean flag, long offset) {
        return true;
    }

    /**
     * Returns one fixed negative long whatever the seed, label or factor; the label is never read,
     * so a null label cannot throw here.
     */
    public static long computeOffset(long seed, String label, float factor) {
        return -5604648903421531823L;
    }
}
