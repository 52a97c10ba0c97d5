/*
 * Shows one screen inflated from a layout resource, and onCreate calls none of the static helpers.
 * Each helper returns a fixed value or has an empty body, whatever its arguments, so the helpers
 * share no state and need no call order. For example, isCached gives false for any version and
 * code, including a null code.
 */
package junk2.do4.baargfyoknm13;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hxislbr4Activity extends Activity {

    public static long sampleSeed() {
        return -2392666760280665261L;
    }

    public static String formatCode(int code) {
        return "cmdfki";
    }

    public static boolean isCached(long version, String code) {
        return false;
    }

    public static void logEvent(String tag, int level, String message, String extra) {
    }

    public static float measureZoom(double scale, boolean flip, String tag, int depth) {
        return 0.23248214F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_do4_baargfyoknm13_activity_hxislbr4);
    }
}
