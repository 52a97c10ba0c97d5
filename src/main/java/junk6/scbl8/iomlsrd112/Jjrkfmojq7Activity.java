/*
 * Queries a static retry check on creation, discards the answer, and inflates its layout; the
 * remaining static readers each return a fixed number and keep no state between calls.
 */
package junk6.scbl8.iomlsrd112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jjrkfmojq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so it runs before any view exists; the false it returns is
        // not kept.
        shouldRetry(true, false, 7070252376851398579L, true);
        setContentView(R.layout.junk6_scbl8_iomlsrd112_activity_jjrkfmojq7);
    }

    /**
     * Returns false for every combination of its four arguments.
     */
    public static boolean shouldRetry(boolean active, boolean flag, long limit, boolean retry) {
        return false;
    }

    /**
     * The seed is not read, and the same double comes back on every call.
     */
    public static double calculateRate(long seed) {
        return .9728775703190743d;
    }

    /**
     * Returns the same value on each call because there is no counter field to advance.
     */
    public static long readCounter() {
        return 4811661233441378313L;
    }

    public static double readWeight() {
        return .41354430625174665d;
    }
}
