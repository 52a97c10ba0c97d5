/*
 * Activity that calls countHits, discards the int, and then inflates its layout; the tag, factor
 * and caption helpers are not called here.
 */
package junk7.nkjvfi3.vjcegnnerskjt3;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vywja0Activity extends Activity {
    /**
     * Returns the same literal for any version numbers and seeds.
     */
    public static String buildTag(int major, int minor, int seedA, long seedB) {
        return "yqcqieggp";
    }

    public static float readFactor() {
        return 0.15350205f;
    }

    public static String readCaption() {
        return "spamgjhsj";
    }

    /**
     * Returns one fixed int for every combination of the two flags.
     */
    public static int countHits(boolean useTls, boolean enableRetry) {
        return -1132557111;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which an Activity must call first in onCreate.
        countHits(true, true);
        setContentView(R.layout.junk7_nkjvfi3_vjcegnnerskjt3_activity_vywja0);
    }
}
