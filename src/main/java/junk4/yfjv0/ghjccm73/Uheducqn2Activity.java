/*
 * Inflates one screen after calling formatLabel; each static helper returns a fixed value or does
 * nothing, and none of them holds or shares state.
 */
package junk4.yfjv0.ghjccm73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Uheducqn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns "vrfd" for any ratio, and it runs before setContentView, so it cannot rely on
        // views.
        formatLabel(0.7194870984523212d);
        setContentView(R.layout.junk4_yfjv0_ghjccm73_activity_uheducqn2);
    }
    public static void notifyUpdate(float level, String tag, int count) {
    }
    public static String formatLabel(double ratio) {
        return "vrfd";
    }
    public static boolean isReady(float seed, long offset, long limit) {
        return true;
    }
    /**
     * Takes no input and always returns 0.8329481f.
     */
    public static float baseScale() {
        return 0.8329481f;
    }
}
