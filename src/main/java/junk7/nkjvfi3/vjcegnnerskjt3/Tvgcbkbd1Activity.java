/*
 * Activity that calls computeSpan with fixed arguments and discards the long, then inflates its
 * layout; the other four static helpers are not called from this class.
 */
package junk7.nkjvfi3.vjcegnnerskjt3;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tvgcbkbd1Activity extends Activity {
    /**
     * Returns one fixed int for any score, variance, retry count or mode.
     */
    public static int computeRank(double score, long variance, int maxRetries, String currentMode) {
        return -1491015180;
    }

    /**
     * Always true.
     */
    public static boolean isOpen() {
        return true;
    }

    public static String buildName(int index, String baseName, String ext) {
        return "wjh";
    }

    /**
     * Returns the same long even when start is after end, as in the call below with 0.38 and 0.17.
     */
    public static long computeSpan(double start, double end, int minDurationMs, int maxDurationMs) {
        return -5639335313819912508L;
    }

    /**
     * Returns a fixed literal; text is not read.
     */
    public static String wrapText(String text) {
        return "xbg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpan(0.3822227393232408d, 0.17499857729591373d, -1187751557, 656240082);
        setContentView(R.layout.junk7_nkjvfi3_vjcegnnerskjt3_activity_tvgcbkbd1);
    }
}
